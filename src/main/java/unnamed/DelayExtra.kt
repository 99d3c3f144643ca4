package unnamed

import androidx.compose.runtime.Stable

/**
 * The full stats delay card's breakdown: four rows of delays by length (title, share of flights,
 * value) and the longest delay's flight, if any.
 */
@Stable
data class DelayExtra(
    val first: Item,
    val second: Item,
    val third: Item,
    val fourth: Item,
    val longestDelay: LongestDelay?,
) {
    @Stable
    data class Item(
        val title: String,
        val fraction: Float,
        val value: String,
    )

    @Stable
    data class LongestDelay(
        val duration: String,
        val airline: String?,
        val airlineName: String,
        val flightNumber: String,
        val departure: String,
        val arrival: String,
        val date: String,
        val id: Long,
        val codeshareId: Long?,
    )
}
