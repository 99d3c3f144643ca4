/*
 * Serializable holder of one nullable purpose string, preserved by @Keep through code shrinking.
 */
package ru.obletro.i_flights.api.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class UpdateTripPurposeRequest(
    val purpose: String?
)
