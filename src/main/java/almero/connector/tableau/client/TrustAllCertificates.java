package almero.connector.tableau.client;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager used when certificate validation is bypassed: it accepts every certificate.
 */
public enum TrustAllCertificates implements X509TrustManager {
    /**
     * Single stateless instance; both checks return without throwing, so any chain passes.
     */
    INSTANCE;

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
        // every client certificate is accepted
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
        // every server certificate is accepted
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // An empty array, never null, lists no accepted issuers.
        return new X509Certificate[0];
    }
}
