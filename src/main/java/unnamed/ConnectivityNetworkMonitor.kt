/*
 * Reports whether any network has internet through ConnectivityManager. The callback registered at
 * construction stays active until shutdown. hasInternetCapability rescans all networks on each
 * read. updateConnectedState works out the same answer with one network overridden and updates the
 * shared NetworkStateHolder.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

@SuppressLint("MissingPermission")
internal class ConnectivityNetworkMonitor(
    private val connectivityManager: ConnectivityManager,
    private val stateHolder: NetworkStateHolder
) : NetworkMonitor {

    /**
     * Kept in a field so that shutdown unregisters the same instance that init registered.
     */
    private val networkCallback: ConnectivityCallback = ConnectivityCallback(this)

    init {
        val request: NetworkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override val hasInternetCapability: Boolean
        get() {
            // Stops at the first network with internet; a network whose capabilities are null
            // counts as lacking it.
            connectivityManager.allNetworks.forEach { network: Network ->
                val capabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)
                when {
                    capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true -> return true
                }
            }
            return false
        }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    companion object {

        /**
         * Пересчитывает наличие интернета, считая [network] подключённой, если [connected].
         * Без подписчика вызывает notifyChanged().
         */
        fun updateConnectedState(
            monitor: ConnectivityNetworkMonitor,
            network: Network,
            connected: Boolean,
        ) = monitor.connectivityManager.allNetworks.any { current: Network ->
            when {
                // The given network takes the flag in place of its reported capabilities, so a
                // network being dropped (connected false) no longer counts even while it is still
                // listed. For example, dropped A plus internet-capable B still gives true.
                current == network -> connected
                else -> monitor.connectivityManager.getNetworkCapabilities(current)?.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                ) == true
            }
        }.let { anyConnected: Boolean ->
            monitor.stateHolder.subscriber.get()?.run { monitor.stateHolder.connected = anyConnected }
                ?: monitor.stateHolder.notifyChanged()
        }
    }
}
