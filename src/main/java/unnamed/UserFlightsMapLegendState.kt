/*
 * Data class holding the lowText, mediumText and highText legend strings.
 */
package unnamed

data class UserFlightsMapLegendState(
    val lowText: String,
    val mediumText: String,
    val highText: String,
)
