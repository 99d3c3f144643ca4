package ru.obletro.domain.airport

/**
 * A tag of a transport option, by its API key; unknown keys are dropped.
 */
enum class AirportPublicTransportTag(val key: String) {
    Direct("direct"),
    Fast("fast"),
    Hot("hot"),
    LowCost("low_cost");

    companion object {
        fun fromList(keys: List<String>): List<AirportPublicTransportTag> =
            keys.mapNotNull { key -> entries.firstOrNull { it.key == key.lowercase() } }
    }
}
