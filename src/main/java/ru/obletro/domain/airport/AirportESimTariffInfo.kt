/*
 * An immutable eSIM tariff record in the airport domain that kotlinx.serialization encodes and
 * decodes from its constructor properties.
 */
package ru.obletro.domain.airport

import kotlinx.serialization.Serializable
import tariff.TariffStyle
import tariff.TariffType

/**
 * No property has a default, so decoding fails unless every key is present.
 */
@Serializable
data class AirportESimTariffInfo(
    val gradientStart: String,
    val gradientEnd: String,
    val priceFrom: Float,
    val amount: String,
    val name: String,
    val totalPlans: Int,
    val validityDays: Int,
    val style: TariffStyle,
    val tariffUrl: String,
    val typeUrl: String,
    val coverageCountries: List<String>,
    val image: String,
    val type: TariffType,
)
