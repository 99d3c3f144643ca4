/*
 * Turns ConnectivityManager callbacks into notifications for one target, with kind choosing both
 * how target is cast and which callbacks it reacts to. Kind 0 reports constraints met or not met
 * to an AnnotationCallback, and kind 1 publishes NetworkState values to a NetworkStateTracker.
 * Kind 2 forwards availability to FontResultCache, and kind 3 posts a NetworkAvailabilityRunnable
 * to the main thread. Callbacks a kind does not handle fall through to the base NetworkCallback,
 * so a target of the wrong type fails with ClassCastException only inside a handled branch.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * A [ConnectivityManager.NetworkCallback] that forwards network events to [target];
 * [kind] selects how the target is notified.
 */
class NetworkCallbackAdapter(
    val target: Any,
    val kind: Int,
) : ConnectivityManager.NetworkCallback() {
    /**
     * Shortcut for kind 0, where the target is an AnnotationCallback.
     */
    constructor(target: AnnotationCallback) : this(target, 0)

    override fun onCapabilitiesChanged(
        network: Network,
        capabilities: NetworkCapabilities
    ) {
        when (kind) {
            0 -> {
                WorkLogger.logger()
                (target as AnnotationCallback).invoke(
                    ConstraintsMet.INSTANCE
                )
            }
            1 -> {
                WorkLogger.logger()
                // Rebuilds the state from the tracker's ConnectivityManager and its current
                // blockedStatus; the capabilities argument itself is not read.
                val stateTracker = target as NetworkStateTracker
                stateTracker.publish(
                    NetworkStateLogs.create(
                        stateTracker.connectivityManager,
                        stateTracker.blockedStatus
                    )
                )
            }
            else -> super.onCapabilitiesChanged(network, capabilities)
        }
    }

    /**
     * onLost is the only callback that acts for every kind: kinds above 2, and negative kinds,
     * post a false availability to the main thread.
     */
    override fun onLost(network: Network) {
        when (kind) {
            0 -> {
                WorkLogger.logger()
                (target as AnnotationCallback).invoke(
                    ConstraintsNotMet(
                        7
                    )
                )
            }
            1 -> {
                WorkLogger.logger()
                val stateTracker = target as NetworkStateTracker
                // A lost network publishes a state with every flag false.
                stateTracker.publish(
                    NetworkState(
                        false,
                        isValidated = false,
                        isMetered = false,
                        isNotRoaming = false,
                        isBlocked = false
                    )
                )
            }
            2 -> FontResultCache.applyNetwork(
                target as FontResultCache,
                network,
                false
            )
            else -> ThreadUtils.mainHandler().post(
                NetworkAvailabilityRunnable(this, false)
            )
        }
    }

    override fun onBlockedStatusChanged(
        network: Network,
        blocked: Boolean
    ) {
        when (kind) {
            // For kind 1, blocked-status events on any network other than the currently active one
            // are ignored without calling super.
            1 -> if (network == (target as NetworkStateTracker).connectivityManager.activeNetwork) {
                WorkLogger.logger()
                val stateTracker = target as NetworkStateTracker
                // The state to copy is read before taking the lock, from the cache or computed
                // when the cache is null.
                val cached = (
                    stateTracker.cachedState ?: stateTracker.computeState()
                ) as NetworkState
                // Compare-and-set under the lock: an unchanged blocked flag returns without
                // publishing, so repeated identical events produce one update.
                synchronized(stateTracker.lock) {
                    if (stateTracker.blockedStatus == blocked) return
                    stateTracker.blockedStatus = blocked
                }
                // Publishes the cached connectivity flags with only the blocked value replaced.
                stateTracker.publish(
                    NetworkState(
                        cached.isConnected,
                        cached.isValidated,
                        cached.isMetered,
                        cached.isNotRoaming,
                        blocked
                    )
                )
            }
            else -> super.onBlockedStatusChanged(network, blocked)
        }
    }

    /**
     * Kinds 0 and 1 report connection through onCapabilitiesChanged instead, so here they fall to
     * super.
     */
    override fun onAvailable(network: Network) {
        when (kind) {
            2 -> FontResultCache.applyNetwork(
                target as FontResultCache,
                network,
                true
            )
            3 -> ThreadUtils.mainHandler().post(
                NetworkAvailabilityRunnable(this, true)
            )
            else -> super.onAvailable(network)
        }
    }

    companion object {
        /**
         * Equals the kind the single-argument constructor passes.
         */
        const val DEFAULT_KIND = 0
    }
}
