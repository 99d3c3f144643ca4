package unnamed

import android.location.Location
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.domain.common.MeasureUnit

/**
 * What the airports tab's store takes: the user's location from the view model, the screen's
 * actions (mapped from its view events by AirportsTabEffects) and the data events that the
 * command handlers send back.
 */
sealed interface AirportsTabAction {

    class LocationUpdated(val userLocation: Location?) : AirportsTabAction

    sealed interface ScreenAction : AirportsTabAction

    class FilterChanged(val filter: AirportsFilter) : ScreenAction

    class NavigateToAirport(val airport: AirportBriefInfo) : ScreenAction

    object ShowMap : ScreenAction

    object SignOut : ScreenAction

    object Reload : ScreenAction

    object Refresh : ScreenAction

    class ToggleFavorite(val airportId: Long) : ScreenAction

    sealed interface DataEvent : AirportsTabAction

    /** The user's token was cleared (ClearUserToken is done). */
    class TokenCleared : DataEvent

    class FavoritesLoaded(val data: AirportsData) : DataEvent

    /** A favourite toggle of the airport started. */
    class FavoriteSet(val airportId: Long) : DataEvent

    class FavoriteRemoved(val item: Long) : DataEvent

    class FavoriteAdded(val item: Long) : DataEvent

    /** A favourite toggle of the airport finished with [result]. */
    class FavoriteToggleFinished(val result: RequestResult<*>, val airportId: Long) : DataEvent

    /** A refresh finished with [result]. */
    class RefreshFinished(val result: CallResult<*>) : DataEvent

    /** The screen was opened again. */
    object ScreenReopened : DataEvent

    /** A refresh started. */
    object RefreshStarted : DataEvent

    class SettingsLoaded(val settings: MeasureUnit.DistanceUnit) : DataEvent
}
