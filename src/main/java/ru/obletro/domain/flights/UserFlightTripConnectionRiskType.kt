package ru.obletro.domain.flights

/**
 * How risky a connection between two flights of a trip is, by its API type.
 */
enum class UserFlightTripConnectionRiskType(val type: String) {
    Low("low"),
    Normal("normal"),
    High("high"),
    Impossible("impossible");

    companion object {
        /** An unknown type reads as Normal. */
        fun fromType(type: String): UserFlightTripConnectionRiskType =
            entries.firstOrNull { it.type.equals(type, ignoreCase = true) } ?: Normal
    }
}
