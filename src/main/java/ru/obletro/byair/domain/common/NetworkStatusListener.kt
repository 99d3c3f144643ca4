/*
 * Tracks whether the device's default network has internet access that the system has validated.
 * isOnline and currentNetworkStatus ask ConnectivityManager at the moment they are read.
 * networkStatus is built on a callbackFlow that registers a default-network callback, emits the
 * current status at start, on capability changes and on loss, and unregisters when collection
 * ends. Each read of networkStatus calls stateIn in the given scope with a 5-second stop timeout.
 */
package ru.obletro.byair.domain.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn
import unnamed.log

class NetworkStatusListener(
    context: Context,
    private val scope: CoroutineScope
) {

    /**
     * These are plain classes without equals, so two Online values never compare equal. Because of
     * that, the StateFlow does not merge repeated identical statuses.
     */
    sealed interface NetworkStatus {
        class Online() : NetworkStatus
        class Offline() : NetworkStatus
    }

    val isOnline: Boolean
        get() = hasActiveNetwork()

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val _networkStatus: Flow<NetworkStatus> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                log { "network available: $network" }
            }

            override fun onCapabilitiesChanged(
                network: Network,
                capabilities: NetworkCapabilities
            ) {
                // The status is Online only when both flags are present. A network that has
                // INTERNET but lacks VALIDATED reports Offline.
                val isConnected = capabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                ) && capabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                )

                val status = if (isConnected) {
                    NetworkStatus.Online()
                } else {
                    NetworkStatus.Offline()
                }

                log {
                    "network changed. network=$network, isConnected=$isConnected, status=$status"
                }

                // trySend does not suspend inside the system callback, and its result is ignored.
                trySend(status)
            }

            override fun onLost(network: Network) {
                log { "network lost: $network" }
                // On loss the status is recomputed from activeNetwork instead of being assumed
                // Offline, since another network may already be active.
                trySend(currentNetworkStatus)
            }
        }

        connectivityManager.registerDefaultNetworkCallback(callback)

        // Emitting right after registration gives collectors a value before any callback arrives.
        trySend(currentNetworkStatus)

        // Keeps the producer open until collection stops. Unregistering is wrapped in runCatching,
        // so any failure there is only logged.
        awaitClose {
            runCatching { connectivityManager.unregisterNetworkCallback(callback) }
                .onSuccess { log { "notwork listener closed" } }
                .onFailure { error -> log { "notwork listener closed with error=$error" } }
        }
    }

    val networkStatus: Flow<NetworkStatus>
        get() = _networkStatus.stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000L),
            initialValue = currentNetworkStatus
        )

    /**
     * Returns false when there is no active network or no capabilities, because the null chain is
     * compared with == true.
     */
    private fun hasActiveNetwork(): Boolean {
        return connectivityManager.activeNetwork?.let { network ->
            connectivityManager.getNetworkCapabilities(network)?.let { cap ->
                val hasInternet = cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                val isValidated = cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

                log { "hasActiveNetwork. a=$hasInternet, b=$isValidated" }

                hasInternet && isValidated
            }
        } == true
    }

    private val currentNetworkStatus: NetworkStatus
        get() = if (hasActiveNetwork()) {
            NetworkStatus.Online()
        } else {
            NetworkStatus.Offline()
        }
}
