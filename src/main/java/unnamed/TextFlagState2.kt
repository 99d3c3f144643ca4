/*
 * Serializable class pairing a text string with an enabled flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class TextFlagState2(
    val text: String,
    val enabled: Boolean,
)
