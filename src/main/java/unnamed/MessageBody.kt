/*
 * Serializable message holder that supplies its text as a value, never null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal class MessageBody(
    val message: String?,
) : ValueSource3 {
    override fun provideValue(): Any {
        return message ?: ""
    }
}
