package unnamed

import java.time.LocalDate
import ru.obletro.domain.airport.AirportFullInfo

/**
 * What the airport info store takes (its reducer is AirportInfoEffects): the option picked in an
 * options dialog, the screen's actions and the results that the command handlers send back.
 */
sealed interface AirportInfoAction {

    /** A transfer picked in the transfer options dialog, by the option's id. */
    class TransferOptionSelected(val optionId: String) : AirportInfoAction

    /** A way to open the airport's map picked in the map options dialog, by the option's id. */
    class MapOptionSelected(val optionId: String) : AirportInfoAction

    sealed interface AirportInfoUiAction : AirportInfoAction

    /** A way to reach the airport tapped in the transport list. */
    class TransportClicked(val transport: AirportFullInfo.AirportTransport) : AirportInfoUiAction

    class FlightsClicked : AirportInfoUiAction

    class ServiceClicked(val service: AirportService) : AirportInfoUiAction

    class TipDisliked(val tipId: Long) : AirportInfoUiAction

    class TipLiked(val tipId: Long) : AirportInfoUiAction

    class AllFlightsClicked : AirportInfoUiAction

    class AddTipClicked : AirportInfoUiAction

    class DelaysClicked : AirportInfoUiAction

    class FlightClicked(
        val flightId: Long,
        val flightNumber: String,
        val date: LocalDate,
        val departureCode: String,
        val arrivalCode: String,
    ) : AirportInfoUiAction

    class ArticleClicked : AirportInfoUiAction

    class WebsiteClicked : AirportInfoUiAction

    class ShareClicked : AirportInfoUiAction

    class SocialsClicked : AirportInfoUiAction

    class MapClicked : AirportInfoUiAction

    /** The flights list's filter: true shows the favourite flights only. */
    class FlightsFilterChanged(val isEnabled: Boolean) : AirportInfoUiAction

    class RetryClicked : AirportInfoUiAction

    class RefreshRequested : AirportInfoUiAction

    class FavoriteClicked : AirportInfoUiAction

    sealed interface AirportInfoInternalAction : AirportInfoAction

    /** A tip's rating was sent (RateTip is done). */
    class TipRated(val result: RequestResult<*>, val tipId: Long, val isLiked: Boolean) : AirportInfoInternalAction

    /** Whether the user may add a tip (CheckCanAddTips is done). */
    class SubscriptionChecked(val isAvailable: Boolean) : AirportInfoInternalAction

    /** The airport was added to the favourites. */
    class FavoriteAlertRequested : AirportInfoInternalAction

    class ErrorOccurred(val error: Throwable) : AirportInfoInternalAction

    /** The minute tick: the shown time is built again. */
    class StateRefreshRequested : AirportInfoInternalAction

    /** A load of the airport's info started. */
    class LoadingRequested : AirportInfoInternalAction

    /** The airport's info came (again after each refresh), or its load failed. */
    class InfoLoaded(val result: RequestResult<AirportFullInfo>) : AirportInfoInternalAction

    /** The airport's favourite status flipped (or flipped back after a failed toggle). */
    class FavoriteToggled : AirportInfoInternalAction
}
