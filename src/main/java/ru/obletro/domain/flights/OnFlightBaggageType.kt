/*
 * Maps API baggage strings to enum values; fromApiValue returns null for a null or unknown string
 * instead of throwing.
 */
package ru.obletro.domain.flights

enum class OnFlightBaggageType(val apiValue: String) {
    CarryOn("carry_on"),
    PersonalItem("personal_item"),
    Checked("checked");

    companion object {
        fun fromApiValue(value: String?): OnFlightBaggageType? {
            return entries.firstOrNull { it.apiValue == value }
        }
    }
}
