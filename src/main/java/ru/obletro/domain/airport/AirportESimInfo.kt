package ru.obletro.domain.airport

import kotlinx.serialization.Serializable

/**
 * Represents information about an airport eSIM offer.
 *
 * Holds the offer's amount, starting price, images and the position
 * where the offer should be displayed.
 *
 * @property id Unique identifier for this eSIM offer
 * @property amount The amount or description of the eSIM offer
 * @property priceFrom The starting price for this eSIM offer
 * @property images Images of the offer
 * @property position The position where the offer should be displayed
 */
@Serializable
data class AirportESimInfo(
    val id: String,
    val amount: String,
    val priceFrom: Float,
    val images: List<String>,
    val position: AirportESimPosition
)
