/*
 * Converts one year's slice of a user's full flight statistics from its decoded JSON form into the
 * domain UserFlightFullStatsPartInfo. The constructor properties take the JSON keys named in
 * SerialName, and transform() builds the domain object from them. Nested objects convert through
 * their own transform(). Airport, airline and route lists pass through private helpers that sort
 * them by flight count and mark the first three as top visited. Calendar data is required, so
 * transform() throws when it is absent.
 */
package ru.obletro.i_flight_stats.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.user.UserFlightFullStatsAircraftsInfo
import ru.obletro.domain.user.UserFlightFullStatsAirlinesInfo
import ru.obletro.domain.user.UserFlightFullStatsAirportsInfo
import ru.obletro.domain.user.UserFlightFullStatsPartInfo
import ru.obletro.domain.user.UserFlightFullStatsRoutesInfo
import ru.obletro.domain.user.UserFlightFullStatsSeatsInfo
import ru.obletro.domain.user.UserMapStatsInfo
import ru.obletro.domain.user.UserStatsCalendarInfo
import ru.obletro.network.common_response.CommonDistanceResponseObj

import unnamed.MappableResponse
import unnamed.map as toList

/**
 * Non-null properties with no default, such as totalDistance, delayInfo, flightsInfo,
 * countriesInfo and aircraftsInfo, must be present in the payload or kotlinx decoding fails.
 */
