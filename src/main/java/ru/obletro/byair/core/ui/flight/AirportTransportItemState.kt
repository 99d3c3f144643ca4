package ru.obletro.byair.core.ui.flight

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.obletro.domain.flights.UserFlightTripInfo
import unnamed.CheckboxState
import unnamed.FlightCardState

/**
 * One flight of the my-flights list as MyFlightsFlightCard draws it: the card, its trip title and
 * purpose, the banner it joins, the edit mode's checkbox, the edit action's icon, the quick actions
 * strip (shown while the flight has no alerts) and whether it is loading.
 */
@Immutable
data class AirportTransportItemState(
    val flight: FlightCardState,
    val title: String?,
    val purpose: UserFlightTripInfo.Purpose,
    val banner: Banner,
    val editModel: Boolean,
    val checkbox: CheckboxState?,
    @DrawableRes val iconRes: Int,
    val noAlerts: TransportIcon?,
    val isLoading: Boolean,
) {
    /** Where the card meets a banner: none, the no-alerts strip, an available or an added banner. */
    enum class Banner { None, NoAlerts, Available, Added }

    /** The notifications icon of the quick actions strip. */
    @Immutable
    data class TransportIcon(@DrawableRes val iconRes: Int)
}
