/*
 * Handles clicks for a host SnapScrollView, choosing the action from the mode fixed at
 * construction. Modes 0 and 1 snap the scroll by one offsetStep; any other mode selects the host
 * once, refreshes it and, if a pending request exists, clears its floor and redisplays its floors.
 */
package unnamed

import android.view.View
import com.mapbox.maps.IndoorManager

class NavigationClickListener(
    private val host: SnapScrollView,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val dir = -1
                with(host) {
                    // Mode 0 moves back one step: scrollY 300 with offsetStep 100 snaps to 200.
                    config.snapToPosition(config.scrollY + dir * offsetStep)
                }
            }

            1 -> {
                val dir = 1
                with(host) {
                    config.snapToPosition(config.scrollY + dir * offsetStep)
                }
            }

            else -> {
                with(host) {
                    // An already selected host ignores the click, so repeated clicks change
                    // nothing.
                    if (!selected) {
                        selected = true
                        refresh()
                        val pending = pending
                        if (pending != null) {
                            // The floor choice is cleared in the pending state, the indoor manager
                            // and the selector view, which is shown again with the pending floors.
                            pending.selectedFloor = null
                            val indoorManager: IndoorManager = pending.indoorManager
                            indoorManager.selectFloor(null)
                            (pending.indoorSelectorView as SnapScrollView).showFloors(null, pending.floors)
                            return
                        }
                        return
                    }
                    return
                }
            }
        }
    }
}
