package app.security;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.security.cert.X509Certificate;

/**
 * Maps a certificate to another one.
 */
public interface CertificateMapper {
    /**
     * @param original the original certificate; must not be {@code null}
     * @return the mapped certificate, or {@code null}
     */
    @Nullable
    java.security.cert.X509Certificate mapCertificate(@NotNull
    java.security.cert.X509Certificate original);
}
