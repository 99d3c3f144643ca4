package unnamed

/**
 * A tap on a country of the full stats countries card: it sends the country, whose stats the
 * screen opens.
 */
class CountryClick(
    private val callback: (FlightStatsEvent) -> Unit,
    private val country: CountryStatsState,
) : () -> Unit {

    override fun invoke() = callback(FlightStatsEvent.CountryClick(country))
}
