/*
 * Undoes one registration or cached entry, chosen by kind; each branch casts target and argument
 * to the types that kind expects. A mismatched kind and payload therefore fails with a
 * ClassCastException.
 */
package unnamed

import android.view.View
import com.mapbox.maps.MapView
import com.mapbox.maps.Style

class DisposableAction(val kind: Int, val target: Any?, val argument: Any?) : Disposable {
    override fun dispose() {
        when (kind) {
            // Clears the flight line manager's lines if one is set, then removes the
            // FOLDABLE_FLIGHT_LINES sources if a style is loaded.
            0 -> {
                ((target as MutableFlag<*>).value as FlightLinesManager?)?.let { managerVal ->
                    managerVal.lines.clear()
                }
                val style = (argument as MutableFlag<*>).value as Style?
                style?.let { removeSources(it, FOLDABLE_FLIGHT_LINES) }
            }
            1 -> {
                (target as DragState2<*>).queue.remove(argument as AnimatedFloatState)
            }
            2 -> {
                (target as ScopedCache<*>).entries.remove(argument)
            }
            3 -> {
                val plugin = getMapPlugin(target as MapView)
                val idle = ViewportIdleStatus.IDLE
                // Cancellation and the status update happen only when the viewport is not already
                // idle, so disposing an idle viewport emits no status change.
                if (plugin.currentMode != idle) {
                    plugin.cancelable?.cancel()
                    plugin.cancelable = null
                    plugin.updateStatus(idle, StatusChangeReason.IDLE_REQUESTED)
                }
                // This cast only checks the argument's type; nothing is done with it.
                argument as CameraStateHolder
            }
            4 -> {
                (target as ListenerRegistry<*, *>).listeners.remove(argument as ListenerRegistry<*, *>)
            }
            5 -> {
                val selectionsMap = (target as ListenerRegistry<*, *>).selections
                val value = (argument as CachedSelectionHolder<*, *>).cachedValue.value as DelegatedStateValue<*, *>?
                value?.let { selectionsMap.remove(it.store) }
            }
            6 -> {
                (target as ListenerRegistry<*, *>).selections.remove(argument as SelectionStore)
            }
            else -> {
                val registerScrollChange = target as GrabbableDockHost
                val view = argument as View
                // Listeners are detached only when the count reaches zero. Two registrations need
                // two disposals before the insets and attach listeners are removed.
                registerScrollChange.refCount--
                if (registerScrollChange.refCount == 0) {
                    WindowInsetsCompatHelper.setInsetsListenerCompat(view, null)
                    ViewSupport.setOnApplyWindowInsetsListener(view, null)
                    view.removeOnAttachStateChangeListener(registerScrollChange.attachListener)
                }
            }
        }
    }
}
