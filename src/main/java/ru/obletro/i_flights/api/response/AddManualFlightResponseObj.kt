/*
 * Decodes a JSON object with an "id" field and returns that number as a Long through transform.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ApiResponse

@Serializable
class AddManualFlightResponseObj(
    @SerialName("id")
    val id: Long,
): ApiResponse<Long> {
    /**
     * Returns the decoded id as it came in, with no checks, so any Long in the reply passes
     * through.
     */
    override fun transform(): Long {
        return id
    }
}
