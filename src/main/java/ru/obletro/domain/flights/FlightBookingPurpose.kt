/*
 * Maps booking-purpose strings to enum entries.
 */
package ru.obletro.domain.flights

enum class FlightBookingPurpose(val type: String) {
    Business(type = "business"),
    Leisure(type = "leisure"),
    Crew(type = "crew"),
    None(type = "");

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or unknown strings such as "Business"
         * yield None.
         */
        fun fromType(type: String?): FlightBookingPurpose =
            entries.firstOrNull { it.type == type } ?: None
    }
}
