package unnamed

import java.time.LocalDate
import ru.obletro.domain.flights.FlightsSearchResultHistoryInfo

/**
 * Events of the flights tab: search fields, calendar, filters, banners and toolbar buttons. The tab's
 * view model also sends Vibrate back to the screen.
 */
sealed interface FlightsTabEvent {
    class SearchTextChange(val text: String) : FlightsTabEvent
    class FirstFieldChange(val text: String) : FlightsTabEvent
    class SecondFieldChange(val text: String) : FlightsTabEvent
    class RouteFirstChange(val text: String) : FlightsTabEvent
    class RouteSecondChange(val text: String) : FlightsTabEvent
    class CalendarChange(val date: LocalDate) : FlightsTabEvent
    class RouteCalendarChange(val date: LocalDate) : FlightsTabEvent
    object BackClick : FlightsTabEvent
    object CalendarIconClick : FlightsTabEvent
    object FirstFieldClick : FlightsTabEvent
    object LabelClick : FlightsTabEvent
    object Noop : FlightsTabEvent
    object OnAddManualFlightClicked : FlightsTabEvent
    object OnAirlineFilterClear : FlightsTabEvent
    object OnAirlineFilterClick : FlightsTabEvent
    object OnAutoScanEmailConnectClicked : FlightsTabEvent
    object OnAutoScanEmailTitleClicked : FlightsTabEvent
    object OnCloseAutoScanEmailClicked : FlightsTabEvent
    object OnCodeShareFilterClick : FlightsTabEvent
    object OnReportIssueClick : FlightsTabEvent
    object RouteCalendarIconClick : FlightsTabEvent
    object RouteFirstClick : FlightsTabEvent
    object RouteFirstTextClick : FlightsTabEvent
    object RouteLabelClick : FlightsTabEvent
    object RouteSecondClick : FlightsTabEvent
    object RouteSecondTextClick : FlightsTabEvent
    object ScanBoardingPassClick : FlightsTabEvent
    object SearchByRouteClick : FlightsTabEvent
    object SearchClick : FlightsTabEvent
    object SecondFieldClick : FlightsTabEvent
    object SecondFieldTextClick : FlightsTabEvent
    object SettingsClick : FlightsTabEvent
    object SubscriptionInfoClicked : FlightsTabEvent
    object Vibrate : FlightsTabEvent

    // The list's rows: suggestions, history, personal suggestions and found flights.
    class AirlineSuggestionClick(val airlineName: String, val suggestion: SearchScreenItem.SuggestionAirline) : FlightsTabEvent
    class AirportSuggestionClick(val airportCode: String) : FlightsTabEvent
    class FlightSuggestionClick(
        val flightNumber: String,
        val airlineIata: String,
        val airlineName: String,
        val suggestion: SearchScreenItem.SuggestionFlight,
    ) : FlightsTabEvent
    object ClearSearchHistory : FlightsTabEvent
    class OpenSearchHistoryItem(val item: FlightsSearchResultHistoryInfo) : FlightsTabEvent
    class FrequentAirlineClick(val airline: SearchScreenItem.FrequentAirline) : FlightsTabEvent
    object FrequentRouteClick : FlightsTabEvent
    object ReturnFlightClick : FlightsTabEvent
    object ImportFlightsClick : FlightsTabEvent
    class FlightClick(val flightId: Long, val codeshareId: Long?) : FlightsTabEvent
}
