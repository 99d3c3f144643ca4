/*
 * Adapts Bouncy Castle JSSE sockets for ALPN: one method sets the application protocols offered on
 * a socket, another reads back the protocol that was negotiated. The companion FACTORY lets a
 * deferred adapter build this adapter lazily, once a matching socket is seen.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

class BcAlpnSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // An empty protocol string is turned into null, so callers see one value for "nothing
        // negotiated".
        return (sslSocket as BCSSLSocket).applicationProtocol
            ?.takeIf { it.isNotEmpty() }
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Only sockets of the supported provider are configured here.
        if (matchesSocket(sslSocket)) {
            (sslSocket as BCSSLSocket).apply {
                val sslParameters = parameters
                sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
                // Assigning the edited parameters back through the setter applies the new protocol
                // list, even if the getter handed out a copy.
                parameters = sslParameters
            }
        }
    }

    companion object {
        /**
         * Needs no state, so it returns a new adapter for each matching socket.
         */
        val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            // Matches sockets of the supported provider, for which the factory creates an adapter.
            override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

            override fun create(sslSocket: SSLSocket): SocketAdapter = BcAlpnSocketAdapter()
        }
    }
}
