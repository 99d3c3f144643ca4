/*
 * Holds one non-null name string, serialized with kotlinx.serialization; @Keep preserves it
 * through code shrinking.
 */
package ru.obletro.i_flights.api.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class UpdateTripNameRequest(
    val name: String
)
