package unnamed

import kotlinx.serialization.Serializable as KotlinxSerializable

/**
 * Serializable holder for a single string.
 */
@KotlinxSerializable
public class TextPayload(
    public val text: String
) {
    public companion object
}
