/*
 * Adapts TLS behaviour to Android. Cleartext checks go to the system network security policy.
 * Trust managers are wrapped in an Android certificate chain cleaner when the platform extensions
 * accept them. ALPN protocol setup and lookup go to the first socket adapter in a fixed priority
 * list that reports it supports the socket.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

internal class AndroidTlsPlatform : Platform() {

    @SuppressLint("NewApi")
    override fun isCleartextPermitted(hostname: String): Boolean =
        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)

    override fun wrapTrustManager(trustManager: X509TrustManager): CertificateChainCleaner {
        // The extensions reject trust managers they can't wrap; fall back to the default cleaner then.
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
            null
        }
        val cleaner = if (extensions != null) AndroidCertificateChainCleaner(trustManager, extensions) else null
        // When wrapping failed, cleaner is null and the superclass supplies the default cleaner.
        return cleaner ?: super.wrapTrustManager(trustManager)
    }

    /**
     * List order is priority order. The JDK 9 adapter comes first and is present only on supported
     * platforms. The filter keeps only adapters whose handlesAllSockets is true.
     */
    private val socketAdapters = listOfNotNull(
        if (isPlatformSupported) Jdk9SocketAdapter() else null,
        DelegatingSocketAdapter(ConscryptSocketAdapter.FACTORY),
        DelegatingSocketAdapter(AndroidSocketAdapter.FACTORY),
        DelegatingSocketAdapter(BcAlpnSocketAdapter.FACTORY),
    ).filter { adapter ->
        adapter.handlesAllSockets
    }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        // If no adapter supports the socket, nothing is configured.
        socketAdapters.firstOrNull {
            it.isSupportedSocket(sslSocket)
        }?.configureProtocols(sslSocket, hostname, protocols)
    }

    /**
     * Returns null when no adapter supports the socket.
     */
    override fun selectProtocol(sslSocket: SSLSocket): String? = socketAdapters.firstOrNull {
        it.isSupportedSocket(sslSocket)
    }?.getSelectedProtocol(sslSocket)

    companion object {
        // Evaluated once, when the companion is initialised. It needs isAndroid and API level 29
        // or higher.
        val isPlatformSupported: Boolean = isAndroid && Build.VERSION.SDK_INT >= 29
    }
}
