// Stand-in for the almero connector platform's SDK, written from the Tableau connector's calls.
package almero.connector.commons.api;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.UUID;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import almero.connector.commons.log.TracingContext;
import almero.connector.config.ConfigPropertyKey;
import almero.connector.jdk.ConnectorBuilders;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.source.PasswordSourceConnectionConfigurationProperty;
import almero.connector.source.SourceSection;
import almero.connector.source.StringSourceConnectionConfigurationProperty;

/**
 * The TLS settings of a connection: a trust store to check servers' certificates with, or the
 * choice to bypass that check.
 */
public final class TrustStoreConfig {

    public static final StringSourceConnectionConfigurationProperty PATH = new StringSourceConnectionConfigurationProperty(
            UUID.fromString("c4a1d2e3-7b5f-4a6c-9d8e-2f3a4b5c6d71"), ConfigPropertyKey.of("tls.truststore.path"), "Trust store path", false);
    public static final StringSourceConnectionConfigurationProperty TYPE = new StringSourceConnectionConfigurationProperty(
            UUID.fromString("c4a1d2e3-7b5f-4a6c-9d8e-2f3a4b5c6d72"), ConfigPropertyKey.of("tls.truststore.type"), "Trust store type", false);
    public static final PasswordSourceConnectionConfigurationProperty PASSWORD = new PasswordSourceConnectionConfigurationProperty(
            UUID.fromString("c4a1d2e3-7b5f-4a6c-9d8e-2f3a4b5c6d73"), ConfigPropertyKey.of("tls.truststore.password"), "Trust store password", false);
    public static final StringSourceConnectionConfigurationProperty BYPASS_VALIDATION = new StringSourceConnectionConfigurationProperty(
            UUID.fromString("c4a1d2e3-7b5f-4a6c-9d8e-2f3a4b5c6d74"), ConfigPropertyKey.of("tls.bypass.validation"), "Bypass certificate validation (true or false)", false);

    private final String storePath;
    private final String storeType;
    private final String storePassword;
    private final boolean bypassValidation;

    private TrustStoreConfig(String storePath, String storeType, String storePassword, boolean bypassValidation) {
        this.storePath = storePath;
        this.storeType = storeType;
        this.storePassword = storePassword;
        this.bypassValidation = bypassValidation;
    }

    public static SourceSection section() {
        return ConnectorBuilders.sourceSection("TLS")
                .property(PATH)
                .property(TYPE)
                .property(PASSWORD)
                .property(BYPASS_VALIDATION)
                .build();
    }

    /**
     * The TLS settings, or null when they name neither a trust store nor a bypass.
     */
    public static TrustStoreConfig of(PropertyValueMap configuration) {
        String path = configuration.get(PATH).filter(p -> !p.isBlank()).orElse(null);
        boolean bypass = configuration.get(BYPASS_VALIDATION).map(Boolean::parseBoolean).orElse(false);
        if (path == null && !bypass) {
            return null;
        }
        return new TrustStoreConfig(path, configuration.get(TYPE).orElse(KeyStore.getDefaultType()),
                configuration.get(PASSWORD).orElse(null), bypass);
    }

    public String getStorePath() {
        return storePath;
    }

    public String getStoreType() {
        return storeType;
    }

    public boolean isBypassValidation() {
        return bypassValidation;
    }

    /**
     * Trust managers that accept any certificate with a bypass, else those of the trust store (the
     * JDK's when no store is named).
     */
    public TrustManager[] createTrustManagers(TracingContext ctx) {
        if (bypassValidation) {
            return new TrustManager[] {new AcceptAll()};
        }
        try {
            KeyStore store = null;
            if (storePath != null) {
                store = KeyStore.getInstance(storeType);
                try (InputStream in = Files.newInputStream(Path.of(storePath))) {
                    store.load(in, storePassword == null ? null : storePassword.toCharArray());
                }
            }
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(store);
            return factory.getTrustManagers();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the trust store " + storePath + " (" + ctx + ")", e);
        }
    }

    public SSLContext createSSLContext(TracingContext ctx) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, createTrustManagers(ctx), null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot set up TLS (" + ctx + ")", e);
        }
    }

    public SSLSocketFactory createSSLSocketFactory(TracingContext ctx) {
        return createSSLContext(ctx).getSocketFactory();
    }

    /**
     * A verifier that accepts any host name with a bypass, else null (the default check).
     */
    public HostnameVerifier createHostnameVerifier() {
        return bypassValidation ? (hostname, session) -> true : null;
    }

    private static final class AcceptAll implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
