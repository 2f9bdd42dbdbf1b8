package almero.connector.tableau;

import java.net.URI;

import org.jetbrains.annotations.Nullable;

import almero.connector.commons.api.TrustStoreConfig;
import almero.connector.commons.immutables.ImmutablePojo;
import almero.connector.commons.proxy.Proxy;
import almero.connector.tableau.client.AuthConfig;

/**
 * Values are built through the generated ImmutableTableauConfig builder, which rejects null for
 * connectionCode, site, endpoint, lineageRule and auth, and fails build() if any of those or
 * multiCatalogEnabled was never set. Only timeout, proxy and trustStoreConfig may be null.
 */
@ImmutablePojo
public interface TableauConfig {

  /**
   * @return connection code
   */
  String connectionCode();

  /**
   * @return Tableau site
   */
  String site();

  /**
   * @return url of the server (ex: http://tableau.example.com/)
   */
  URI endpoint();

  /**
   * @return whether multi-catalog is enabled
   */
  boolean multiCatalogEnabled();

  /**
   * @return rule used for the lineage report
   */
  LineageRule lineageRule();

  /**
   * @return timeout of connector operations
   */
  @Nullable
  Long timeout();

  /**
   * @return proxy settings
   */
  @Nullable
  Proxy proxy();

  /**
   * @return truststore configuration
   */
  @Nullable
  TrustStoreConfig trustStoreConfig();

  /**
   * @return authentication configuration
   */
  AuthConfig auth();
}
