/*
 * Defines the closed set of item models that one list can hold, from plain spacing and loader rows
 * to suggestions, flight cards, shortcuts and filter state. Because the interface is sealed, code
 * can handle every kind in an exhaustive when without an else branch. Data-free kinds are
 * singleton objects, and the rest are data classes of read-only properties. All are marked
 * @Stable, which tells Compose that equal values may let it skip recomposing.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import com.norraren.android.R
import ru.obletro.common_ui.airport.AirportSearchListItemState
import ru.obletro.byair.core.ui.text.TextWithHighlight
import ru.obletro.domain.flights.FlightsSearchResultHistoryInfo
import ru.obletro.uikit.TextSource

/**
 * Adding a subtype breaks every exhaustive when over this interface until each one handles the new
 * case, so new kinds show up at compile time instead of being silently skipped.
 */
@Stable
sealed interface SearchScreenItem {

    /**
     * These four singletons carry no data, so any two references to one of them are equal and can
     * stand in for each other freely.
     */
    @Stable
    object Divider : SearchScreenItem

    @Stable
    object Separator : SearchScreenItem

    @Stable
    object EmptySpace : SearchScreenItem

    @Stable
    object Loader : SearchScreenItem

    /**
     * spaceDp is a plain Int with no range check, so zero or negative values are stored as given.
     */
    @Stable
    data class Spacer(
        val spaceDp: Int
    ) : SearchScreenItem

    @Stable
    data class NoFreeSearchLeft(
        val upgradeAction: ButtonState
    ) : SearchScreenItem

    @Stable
    data class SuggestionAirport(
        val state: AirportSearchListItemState
    ) : SearchScreenItem

    @Stable
    data class SuggestionAirline(
        val state: AirlineSearchListItemState
    ) : SearchScreenItem

    /**
     * The flight, IATA and airline-name fields take only the StringSource variant of TextSource,
     * while text and description carry TextWithHighlight. airlineSquareImage may be null.
     */
    @Stable
    data class SuggestionFlight(
        val flightNumber: TextSource.StringSource,
        val airlineIata: TextSource.StringSource,
        val airlineName: TextSource.StringSource,
        val airlineSquareImage: String?,
        val airlineId: Long,
        val text: TextWithHighlight,
        val description: TextWithHighlight,
        val isAirlineActive: Boolean
    ) : SearchScreenItem

    @Stable
    data class SuggestionHeader(
        val text: TextSource.ResourceIdSource
    ) : SearchScreenItem

    @Stable
    data class WarningView(
        val text: TextSource.ResourceIdSource,
        val clickable: Boolean = false
    ) : SearchScreenItem

    @Stable
    data class EmptyFlightResultsTitle(
        val text: TextSource.ResourceIdSource
    ) : SearchScreenItem

    @Stable
    data class SmallTitle(
        val text: TextSource.ResourceIdSource
    ) : SearchScreenItem

    @Stable
    data class EmptyResults(
        val text: TextSource.ResourceIdSource
    ) : SearchScreenItem

    @Stable
    data class FlightsResultHeader(
        val text: TextSource.StringSource
    ) : SearchScreenItem

    /**
     * Equality covers state as well as the ids, so two items with the same flightId but a changed
     * card state compare unequal. codeshareId may be null.
     */
    @Stable
    data class Flight(
        val state: FlightCardState,
        val flightId: Long,
        val codeshareId: Long?
    ) : SearchScreenItem

    /**
     * AddManualFlight and ImportFlights have the same shape. Only their type and default icon tell
     * them apart, so code must branch on the class rather than on the fields.
     */
    @Stable
    data class AddManualFlight(
        val text: TextSource.ResourceIdSource,
        val description: TextSource.ResourceIdSource,
        @DrawableRes val iconRes: Int = R.drawable.ic_svg_pencil,
        val isNew: Boolean = false
    ) : SearchScreenItem

