/*
 * Deserializes a shared flight-statistics payload and converts it into the domain
 * UserFlightStatsShareInfo. The outer object's transform calls transform on each nested part: the
 * all-time part, the per-year parts, top years and countries. Along the way, wire names such as
 * distance, airports and airlines are mapped onto domain fields. All-time and yearly data both
 * become the same Part type, where year 0 marks all-time, and fields that only one side carries
 * are filled with empty values. Missing nullable numbers fall back to 0 or to an Unknown enum
 * member.
 */
package ru.obletro.i_flight_stats.api.response

import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserFlightStatsShareInfo
import ru.obletro.domain.user.UserStatsBusiestDayOfWeek
import ru.obletro.domain.user.UserStatsBusiestMonth
import ru.obletro.network.common_response.CommonDistanceResponseObj
import ru.obletro.domain.serializer.DomainLocalDateSerializer
import unnamed.MappableResponse
import unnamed.map as transformList

/**
 * issuedAt is read and written through DomainLocalDateSerializer, so its wire format depends on
 * that serializer. Other fields keep their property names on the wire unless annotated.
 */
@Serializable
class UserFlightStatsShareResponseObj(
    val byAirId: String,
    @Serializable(with = DomainLocalDateSerializer::class)
    val issuedAt: LocalDate,
    val displayName: String?,
    val homeAirportCode: String?,
    val avatarUrl: String?,
    val flyingSince: Int?,
    val allTime: AllTimePartObj,
    val years: List<YearPartObj>?,
) : MappableResponse<UserFlightStatsShareInfo> {

    /**
     * A null flyingSince becomes 0, so domain callers cannot tell an absent value from zero. years
     * may be null and is passed straight to transformList, which maps each YearPartObj through its
     * own transform.
     */
    override fun transform(): UserFlightStatsShareInfo {
        return UserFlightStatsShareInfo(
            byAirId = byAirId,
            issuedAt = issuedAt,
            displayName = displayName,
            homeAirportCode = homeAirportCode,
            avatarUrl = avatarUrl,
            flyingSince = flyingSince ?: 0,
            allTime = allTime.transform(),
            years = years.transformList(),
        )
    }

    /**
     * Totals across all years. Unlike YearPartObj it carries topYears but has no year and no
     * per-day counts.
     */
    @Serializable
    class AllTimePartObj(
        val flights: Int,
        @SerialName("distance")
        val totalDistance: CommonDistanceResponseObj,
        @SerialName("airports")
        val airportsCount: Int,
        @SerialName("airlines")
        val airlinesCount: Int,
        val countries: Countries,
        val map: List<UserMapStatsPointObj>?,
        val worldPercentage: Float,
        val inAirMinutes: Int,
        val busiestMonth: Int?,
        val busiestDay: Int?,
        val topYears: List<TopYearObj>?,
    ) : MappableResponse<UserFlightStatsShareInfo.Part> {

        /**
         * year is fixed at 0 to mark the all-time part, and flightsByDay is always empty. Only the
         * first three top years are kept, in the order they arrive, with no sorting here: a list
         * of five keeps its first three, and a list of two stays at two.
         */
        override fun transform(): UserFlightStatsShareInfo.Part {
            return UserFlightStatsShareInfo.Part(
                year = 0,
                flights = flights,
                totalDistance = totalDistance.transform(),
                airportsCount = airportsCount,
                airlinesCount = airlinesCount,
                countries = countries.transform(),
                mapPoints = map.transformList(),
                worldPercentage = worldPercentage,
                inAirMinutes = inAirMinutes,
                busiestMonth = busiestMonth?.let { UserStatsBusiestMonth.of(it) } ?: UserStatsBusiestMonth.Unknown,
                busiestDay = busiestDay?.let { UserStatsBusiestDayOfWeek.of(it) } ?: UserStatsBusiestDayOfWeek.Unknown,
                flightsByDay = emptyMap(),
                topYears = topYears.transformList().take(3),
            )
        }
    }

    /**
     * Statistics for one calendar year: the same fields as AllTimePartObj plus year and a
     * day-keyed flight count, without topYears.
     */
    @Serializable
    class YearPartObj(
        val year: Int,
        val flights: Int,
        @SerialName("distance")
        val totalDistance: CommonDistanceResponseObj,
        @SerialName("airports")
        val airportsCount: Int,
        @SerialName("airlines")
        val airlinesCount: Int,
        val countries: Countries,
        val map: List<UserMapStatsPointObj>?,
        val worldPercentage: Float,
        val inAirMinutes: Int,
        val busiestMonth: Int?,
        val busiestDay: Int?,
        val flightsByDay: Map<String, Int>?,
    ) : MappableResponse<UserFlightStatsShareInfo.Part> {

        /**
         * busiestMonth and busiestDay go through the enums' of functions only when present; null
         * maps to Unknown. Keys that parse to the same number collide in toMap, which keeps the
         * later entry, so {"1": 3, "01": 5} becomes {1: 5}. topYears is always empty for a year
         * part.
         */
        override fun transform(): UserFlightStatsShareInfo.Part {
            return UserFlightStatsShareInfo.Part(
                year = year,
                flights = flights,
                totalDistance = totalDistance.transform(),
                airportsCount = airportsCount,
                airlinesCount = airlinesCount,
                countries = countries.transform(),
                mapPoints = map.transformList(),
                worldPercentage = worldPercentage,
                inAirMinutes = inAirMinutes,
                busiestMonth = busiestMonth?.let { UserStatsBusiestMonth.of(it) } ?: UserStatsBusiestMonth.Unknown,
                busiestDay = busiestDay?.let { UserStatsBusiestDayOfWeek.of(it) } ?: UserStatsBusiestDayOfWeek.Unknown,
                // entries whose key is not a number are dropped
                flightsByDay = flightsByDay.orEmpty()
                    .mapNotNull { (day, flights) -> day.toIntOrNull()?.let { it to flights } }
                    .toMap(),
                topYears = emptyList(),
            )
        }
    }

    /**
     * One entry of the all-time top-years list, with flight counts keyed by month as strings on
     * the wire.
     */
    @Serializable
    class TopYearObj(
        val year: Int,
        val flights: Int,
        val flightsByMonth: Map<String, Int>?,
    ) : MappableResponse<UserFlightStatsShareInfo.TopYear> {

        /**
         * Month keys are converted like the day keys in YearPartObj, so {"3": 4, "03": 2}
         * collapses to {3: 2}.
         */
        override fun transform(): UserFlightStatsShareInfo.TopYear {
            return UserFlightStatsShareInfo.TopYear(
                year = year,
                flights = flights,
                // entries whose key is not a number are dropped
                flightsByMonth = flightsByMonth.orEmpty()
                    .mapNotNull { (month, flights) -> month.toIntOrNull()?.let { it to flights } }
                    .toMap(),
            )
        }
    }

    /**
     * flags is a non-null property with no default, so a payload without it fails to deserialize.
     * count is taken as given and is not checked against the size of flags.
     */
    @Serializable
    class Countries(
        val count: Int,
        val flags: List<String>,
    ) : MappableResponse<UserFlightStatsShareInfo.Countries> {

        override fun transform(): UserFlightStatsShareInfo.Countries {
            return UserFlightStatsShareInfo.Countries(
                count = count,
                flags = flags,
            )
        }
    }
}
