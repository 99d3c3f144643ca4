/*
 * One Function1 class that picks its behaviour by kind. Kind 0 forwards entered text to an action
 * handler. Kind 1 maps flight details by writing a ticket link taken from an edit. Any other kind
 * delegates to FlowColumnOverflow.d with a captured function.
 */
package unnamed

import androidx.compose.foundation.layout.FlowColumnOverflow
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import ru.obletro.domain.flights.FlightDetailsInfo

class SwitchMapper(
    val target: Any?,
    val kind: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(s: Any?): Any? {
        when (kind) {
            0 -> {

                // The handler's result is discarded and Unit is returned.
                return (target as Function1<InputAction, Unit>)
                    .invoke(
                        InputAction.TextEntered(
                            s as String
                        )
                    )
                    .let { Unit }


            }

            1 -> {

                val change = target as FlightDetailsEdit.Change
                // Only tripInfo changes: if it is null it stays null, and a null change value
                // becomes an empty link. The cast throws unless the change is a TripFieldChanged.
                return (s as FlightDetailsInfo)
                    .copy(
                        tripInfo = s.tripInfo
                            ?.copy(
                                ticketLink = (change as FlightDetailsEdit.Change.TripFieldChanged)
                                    .value ?: ""
                            )
                    )


            }

            else -> {

                return FlowColumnOverflow.d(target as Function3<Any?, Any?, Any?, Any?>, s as FlowLayoutOverflowState)


            }

        }
    }

}
