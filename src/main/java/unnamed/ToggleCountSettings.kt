/*
 * Serializable setting that pairs an enabled flag with a count.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ToggleCountSettings(
    val enabled: Boolean,
    val count: Int,
)
