// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

/**
 * A reference to an item: in the same connection when {@code connection} is null, else in the
 * connection it names (a database's, for example "snowflake://host:443").
 */
public record InternItemReference(String connection, ZeePath path) {
}
