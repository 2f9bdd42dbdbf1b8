// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.config;

/**
 * The name under which a setting is stored in a connection.
 */
public record ConfigPropertyKey(String name) {

    public static ConfigPropertyKey of(String name) {
        return new ConfigPropertyKey(name);
    }
}
