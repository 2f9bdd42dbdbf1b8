/*
 * Loads the packaged plug-in from target/plugins with PF4J and checks that it reaches STARTED and
 * exposes exactly one connector factory extension. It also checks that this factory class comes
 * from the plug-in's own class loader. The test needs a build that has already placed the plug-in
 * there, and it stops the plugins even when an assertion fails.
 */
package almero.connector.tableau;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.pf4j.DefaultPluginManager;
import org.pf4j.PluginManager;
import org.pf4j.PluginState;

import almero.connector.jdk.JConnectorFactory;

/**
 * Runs after packaging, on the plug-in in target/plugins.
 */
class TableauPluginIT {

    @Test
    void pf4jLoadsThePackagedPluginAndFindsTheFactory() {
        PluginManager plugins = new DefaultPluginManager(Path.of("target/plugins"));
        plugins.loadPlugins();
        plugins.startPlugins();
        try {
            assertEquals(PluginState.STARTED, plugins.getPlugin("tableau-connector").getPluginState());
            List<JConnectorFactory> factories = plugins.getExtensions(JConnectorFactory.class, "tableau-connector");
            assertEquals(1, factories.size());
            assertEquals("almero.connector.tableau.TableauConnectorFactory", factories.get(0).getClass().getName());
            // A class loader different from the test's shows the factory was loaded from the
            // plug-in, not from the test class path.
            assertNotSame(getClass().getClassLoader(), factories.get(0).getClass().getClassLoader());
            assertEquals("Tableau", factories.get(0).configuration().connectorId().value());
        } finally {
            plugins.stopPlugins();
        }
    }
}
