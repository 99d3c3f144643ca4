/*
 * One function object that runs one of two captured actions, chosen by id. With id 0 it places a
 * captured Placeable at the origin of the given placement scope. With any other id it passes a
 * viewport transition, built from a captured map state, to the given MapViewportState.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import ru.obletro.byair.core.ui.user_flights_map.UserFlightsMapState

class LambdaAdapter(private val captured: Any, private val id: Int) : (Any) -> Unit {
    override fun invoke(input: Any) {
        // The casts throw ClassCastException if captured and input are not the types that the id
        // expects.
        when (id) {
            0 -> {
                val placeable = captured as Placeable
                val scope = input as Placeable.PlacementScope
                with(scope) { placeable.place(0, 0) }
            }
            else -> {
                val mapViewportState = input as MapViewportState
                mapViewportState.e(
                    ViewportTransition(
                        initialState = captured as UserFlightsMapState,
                    )
                )
            }
        }
    }
}
