// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.libs.scala;

public record EmailAddress(String value) {
}
