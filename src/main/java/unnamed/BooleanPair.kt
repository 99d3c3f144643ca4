/*
 * Serializable pair of nullable booleans with no default values.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class BooleanPair(
    val first: Boolean?,
    val second: Boolean?,
)
