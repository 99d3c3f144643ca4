package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable
import unnamed.MappableResponse

/** How many of the chosen flights the import created. */
@Serializable
class ConfirmImportFlightsFromFileResponseObj(
    val importedCount: Int,
) : MappableResponse<Int> {
    override fun transform(): Int = importedCount
}
