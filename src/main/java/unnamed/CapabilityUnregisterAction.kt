/*
 * Callable that unregisters a capability event listener through the registry's googleApi. It
 * builds a listener holder for the listener on that API's looper, tagged "CapabilityListener",
 * takes the holder's key, and passes it with the code 24003 to doUnregisterEventListener.
 */
package unnamed

import com.google.android.gms.common.api.internal.ListenerHolders
import com.google.android.gms.common.internal.Asserts
import com.google.android.gms.common.internal.Preconditions

class CapabilityUnregisterAction(
    val owner: ListenerRegistryOwner,
    val listener: CapabilityEventListener
) : () -> Unit {
    override fun invoke() {
        val registry = owner.getRegistry()
        val listener = listener
        val registration = registry.googleApi
        // The listener is checked before the holder is created, because the key passed below comes
        // from that holder.
        Asserts.checkNotNull(listener, "listener must not be null")
        registration.doUnregisterEventListener(
            Preconditions.checkNotNull(
                ListenerHolders.createListenerHolder(
                    listener, registration.looper, "CapabilityListener"
                ).listenerKey,
                "Key must not be null"
            ), 24003
        )
    }

}
