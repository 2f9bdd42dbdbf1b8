// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.http.client;

/**
 * Options of a REST call. NO_AUTH: the call carries no authentication header.
 */
public enum RestOptions {
    NO_AUTH
}
