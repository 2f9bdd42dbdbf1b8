// Stand-in for the almero connector platform: it does the platform's part for one connection and no
// more (load the plug-ins, make the connector, inventory, extract, close) and prints what it gets.
package almero.stubs;

import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.pf4j.DefaultPluginManager;
import org.pf4j.PluginManager;

import almero.connector.jdk.JConnectorFactory;
import almero.connector.jdk.JVisualizationCollect;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.source.InternItemReference;
import almero.connector.source.SourceConnectionConfigurationProperty;
import almero.connector.source.SourceDataset;
import almero.connector.source.SourceField;
import almero.connector.source.SourceItem;
import almero.connector.source.SourcePath;
import almero.connector.source.SourceProcess;
import almero.connector.source.SourceProperty;
import almero.connector.source.SourceSection;
import almero.connector.source.SourceVisualization;
import almero.connector.spi.SourceConnectorConfiguration;

/**
 * Usage: {@code HostStandIn <plug-ins folder> <connection file>}. The connection file is a
 * properties file: {@code connector} (the connector id), {@code code} (the connection code), and
 * the settings under the keys of the connector's form.
 */
public final class HostStandIn {

    private HostStandIn() {
    }

    public static void main(String[] args) {
        try {
            run(Path.of(args[0]), Path.of(args[1]), System.out);
        } catch (Exception e) {
            System.err.println("Failed: " + e);
            System.exit(1);
        }
    }

    public static void run(Path pluginsFolder, Path connectionFile, PrintStream out) throws IOException {
        Properties connection = new Properties();
        try (Reader reader = Files.newBufferedReader(connectionFile)) {
            connection.load(reader);
        }
        PluginManager plugins = new DefaultPluginManager(pluginsFolder);
        plugins.loadPlugins();
        plugins.startPlugins();
        try {
            String connectorId = connection.getProperty("connector");
            JConnectorFactory factory = plugins.getExtensions(JConnectorFactory.class).stream()
                    .filter(f -> f.configuration().connectorId().value().equals(connectorId))
                    .findFirst()
                    .orElseThrow(() -> new IllegalStateException("No plug-in offers the connector " + connectorId));
            SourceConnectorConfiguration configuration = factory.configuration();
            printConfiguration(configuration, out);

            PropertyValueMap settings = PropertyValueMap.create();
            for (SourceSection section : configuration.dataStorageForm().sections()) {
                for (SourceConnectionConfigurationProperty<?> property : section.properties()) {
                    fill(settings, property, connection.getProperty(property.key().name()));
                }
            }
            try (JVisualizationCollect connector = factory.newConnector(settings, connection.getProperty("code"))) {
                out.println("== Inventory");
                List<SourcePath> paths = new ArrayList<>();
                connector.doInventory().forEachRemaining(paths::add);
                paths.forEach(path -> out.println(path.path().escapedValue() + "  " + path.displayPath()));
                for (SourcePath path : paths) {
                    out.println("== Items of " + path.path().escapedValue());
                    connector.doExtractItems(path.path()).forEach(item -> printItem(item, out));
                }
            }
        } finally {
            plugins.stopPlugins();
        }
    }

    private static <T> void fill(PropertyValueMap settings, SourceConnectionConfigurationProperty<T> property, String text) {
        if (text != null && !text.isBlank()) {
            settings.put(property, property.parse(text));
        }
    }

    private static void printConfiguration(SourceConnectorConfiguration configuration, PrintStream out) {
        out.println("== Connector " + configuration.connectorId().value() + " (" + configuration.connectorType().value()
                + ", " + configuration.connectorClass().getName() + ")");
        out.println("form: " + configuration.dataStorageForm().label());
        for (SourceSection section : configuration.dataStorageForm().sections()) {
            out.println("  section " + section.label());
            for (SourceConnectionConfigurationProperty<?> property : section.properties()) {
                out.println("    " + property.key().name() + "  \"" + property.label() + "\""
                        + (property.required() ? " (required)" : "") + " " + property.getClass().getSimpleName());
            }
        }
        configuration.technicalMetadata().forEach(metadata ->
                out.println("  technical metadata " + metadata.label() + " " + metadata.getClass().getSimpleName()));
    }

    private static void printItem(SourceItem item, PrintStream out) {
        String kind = item instanceof SourceDataset ? "dataset" : item instanceof SourceProcess ? "process" : "visualization";
        out.println(kind + " \"" + item.name().value() + "\"  path=" + item.nativePath().escapedValue());
        if (item instanceof SourceDataset) {
            SourceDataset dataset = (SourceDataset) item;
            for (SourceField field : dataset.fields()) {
                out.println("    field " + field.nativeIndex() + " \"" + field.name() + "\" key=" + field.key()
                        + " type=\"" + field.nativeType() + "\" dataType=" + field.dataType()
                        + (field.description() != null ? " description=\"" + field.description() + "\"" : ""));
            }
            printMetadata(dataset.technicalMetadata().values(), out);
        } else if (item instanceof SourceProcess) {
            SourceProcess process = (SourceProcess) item;
            process.itemReferenceIn().forEach(reference -> out.println("    in  " + reference(reference)));
            process.itemReferenceOut().forEach(reference -> out.println("    out " + reference(reference)));
            out.println("    description \"" + process.description() + "\"");
        } else if (item instanceof SourceVisualization) {
            SourceVisualization visualization = (SourceVisualization) item;
            visualization.embeddedDatasets().forEach(path -> out.println("    embeds " + path.escapedValue()));
            visualization.contactRelations().forEach(contact -> out.println("    contact " + contact.role() + " " + contact.email()));
            if (visualization.markdownDescription() != null) {
                out.println("    description \"" + visualization.markdownDescription() + "\"");
            }
            printMetadata(visualization.technicalMetadata().values(), out);
        }
    }

    private static String reference(InternItemReference reference) {
        return (reference.connection() != null ? reference.connection() + " " : "") + reference.path().escapedValue();
    }

    private static void printMetadata(Map<SourceProperty<?>, Object> metadata, PrintStream out) {
        metadata.forEach((property, value) -> out.println("    " + property.label() + " = " + value));
    }
}
