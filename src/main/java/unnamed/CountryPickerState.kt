/*
 * Holds a list of countries, and toString prints it under the CountryPickerViewState name.
 */
package unnamed

data class CountryPickerState(
    val countries: List<Any?>,
) {
    override fun toString(): String = "CountryPickerViewState(countries=$countries)"
}
