/*
 * Holds whether a flights toggle is shown and the text it displays.
 */
package unnamed

data class FlightsToggle(
    val show: Boolean,
    val text: String
)
