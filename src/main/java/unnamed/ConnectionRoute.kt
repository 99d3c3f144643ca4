/*
 * Identifies a connection route by its address, proxy and socket address, comparing and hashing
 * all three and rendering them as a short host, port and resolved-address string.
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

/**
 * The address a connection targets, the proxy it goes through and the socket address it
 * connects to.
 */
class ConnectionRoute(
    val address: OriginAddress,
    val proxy: Proxy,
    val socketAddress: InetSocketAddress,
) {

    override fun equals(other: Any?): Boolean {
        return other is ConnectionRoute &&
            other.address == address &&
            other.proxy == proxy &&
            other.socketAddress == socketAddress
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    override fun toString(): String {
        val result = StringBuilder()

        val hostName = address.url.host
        // Null when the socket address is unresolved; otherwise canonicalized so it can be
        // compared with the URL host.
        val hostAddress = socketAddress.address?.hostAddress?.let { HostNames.toCanonicalHost(it) }

        // A colon marks an IPv6 literal, bracketed so the following port separator stays
        // unambiguous.
        if (':' in hostName) {
            result.append("[")
                .append(hostName)
                .append("]")
        } else {
            result.append(hostName)
        }

        // The URL port is shown when it differs from the socket port, or when the host already is
        // the resolved address and no later section will print a port.
        if (address.url.port != socketAddress.port || hostName == hostAddress) {
            result.append(":")
                .append(address.url.port)
        }

        // Example with placeholders: host h, port 443, resolved to a:443 with no proxy, gives h at
        // a:443.
        if (hostName != hostAddress) {
            if (proxy == Proxy.NO_PROXY) {
                result.append(" at ")
            } else {
                result.append(" via proxy ")
            }
            if (hostAddress == null) {
                result.append("<unresolved>")
            } else if (':' in hostAddress) {
                result.append("[")
                    .append(hostAddress)
                    .append("]")
            } else {
                result.append(hostAddress)
            }
            result.append(":")
                .append(socketAddress.port)
        }

        return result.toString()
    }
}
