package unnamed;

import java.security.cert.X509Certificate;

/**
 * Hook for replacing or adjusting an X.509 certificate before use.
 */
public interface CertificateTransformer {

    /**
     * Transforms a certificate.
     *
     * @param certificate Certificate.
     * @return Transformed certificate.
     */
    X509Certificate transform(X509Certificate certificate);

}
