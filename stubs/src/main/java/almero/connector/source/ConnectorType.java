// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.source;

public record ConnectorType(String value) {

    public static ConnectorType visualization() {
        return new ConnectorType("visualization");
    }
}
