package ru.obletro.byair.core.ui.flight

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.obletro.domain.flights.FlightSubscriptionType
import ru.obletro.domain.flights.UserFlightTripInfo
import unnamed.CheckboxState
import unnamed.FlightCardState

/**
 * One flight of a trip in the my-flights list: its card, how the user follows it, its id, where
 * it stands in its trip, how it reacts to taps, whether it is being removed, the trip's checkbox
 * (on the trip's middle flight in multiselect), the trip's name and purpose (on its first flight),
 * the combine action's icon and the notifications icon (on the trip's last flight).
 */
@Immutable
data class FlightItemState(
    val card: FlightCardState,
    val subscriptionType: FlightSubscriptionType,
    val flightId: Long,
    val position: Position,
    val mode: Mode,
    val isRemoving: Boolean,
    val checkbox: CheckboxState?,
    val tripName: String?,
    val purpose: UserFlightTripInfo.Purpose,
    @DrawableRes val combineIcon: Int,
    val notification: Notification?,
) {
    /** Where the flight stands in its trip: alone, first, last or between. */
    enum class Position { All, Top, Middle, Bottom }

    /** Disabled while a flight is being unfollowed; expanded, in multiselect or collapsed otherwise. */
    enum class Mode { Disabled, Multiselect, Expanded, Collapsed }

    /** The notifications icon of the trip's last flight. */
    @Immutable
    data class Notification(@DrawableRes val iconRes: Int)

    // The flight card (MyFlightsFlightCard) reads the same state under its own names: the card,
    // the trip's name, where the flight stands in its trip (the corners it joins), the mode, the
    // combine icon, the notifications icon and whether the flight is being removed.
    val flight get() = card
    val title get() = tripName
    val banner get() = position
    val editModel get() = mode
    val iconRes get() = combineIcon
    val noAlerts get() = notification
    val isLoading get() = isRemoving
}
