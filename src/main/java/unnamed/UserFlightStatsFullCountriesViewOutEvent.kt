package unnamed

/**
 * What the countries stats screen sends to its view model. YearSelected carries the year picked and
 * whether it is the all-years option, which wins over the year.
 */
sealed interface UserFlightStatsFullCountriesViewOutEvent {
    object ActionClick : UserFlightStatsFullCountriesViewOutEvent
    class CountryClick(val countryId: Long) : UserFlightStatsFullCountriesViewOutEvent
    class YearSelected(val year: Int, val isAllYears: Boolean) : UserFlightStatsFullCountriesViewOutEvent
}
