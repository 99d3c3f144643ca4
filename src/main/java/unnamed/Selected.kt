/*
 * A SelectionItem holding flag, name and iata strings, compared by value.
 */
package unnamed

data class Selected(
    val flag: String,
    val name: String,
    val iata: String
) : SelectionItem
