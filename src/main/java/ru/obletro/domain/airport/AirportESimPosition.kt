package ru.obletro.domain.airport

/**
 * Represents the display position of the airport eSIM offer.
 */
enum class AirportESimPosition(val type: String) {
    /**
     * No eSIM offer is displayed.
     */
    None("none"),

    /**
     * Display eSIM offer above the flight board.
     */
    AboveFlightBoard("top"),

    /**
     * Display eSIM offer above the taxi section (default position).
     */
    AboveTaxi("middle"),

    /**
     * Display eSIM offer above the "about" section at the bottom.
     */
    AboveAbout("bottom");

    /**
     * The wire strings in type, not the enum names, are what findByType matches.
     */
    companion object {
        /**
         * Finds the position type matching the given string value.
         *
         * @param type The string representation of the position ("none", "top", "middle", "bottom")
         * @return The corresponding [AirportESimPosition], or [AboveTaxi] as default if not found
         */
        fun findByType(type: String): AirportESimPosition {
            // Matching is exact and case-sensitive, so "Top" or " top" finds nothing and falls
            // back to AboveTaxi, as does any unknown value; only "none" hides the offer.
            return AirportESimPosition.entries.firstOrNull { it.type == type } ?: AboveTaxi
        }
    }
}
