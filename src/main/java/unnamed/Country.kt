/*
 * Holds a country's iso2 string, its name and an integer code as a value type.
 */
package unnamed

data class Country(
    val iso2: String,
    val name: String,
    val code: Int,
)
