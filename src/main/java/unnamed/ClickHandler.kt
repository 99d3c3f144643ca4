/*
 * Runs one of six click actions, chosen by the index given at construction. Each action casts the
 * stored target and argument to the types it needs, so a mismatched pair throws ClassCastException
 * on the first click. Branch 1 first clears any pending state. It then updates the floor selector
 * and its listeners only when the floor changes. It always ends by reporting the clicked floor id.
 */
package unnamed

import android.view.View
import com.mapbox.maps.IndoorFloor
import im.crisp.client.internal.network.events.inbound.SettingsEvent

/** Click listener shared by several views; [index] picks the action run on [target] with [argument]. */
class ClickHandler(
    private val index: Int,
    private val target: Any,
    private val argument: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // The dispatcher is called with the country only when both are non-null. A null
            // dispatcher returns from run, so nothing happens.
            0 -> run {
                (target as CountryHolder).country?.let(
                    (argument as DispatcherHolder).dispatcher ?: return@run
                )
            }

            1 -> run {
                val controller = target as IndoorFloorController
                val floor = argument as IndoorFloor
                // The flag is reset before clearPending runs, so the pending work is only cleared
                // once per pending state.
                if (controller.pending) {
                    controller.pending = false
                    controller.clearPending()
                }
                controller.selectorState?.let { state ->
                    val selectedId = floor.id
                    if (state.selectedId != selectedId) {
                        state.selectedId = selectedId
                        state.indoorSelectorView.updateFloors(selectedId, state.floorIds)
                        // Each listener's owner is told to select the new floor id through its own
                        // indoorManager.
                        state.listeners
                            .forEach { it.owner.indoorManager.selectFloor(selectedId) }
                    }
                }
                controller.onFloorSelected(floor.id)
            }

            // Branches 2 to 4 and the else branch pass the target, the argument and the clicked
            // view to a single call. Any index outside 0 to 4 falls through to the else branch.
            2 -> im.crisp.client.internal.s.a.a(
                target as im.crisp.client.internal.s.a,
                argument as im.crisp.client.internal.j.c.a,
                v
            )
            3 -> im.crisp.client.internal.v.d.I(
                target as im.crisp.client.internal.v.d,
                argument as SettingsEvent,
                v
            )
            4 -> im.crisp.client.internal.t.e.a.a(
                target as im.crisp.client.internal.t.e.a,
                argument as im.crisp.client.internal.d.c.a.a_2,
                v
            )
            else -> im.crisp.client.internal.v.g.I(
                target as im.crisp.client.internal.v.g,
                argument as Runnable,
                v
            )
        }
    }
}
