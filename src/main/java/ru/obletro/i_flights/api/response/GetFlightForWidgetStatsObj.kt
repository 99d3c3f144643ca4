package ru.obletro.i_flights.api.response

import java.time.LocalDate
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.WidgetFlightStatsInfo
import unnamed.DateFormats
import unnamed.MappableResponse

/**
 * The one stat the widget shows when there are no flights: its type names which of the parts
 * below is filled. A type the app does not know, or a missing part, gives no stat.
 */
@Serializable
class GetFlightForWidgetStatsObj(
    val type: String,
    val time: TimeObj? = null,
    val flights: FlightsObj? = null,
    val airports: AirportsObj? = null,
    val airlines: AirlinesObj? = null,
    val countries: CountriesObj? = null,
    val aircrafts: AircraftsObj? = null,
    val longest: FlightRouteObj? = null,
    val shortest: FlightRouteObj? = null,
) : MappableResponse<WidgetFlightStatsInfo?> {

    override fun transform(): WidgetFlightStatsInfo? = when (type) {
        "flights" -> flights?.let { WidgetFlightStatsInfo.Flights(it.total, it.averageFlightDuration) }
        "flight_time" -> time?.let { WidgetFlightStatsInfo.FlightTime(it.hours, it.months, it.years) }
        "longest" -> longest?.let {
            WidgetFlightStatsInfo.Longest(it.depCode, it.arrCode, it.duration, it.airlineName, it.date)
        }
        "shortest" -> shortest?.let {
            WidgetFlightStatsInfo.Shortest(it.depCode, it.arrCode, it.duration, it.airlineName, it.date)
        }
        "aircrafts" -> aircrafts?.let {
            WidgetFlightStatsInfo.Aircrafts(it.total, it.top.manufacturer, it.top.model, it.top.image)
        }
        "airlines" -> airlines?.let { WidgetFlightStatsInfo.Airlines(it.total, it.top.name, it.top.squareImage) }
        "airports" -> airports?.let { WidgetFlightStatsInfo.Airports(it.total, it.top.code, it.top.countryFlag) }
        "countries" -> countries?.let { WidgetFlightStatsInfo.Countries(it.total, it.flags) }
        else -> null
    }

    @Serializable
    class TimeObj(val hours: Int, val months: Double, val years: Double)

    @Serializable
    class FlightsObj(val total: Int, val averageFlightDuration: Int)

    @Serializable
    class AircraftsObj(val total: Int, val top: TopObj) {
        @Serializable
        class TopObj(val manufacturer: String, val model: String, val image: String?)
    }

    @Serializable
    class AirlinesObj(val total: Int, val top: TopObj) {
        @Serializable
        class TopObj(val name: String, val squareImage: String?)
    }

    @Serializable
    class AirportsObj(val total: Int, val top: TopObj) {
        @Serializable
        class TopObj(val code: String, val countryFlag: String)
    }

    @Serializable
    class CountriesObj(val total: Int, val flags: List<String>)

    @Serializable
    class FlightRouteObj(
        val depCode: String,
        val arrCode: String,
        val duration: Int,
        val airlineName: String,
        @Serializable(with = DateFormats::class)
        val date: LocalDate,
    )
}
