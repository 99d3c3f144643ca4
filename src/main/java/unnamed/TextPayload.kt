/*
 * A serializable wrapper around a single text string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class TextPayload(
    public val text: String
) {
    public companion object
}
