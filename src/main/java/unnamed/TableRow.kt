/*
 * A single row of cells; values may be of any type or null.
 */
package unnamed

data class TableRow(val cells: List<Any?>)
