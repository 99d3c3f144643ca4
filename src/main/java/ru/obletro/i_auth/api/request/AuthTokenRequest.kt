/*
 * Serializable body carrying an optional name, language and unit preferences, and a device id.
 */
package ru.obletro.i_auth.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * refCode is serialized under the key "code", and like name it may be null.
 */
@Serializable
class AuthTokenRequest(
    val name: String?,
    val language: String,
    val distanceUnits: String,
    val temperatureUnits: String,
    val deviceId: String,
    @SerialName("code")
    val refCode: String?
)
