/*
 * Pairs each tip category with a string key and finds a category from its key.
 */
package ru.obletro.domain.airport.tips

enum class AirportTipCategory(val type: String) {
    Transport("transport"),
    Food("food"),
    Lounge("lounge"),
    Bag("luggage"),
    Internet("internet"),
    Terminal("terminal"),
    Gate("gate"),
    Shop("shop"),
    Airline("airline"),
    SmokingArea("smoking_area"),
    Flight("flight"),
    Security("security"),
    Sleeping("sleeping"),
    Other("other");

    companion object {
        fun fromTypeOrNull(type: String): AirportTipCategory? {
            // The match is exact and case-sensitive, so "luggage" gives Bag, while "Bag" or any
            // unknown key gives null.
            return entries.find { it.type == type }
        }
    }
}
