/*
 * A HeaderLine carrying one text; data-class equality compares that text.
 */
package unnamed

data class Subtitle(val text: String) : HeaderLine
