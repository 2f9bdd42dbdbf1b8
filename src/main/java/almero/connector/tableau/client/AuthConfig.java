package almero.connector.tableau.client;

import java.net.URI;

import org.immutables.value.Value;

import almero.connector.commons.immutables.ImmutablePojo;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.tableau.TableauConfiguration;

/**
 * AuthConfig is a POJO used to centralize the configuration retrieved from
 * the {@link PropertyValueMap} to provide a strongly-typed
 * object.
 */
@ImmutablePojo
public interface AuthConfig {

    /**
     * Used when no site is configured.
     */
    String DEFAULT_SITE = "";

    /**
     * Site URI provided by Tableau to call the REST API and GraphQL Metadata API.
     * @return
     * Tableau site URI
     */
    URI endpoint();

    String site();
    String tokenName();
    @Value.Redacted
    String tokenSecret();

    /**
     * The site falls back to the default when missing, while the token name and secret are
     * required settings.
     */
    static AuthConfig of(URI endpoint, PropertyValueMap configuration) {
        return ImmutableAuthConfig.builder()
                .endpoint(endpoint)
                .site(configuration.get(TableauConfiguration.SITE).orElse(DEFAULT_SITE))
                .tokenName(configuration.getRequired(TableauConfiguration.TOKEN_NAME))
                .tokenSecret(configuration.getRequired(TableauConfiguration.TOKEN_SECRET))
                .build();
    }
}
