package ru.obletro.domain.flights

/**
 * The look of the flight screens (the plane and the pin on the map), set by remote config.
 */
enum class FlightDetailsTheme(val type: String) {
    None(""),
    Christmas("christmas");

    companion object {
        /** An unknown or empty value is None. */
        fun findByType(type: String?): FlightDetailsTheme =
            entries.firstOrNull { it != None && it.type.equals(type?.trim(), ignoreCase = true) } ?: None
    }
}
