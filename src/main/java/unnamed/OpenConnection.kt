/*
 * A connection target identified only by its id; equality compares that id.
 */
package unnamed

data class OpenConnection(
    val connectionId: String,
) : ConnectionTarget
