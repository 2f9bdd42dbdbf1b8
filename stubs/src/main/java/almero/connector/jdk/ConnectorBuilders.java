// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.jdk;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import almero.connector.config.ConfigPropertyKey;
import almero.connector.libs.scala.EmailAddress;
import almero.connector.source.ConnectorId;
import almero.connector.source.ConnectorType;
import almero.connector.source.InternItemReference;
import almero.connector.source.PasswordSourceConnectionConfigurationProperty;
import almero.connector.source.SourceConnectionConfigurationProperty;
import almero.connector.source.SourceContactRelation;
import almero.connector.source.SourceDataset;
import almero.connector.source.SourceField;
import almero.connector.source.SourceName;
import almero.connector.source.SourceProcess;
import almero.connector.source.SourcePropertyForm;
import almero.connector.source.SourceSection;
import almero.connector.source.SourceTechnicalMetadata;
import almero.connector.source.SourceVisualization;
import almero.connector.source.StringSourceConnectionConfigurationProperty;
import almero.connector.source.StringSourceTechnicalMetadata;
import almero.connector.source.UrlSourceTechnicalMetadata;
import almero.connector.source.ZeePath;
import almero.connector.spi.SourceConnectorConfiguration;

/**
 * Factories and builders of what a connector declares and extracts.
 */
public final class ConnectorBuilders {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private ConnectorBuilders() {
    }

    public static StringSourceTechnicalMetadata stringData(UUID id, String name) {
        return new StringSourceTechnicalMetadata(id, name);
    }

    public static UrlSourceTechnicalMetadata urlData(UUID id, String name) {
        return new UrlSourceTechnicalMetadata(id, name);
    }

    public static StringSourceConnectionConfigurationProperty stringConfig(UUID id, ConfigPropertyKey key, String label) {
        return new StringSourceConnectionConfigurationProperty(id, key, label, false);
    }

    public static StringSourceConnectionConfigurationProperty requiredStringConfig(UUID id, ConfigPropertyKey key, String label) {
        return new StringSourceConnectionConfigurationProperty(id, key, label, true);
    }

