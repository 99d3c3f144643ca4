/*
 * Immutable, serializable record of one airport's id, IATA code, city, country flag and name.
 */
package ru.obletro.domain.flights

import kotlinx.serialization.Serializable

/**
 * Decoding requires all five fields, because none has a default value.
 */
@Serializable
data class FlightsSearchResultHistoryAirportInfo(
    val id: Long,
    val iataCode: String,
    val cityName: String,
    val countryFlag: String,
    val name: String
)
