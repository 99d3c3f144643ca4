package unnamed


/**
 * The full flight stats store's one-off effects, as its command handlers send them and its view
 * model (UserFlightStatsFullVm, which names them UserFlightStatsFullAction) handles them. Only
 * Closed is sent by a built handler; the others carry what the view model reads to open a
 * sub-screen, share or show a message. The sub-screens' effects (Country, Airline, Route, Airport,
 * Aircraft) carry the selected year under the view model's names: the sub-screens' routes take it
 * (the aircrafts' with its filtered flag), as does each sub-screen's view model of both trees, and
 * the lowered view model (FlightStatsViewModel) passes the airport's as its filter.
 */
object UserFlightStatsFullStoreEffects {
    sealed interface Effect

    class Closed : Effect

    class OpenFlights(val airlineRegNumber: String, val airlineName: String, val airlineIsRetired: Boolean) : Effect

    class OpenAirline(val airlineRegNumber: String, val airlineName: String, val airlineIsRetired: Boolean) : Effect

    class ShareText(val text: String) : Effect

    class ShowMessage(val text: String) : Effect

    class Share(val statsLabel: Int) : Effect

    class Country(val countryCode: FilterItemState) : Effect

    class Airline(val registrationNumber: FilterItemState) : Effect

    class Route(val route: FilterItemState) : Effect

    class Aircraft(val id: FilterItemState, val type: Boolean) : Effect

    class Airport(val icao: FilterItemState) : Effect

    class OpenAllAirlines : Effect

    class ShowInfo(val title: String, val description: String) : Effect

    /** The in-the-air card's map: the full stats map of the selected year (null for all time). */
    class OpenMap(val year: Int?) : Effect
}
