/*
 * Maps seat-type strings to enum entries; kotlinx serialization encodes these entries by their
 * names, not by their type strings.
 */
package ru.obletro.domain.flights

import kotlinx.serialization.Serializable

@Serializable
enum class FlightBookingSeatType(val type: String) {
    Middle(type = "middle"),
    Window(type = "window"),
    Aisle(type = "aisle"),
    Jumpseat(type = "jumpseat"),
    Pilot(type = "pilot"),
    None(type = "");

    companion object {
        /**
         * Lookup is case-sensitive, so "Window" yields None.
         */
        fun fromType(type: String?): FlightBookingSeatType =
            entries.firstOrNull { it.type == type } ?: None
    }
}
