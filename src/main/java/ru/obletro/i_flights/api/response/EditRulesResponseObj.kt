/*
 * Carries three nullable edit-rule flags decoded from JSON by kotlinx.serialization.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each flag can be true, false or null, so callers must handle all three.
 */
@Serializable
class EditRulesResponseObj(
    @SerialName("allowed") val allowed: Boolean?,
    @SerialName("static") val static: Boolean?,
    @SerialName("dynamic") val dynamic: Boolean?
)
