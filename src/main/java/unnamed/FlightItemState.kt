/*
 * Holds one flight row: iata, departure and arrival city names, date, id and an optional
 * codeshareId.
 */
package unnamed

public data class UserFlightStatsFullFlightsFlightItemState(
    public val iata: String,
    public val departureCityName: String,
    public val arrivalCityName: String,
    public val date: String,
    public val id: Long,
    public val codeshareId: Long?
) {
}