    public static PasswordSourceConnectionConfigurationProperty requiredPasswordConfig(UUID id, ConfigPropertyKey key, String label) {
        return new PasswordSourceConnectionConfigurationProperty(id, key, label, true);
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static EmailAddress email(String email) {
        if (!isValidEmail(email)) {
            throw new IllegalArgumentException("Invalid email address: " + email);
        }
        return new EmailAddress(email);
    }

    /**
     * A reference to the item at this escaped native path, in the same connection.
     */
    public static InternItemReference itemReference(String escapedPath) {
        return new InternItemReference(null, new ZeePath(escapedPath));
    }

    public static ConfigurationBuilder sourceConnectorConfiguration(ConnectorId id) {
        return new ConfigurationBuilder(id);
    }

    public static FormBuilder sourcePropertyForm(UUID id) {
        return new FormBuilder(id);
    }

    public static SectionBuilder sourceSection(String label) {
        return new SectionBuilder(label);
    }

    public static ContactBuilder contact(String role) {
        return new ContactBuilder(role);
    }

    public static FieldBuilder sourceField(String name) {
        return new FieldBuilder(name);
    }

    public static DatasetBuilder sourceDataset(String name) {
        return new DatasetBuilder(name);
    }

    public static ProcessBuilder sourceProcess(String name) {
        return new ProcessBuilder(name);
    }

    public static VisualizationBuilder sourceVisualization(String name) {
        return new VisualizationBuilder(name);
    }

    public static final class ConfigurationBuilder {
        private final ConnectorId id;
        private ConnectorType type;
        private Class<?> connectorClass;
        private SourcePropertyForm form;
        private final List<SourceTechnicalMetadata<?>> technicalMetadata = new ArrayList<>();

        private ConfigurationBuilder(ConnectorId id) {
            this.id = id;
        }

        public ConfigurationBuilder connectorType(ConnectorType type) {
            this.type = type;
            return this;
        }

        public ConfigurationBuilder connectorClass(Class<?> connectorClass) {
            this.connectorClass = connectorClass;
            return this;
        }

        public ConfigurationBuilder dataStorageForm(SourcePropertyForm form) {
            this.form = form;
            return this;
        }

        public ConfigurationBuilder technicalMetadata(SourceTechnicalMetadata<?> metadata) {
            technicalMetadata.add(metadata);
            return this;
        }

        public SourceConnectorConfiguration build() {
            return new SourceConnectorConfiguration(id, type, connectorClass, form, List.copyOf(technicalMetadata));
        }
    }

    public static final class FormBuilder {
        private final UUID id;
        private String label;
        private final List<SourceSection> sections = new ArrayList<>();

        private FormBuilder(UUID id) {
            this.id = id;
        }

        public FormBuilder label(String label) {
            this.label = label;
            return this;
        }

        public FormBuilder section(SourceSection section) {
            sections.add(section);
            return this;
        }

        public SourcePropertyForm build() {
            return new SourcePropertyForm(id, label, List.copyOf(sections));
        }
    }

    public static final class SectionBuilder {
        private final String label;
        private final List<SourceConnectionConfigurationProperty<?>> properties = new ArrayList<>();

        private SectionBuilder(String label) {
            this.label = label;
        }

        public SectionBuilder property(SourceConnectionConfigurationProperty<?> property) {
            properties.add(property);
            return this;
        }

        public SourceSection build() {
            return new SourceSection(label, List.copyOf(properties));
        }
    }

    public static final class ContactBuilder {
        private final String role;
        private String email;

        private ContactBuilder(String role) {
            this.role = role;
        }

        public ContactBuilder email(String email) {
            this.email = email;
            return this;
        }

        public SourceContactRelation build() {
            return new SourceContactRelation(role, email);
        }
    }

    public static final class FieldBuilder {
        private final String name;
        private String key;
        private int nativeIndex;
        private String nativeType;
        private JDataType dataType;
        private String description;

        private FieldBuilder(String name) {
            this.name = name;
        }

        public FieldBuilder key(String key) {
            this.key = key;
            return this;
        }

        public FieldBuilder nativeIndex(int nativeIndex) {
            this.nativeIndex = nativeIndex;
            return this;
        }

        public FieldBuilder nativeType(String nativeType) {
            this.nativeType = nativeType;
            return this;
        }

        public FieldBuilder dataType(JDataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public FieldBuilder description(String description) {
            this.description = description;
            return this;
        }

        public SourceField build() {
            return new SourceField(name, key, nativeIndex, nativeType, dataType, description);
        }
    }

    public static final class DatasetBuilder {
        private final String name;
        private String nativePath;
        private List<SourceField> fields = List.of();
        private PropertyValueMap technicalMetadata = PropertyValueMap.create();
        private Instant updateTime;

        private DatasetBuilder(String name) {
            this.name = name;
        }

        public DatasetBuilder nativePath(String escapedPath) {
            this.nativePath = escapedPath;
            return this;
        }

        public DatasetBuilder fields(List<SourceField> fields) {
            this.fields = List.copyOf(fields);
            return this;
        }

        public DatasetBuilder technicalMetadata(PropertyValueMap technicalMetadata) {
            this.technicalMetadata = technicalMetadata;
            return this;
        }

        public DatasetBuilder updateTime(Instant updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        public SourceDataset build() {
            return new SourceDataset(new SourceName(name), new ZeePath(nativePath), fields, technicalMetadata, updateTime);
        }
    }

    public static final class ProcessBuilder {
        private final String name;
        private String nativePath;
        private List<InternItemReference> in = List.of();
        private List<InternItemReference> out = List.of();
        private String description;
        private Instant updateTime;

        private ProcessBuilder(String name) {
            this.name = name;
        }

        public ProcessBuilder nativePath(String escapedPath) {
            this.nativePath = escapedPath;
            return this;
        }

        public ProcessBuilder itemReferenceIn(List<InternItemReference> in) {
            this.in = List.copyOf(in);
            return this;
        }

        public ProcessBuilder itemReferenceOut(List<InternItemReference> out) {
            this.out = List.copyOf(out);
            return this;
        }

        public ProcessBuilder description(String description) {
            this.description = description;
            return this;
        }

        public ProcessBuilder updateTime(Instant updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        public SourceProcess build() {
            return new SourceProcess(new SourceName(name), new ZeePath(nativePath), in, out, description, updateTime);
        }
    }

    public static final class VisualizationBuilder {
        private final String name;
        private String nativePath;
        private List<ZeePath> embeddedDatasets = List.of();
        private List<SourceContactRelation> contacts = List.of();
        private String markdownDescription;
        private PropertyValueMap technicalMetadata = PropertyValueMap.create();
        private Instant updateTime;

        private VisualizationBuilder(String name) {
            this.name = name;
        }

        public VisualizationBuilder nativePath(String escapedPath) {
            this.nativePath = escapedPath;
            return this;
        }

        public VisualizationBuilder embeddedDataset(List<String> escapedPaths) {
            this.embeddedDatasets = escapedPaths.stream().map(ZeePath::new).collect(Collectors.toUnmodifiableList());
            return this;
        }

        public VisualizationBuilder contactRelations(List<SourceContactRelation> contacts) {
            this.contacts = List.copyOf(contacts);
            return this;
        }

        public VisualizationBuilder markdownDescription(String markdownDescription) {
            this.markdownDescription = markdownDescription;
            return this;
        }

        public VisualizationBuilder technicalMetadata(PropertyValueMap technicalMetadata) {
            this.technicalMetadata = technicalMetadata;
            return this;
        }

        public VisualizationBuilder updateTime(Instant updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        public SourceVisualization build() {
            return new SourceVisualization(new SourceName(name), new ZeePath(nativePath), embeddedDatasets, contacts,
                    markdownDescription, technicalMetadata, updateTime);
        }
    }
}
