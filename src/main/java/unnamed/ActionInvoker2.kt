/*
 * Wraps a target object and an integer selector as a no-argument function. Each invoke casts the
 * target to the type that the selector implies and returns a value derived from it, so a wrong
 * pairing fails with a ClassCastException.
 */
package unnamed

import android.os.Bundle

import androidx.compose.foundation.lazy.LazyListState

import ru.obletro.byair.features.airport_tips.tips_list.AirportTipsRoute
import ru.obletro.byair.features.common_edit_name.CommonEditNameRoute

class ActionInvoker2(val target: Any?, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (this.kind) {
            0 ->
                return (target as AirportTipsRoute.RouteParams).let {
                    mutableListOf(it.airportId, it.airportIata)
                }
            // The cast to Bundle accepts null, but the !! then throws, so kind 1 needs a non-null
            // Bundle.
            1 ->
                return CommonEditNameRoute.fromBundle((target as Bundle?)!!).let {
                    mutableListOf(it)
                }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (InputEvent.FlightServicesState) -> Any?).invoke(InputEvent.FlightServicesState())
                // Returns Unit because the callback's own result is discarded.
                return Unit
            }
            else ->
                return (target as LazyListState).firstVisibleItemIndex
        }
    }
}
