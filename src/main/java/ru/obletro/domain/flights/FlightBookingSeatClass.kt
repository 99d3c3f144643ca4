/*
 * Maps seat-class strings such as "economy_plus" to enum entries, with None standing for an unset
 * class.
 */
package ru.obletro.domain.flights

enum class FlightBookingSeatClass(val type: String) {
    Economy(type = "economy"),
    EconomyPlus(type = "economy_plus"),
    PremiumEconomy(type = "premium_economy"),
    Business(type = "business"),
    FirstClass(type = "first_class"),
    Private(type = "private"),
    None(type = "");

    companion object {
        /**
         * Null or unmatched input falls back to None.
         */
        fun fromType(type: String?): FlightBookingSeatClass =
            entries.firstOrNull { it.type == type } ?: None
    }
}
