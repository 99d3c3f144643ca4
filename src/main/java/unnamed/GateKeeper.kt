/*
 * Pairs a name with a boolean value.
 */
package unnamed

data class GateKeeper(
    val name: String,
    val value: Boolean
)
