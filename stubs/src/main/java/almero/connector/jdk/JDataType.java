// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.jdk;

/**
 * The platform's data types of fields.
 */
public enum JDataType {
    String, Boolean, Integer, Double, Date, Timestamp, GeoPoint, Binary
}
