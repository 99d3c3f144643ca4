package ru.obletro.domain.airport

/**
 * Tags of an airport's public transport and taxi options, as the API lists them by name.
 */
enum class AirportPublicTransportTag {
    Hot,
    Fast,
    LowCost,
    Direct;

    companion object {
        /**
         * Unknown names are dropped; names match regardless of case and underscores ("low_cost" is
         * LowCost).
         */
        fun fromList(values: List<String>): List<AirportPublicTransportTag> = values.mapNotNull { value ->
            val key = value.replace("_", "").lowercase()
            entries.firstOrNull { it.name.lowercase() == key }
        }
    }
}
