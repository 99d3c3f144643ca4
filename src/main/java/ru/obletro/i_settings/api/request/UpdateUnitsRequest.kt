package ru.obletro.i_settings.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The units and currency to change (unnamed/UpdateUnitsRequestSerializer's keys); a null unit leaves
 * that unit as it is, and a null currency is left out.
 */
@Serializable
class UpdateUnitsRequest(
    @SerialName("distanceUnits")
    val distance: String?,
    @SerialName("temperatureUnits")
    val temperature: String?,
    @SerialName("currency")
    val defaultCurrencyCode: String? = null,
)
