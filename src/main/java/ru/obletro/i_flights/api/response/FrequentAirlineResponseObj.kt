package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable

/** The airline the user searches most. */
@Serializable
class FrequentAirlineResponseObj(
    val airline: SearchFlightSuggestionsAirline,
)
