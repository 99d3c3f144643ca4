/*
 * Holds one eSIM tariff card as decoded from JSON and turns it into the domain
 * AirportESimTariffInfo. Every field may be missing in the payload, and transform replaces each
 * null with a fixed default.
 */
package ru.obletro.i_airports.api.response

import kotlinx.serialization.Serializable
import unnamed.MappableResponse
import ru.obletro.domain.airport.AirportESimTariffInfo
import tariff.CardTheme
import tariff.CoverageScope

@Serializable
class GetAirportESimTariffResponseObj(
    val gradientStart: String?,
    val gradientEnd: String?,
    val priceFrom: Float?,
    val amount: String?,
    val name: String?,
    val totalPlans: Int?,
    val validity: Int?,
    val style: String?,
    val url: String?,
    val typeUrl: String?,
    val coverage: List<String>?,
    val image: String?,
    val type: String?
) : MappableResponse<AirportESimTariffInfo> {

    /**
     * Unknown or missing style becomes CardTheme.Light, the same as "light". For the coverage
     * type, any value other than "local" or "global", including null, becomes
     * CoverageScope.Regional. So "LOCAL" maps to Regional because the match is case-sensitive.
     */
    override fun transform(): AirportESimTariffInfo {
        // Both gradient ends fall back to "#FFFFFF", so a card with neither colour gets a flat
        // gradient. totalPlans defaults to 1, while validity and priceFrom default to 0.
        return AirportESimTariffInfo(
            gradientStart = gradientStart ?: "#FFFFFF",
            gradientEnd = gradientEnd ?: "#FFFFFF",
            priceFrom = priceFrom ?: 0f,
            amount = amount ?: "",
            name = name ?: "",
            totalPlans = totalPlans ?: 1,
            validity = validity ?: 0,
            style = when (style ?: "") {
                "light" -> CardTheme.Light
                "dark" -> CardTheme.Dark
                else -> CardTheme.Light
            },
            url = url ?: "",
            typeUrl = typeUrl ?: "",
            coverage = coverage ?: emptyList(),
            image = image ?: "",
            type = when (type ?: "") {
                "local" -> CoverageScope.Local
                "global" -> CoverageScope.Global
                else -> CoverageScope.Regional
            }
        )
    }
}
