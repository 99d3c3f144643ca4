/*
 * Forwards protocol queries and protocol configuration to one lazily created SslSocketAdapter,
 * while support is decided by the factory's matches. Once created, the delegate is reused for
 * every later socket. Until then, a socket that doesn't match makes getSelectedProtocol return
 * null and configureProtocols do nothing.
 */
package unnamed

import javax.net.ssl.SSLSocket

/** Socket adapter that creates its delegate from [socketAdapterFactory] on the first matching socket. */
class DelegatingSocketAdapter(
  val socketAdapterFactory: SocketAdapterFactory,
) : SslSocketAdapter {
  var delegate: SslSocketAdapter? = null

  override fun isSupportedSocket(sslSocket: SSLSocket) = socketAdapterFactory.matches(sslSocket)

  override fun handlesAllSockets() = true

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return delegateFor(sslSocket)?.getSelectedProtocol(sslSocket)
  }

  override fun configureProtocols(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<NetworkProtocol>,
  ) {
    delegateFor(sslSocket)?.configureProtocols(sslSocket, hostname, protocols)
  }

  /**
   * Holding the lock across the null check and the assignment keeps concurrent first calls from
   * each invoking createAdapter.
   */
  @Synchronized
  fun delegateFor(sslSocket: SSLSocket): SslSocketAdapter? {
    if (delegate == null && socketAdapterFactory.matches(sslSocket)) {
      delegate = socketAdapterFactory.createAdapter(sslSocket)
    }
    return delegate
  }

  interface SocketAdapterFactory {
    fun matches(sslSocket: SSLSocket): Boolean

    fun createAdapter(sslSocket: SSLSocket): SslSocketAdapter
  }
}
