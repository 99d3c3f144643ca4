/*
 * Departure status variant that carries a single piece of character text.
 */
package unnamed

data class StringSource(val text: CharSequence) : DepartureStatus()