    @Stable
    data class ImportFlights(
        val text: TextSource.ResourceIdSource,
        val description: TextSource.ResourceIdSource,
        @DrawableRes val iconRes: Int = R.drawable.ic_svg_upload,
        val isNew: Boolean = false
    ) : SearchScreenItem

    @Stable
    data class AutoScanEmailUpsell(
        val title: TextSource,
        val description: TextSource,
        val connectButton: ButtonState
    ) : SearchScreenItem

    @Stable
    data class AddManualFlightButton(
        val state: ButtonState
    ) : SearchScreenItem

    @Stable
    data class SearchHistory(
        val items: List<FlightsSearchResultHistoryInfo>
    ) : SearchScreenItem

    @Stable
    data class HintPlaceholder(
        val text: TextSource.ResourceIdSource
    ) : SearchScreenItem

    @Stable
    data class ScanPlaceholderItem(
        val textPart1: TextSource.ResourceIdSource,
        @DrawableRes val icon: Int = R.drawable.ic_svg_scan_barcode,
    ) : SearchScreenItem

    /**
     * This default drawable is the same one PlaceholderItemSearchByRoute uses. Changing one
     * default leaves the other as it is.
     */
    @Stable
    data class PlaceholderItemSearchByFlightCode(
        val textPart1: TextSource.ResourceIdSource,
        val textPart2: TextSource.ResourceIdSource,
        @DrawableRes val icon: Int = R.drawable.res_7f0803d9,
    ) : SearchScreenItem

    @Stable
    data class InitialFlightCode(
        val textPart1: TextSource.ResourceIdSource,
    ) : SearchScreenItem

    @Stable
    data class PlaceholderItemSearchByRoute(
        val textPart1: TextSource.ResourceIdSource,
        @DrawableRes val icon: Int = R.drawable.res_7f0803d9
    ) : SearchScreenItem

    /**
     * ReturnFlight below has the same fields. Each keeps the departure and arrival IATA strings
     * apart from the display text, so code can use the route codes without parsing text.
     */
    @Stable
    data class FrequentRoute(
        val text: TextSource.StringSource,
        val description: TextSource.ResourceIdSource,
        @DrawableRes val iconRes: Int = R.drawable.ic_svg_route,
        val departureAirportIata: String,
        val arrivalAirportIata: String
    ) : SearchScreenItem

    @Stable
    data class ReturnFlight(
        val text: TextSource.StringSource,
        val description: TextSource.ResourceIdSource,
        @DrawableRes val iconRes: Int = R.drawable.res_7f08033d,
        val departureAirportIata: String,
        val arrivalAirportIata: String
    ) : SearchScreenItem

    /**
     * The airline is held both as airlineId and as code and name strings. Nothing here keeps them
     * consistent with each other.
     */
    @Stable
    data class FrequentAirline(
        val text: TextSource.StringSource,
        val description: TextSource.ResourceIdSource,
        val airlineSquareImage: String?,
        val airlineId: Long,
        val airlineCode: String,
        val airlineName: String
    ) : SearchScreenItem

    @Stable
    data class PlaceholderItemTextWithIcon(
        val text: TextSource,
        @DrawableRes val icon: Int
    ) : SearchScreenItem

    /**
     * The airline and codeshare choices are independent sealed sets of three cases each, giving
     * nine possible combinations. Each combination is a distinct, comparable value.
     */
    @Stable
    data class SearchFilters(
        val airline: AirlineFilter,
        val codeShare: CodeShareFilter
    ) : SearchScreenItem {

        @Stable
        sealed interface AirlineFilter {

            @Stable
            object NoAirline : AirlineFilter

            /**
             * Two Selected values are equal only when both iata and image match, and image may be
             * null.
             */
            @Stable
            data class Selected(
                val iata: String,
                val image: String?
            ) : AirlineFilter

            @Stable
            object AllAirlines : AirlineFilter
        }

        @Stable
        sealed interface CodeShareFilter {
            @Stable
            object NoCodeShares : CodeShareFilter

            @Stable
            object CodeShareOnly : CodeShareFilter

            @Stable
            object AllCodeShares : CodeShareFilter
        }
    }
}