@Serializable
class UserFlightFullStatsPartObj(
    @SerialName("year")
    val year: Int,
    @SerialName("map")
    val mapPoints: List<UserMapStatsPointObj>?,
    @SerialName("hours")
    val flightTimeHours: Int?,
    @SerialName("days")
    val flightTimeDays: Float?,
    @SerialName("months")
    val flightTimeMonths: Float?,
    @SerialName("years")
    val flightTimeYears: Float?,
    @SerialName("totalDistance")
    val totalDistance: CommonDistanceResponseObj,
    @SerialName("lapsAroundTheGlobe")
    val lapsAroundTheGlobe: Float?,
    @SerialName("toTheMoon")
    val toTheMoon: Float?,
    @SerialName("delay")
    val delayInfo: UserStatsDelayObj,
    @SerialName("flights")
    val flightsInfo: UserStatsFlightsObj,
    @SerialName("airports")
    val airportsInfo: List<UserStatsAirportObj>?,
    @SerialName("routes")
    val routesInfo: List<UserStatsRouteObj>?,
    @SerialName("airlines")
    val airlinesInfo: List<UserStatsAirlineObj>?,
    @SerialName("countries")
    val countriesInfo: UserStatsCountriesInfoObj,
    @SerialName("aircraft")
    val aircraftsInfo: UserStatsAircraftsObj,
    @SerialName("calendar")
    val calendarInfo: UserStatsCalendarInfoObj?,
    @SerialName("seatPreferences")
    val seatInfo: UserStatsSeatInfoObj?,
    @SerialName("alliance")
    val allianceInfo: UserStatsAirlineAllianceInfoObj?
) : MappableResponse<UserFlightFullStatsPartInfo> {

    /**
     * Missing flight-time, laps and moon values become zero, and a missing seat block becomes a
     * seats info with three empty lists. A missing alliance stays null.
     */
    override fun transform(): UserFlightFullStatsPartInfo {
        // mapCalendarInfo() runs while these arguments are evaluated, so a null calendar makes the
        // whole call throw IllegalStateException before anything is returned.
        return UserFlightFullStatsPartInfo(
            year = year,
            mapStatsInfo = UserMapStatsInfo.fromPoints(mapPoints.toList()),
            flightTimeDays = flightTimeDays ?: 0f,
            flightTimeHours = flightTimeHours ?: 0,
            flightTimeMonths = flightTimeMonths ?: 0f,
            flightTimeYears = flightTimeYears ?: 0f,
            totalDistance = totalDistance.transform(),
            lapsAroundTheGlobe = lapsAroundTheGlobe ?: 0f,
            toTheMoon = toTheMoon ?: 0f,
            delayInfo = delayInfo.transform(),
            flightsInfo = flightsInfo.transform(),
            airportsInfo = mapAirportsInfo(),
            airlinesInfo = mapAirlinesInfo(),
            countriesInfo = countriesInfo.transform(),
            aircraftsInfo = mapAircraftsInfo(),
            routesInfo = mapRoutesInfo(),
            calendarInfo = mapCalendarInfo(),
            seatsInfo = seatInfo?.transform() ?: UserFlightFullStatsSeatsInfo(
                purposes = emptyList(),
                classes = emptyList(),
                seats = emptyList()
            ),
            airlineAllianceInfo = allianceInfo?.transform()
        )
    }

    private fun mapAircraftsInfo(): UserFlightFullStatsAircraftsInfo {
        return aircraftsInfo.transform()
    }

    private fun mapAirlinesInfo(): UserFlightFullStatsAirlinesInfo {
        // The list is first passed through the imported map, used here under the alias toList.
        // sortedByDescending is stable, so airlines with equal counts keep their incoming order.
        val allItems = airlinesInfo.toList().sortedByDescending { it.flightsReference.count }
        // For five airlines, topVisited holds the first three and hasMore is true. For exactly
        // three, hasMore is false.
        return UserFlightFullStatsAirlinesInfo(
            list = allItems,
            topVisited = allItems.take(3),
            hasMore = allItems.size > 3
        )
    }

    private fun mapAirportsInfo(): UserFlightFullStatsAirportsInfo {
        // This uses the same ranking as the airlines: descending flight count with stable ties,
        // the first three taken, and hasMore set when more than three exist.
        val allItems = airportsInfo.toList().sortedByDescending { it.flightsReference.count }
        return UserFlightFullStatsAirportsInfo(
            list = allItems,
            topVisited = allItems.take(3),
            hasMore = allItems.size > 3
        )
    }

    private fun mapCalendarInfo(): UserStatsCalendarInfo {
        // checkNotNull fails with the given message when the calendar block was null or absent.
        val calendarInfo =
            checkNotNull(calendarInfo) { "Calendar info is required" }
        // The flags passed to each nested transform tell it which kind of bucket it is converting.
        // Time of day and season share one transform type, and weekday, month and year share
        // another.
        return UserStatsCalendarInfo(
            total = calendarInfo.total,
            international = calendarInfo.international,
            domestic = calendarInfo.domestic,
            timeOfTheDay = calendarInfo.timeOfTheDay?.transform(isTimeOfTheDay = true),
            season = calendarInfo.season?.transform(isTimeOfTheDay = false),
            weekday = calendarInfo.weekday?.transform(isWeek = true, isMonth = false),
            month = calendarInfo.month?.transform(isWeek = false, isMonth = true),
            year = calendarInfo.year?.transform(isWeek = false, isMonth = false)
        )
    }

    private fun mapRoutesInfo(): UserFlightFullStatsRoutesInfo {
        // A null routes list becomes empty, which yields an empty list, no top routes and hasMore
        // false.
        val objects = routesInfo.orEmpty()
        // Null counts rank as 0. The divisor falls back to 1 when there are no routes or the top
        // route's count is null.
        val max = objects.maxByOrNull {
            it.flightsCount ?: 0
        }?.flightsCount ?: 1
        // each route is weighted against the route with the most flights
        val allItems = objects.map {
            // With counts 4, 2 and null, max is 4, giving weights 1.0, 0.5 and 0.0.
            it.transform((it.flightsCount ?: 0).toFloat() / max)
        }.sortedByDescending { it.flightsReference.count }
        // Ranking uses flightsReference.count on the transformed routes rather than the raw
        // flightsCount used for weighting.
        return UserFlightFullStatsRoutesInfo(
            list = allItems,
            topVisited = allItems.take(3),
            hasMore = allItems.size > 3
        )
    }
}
