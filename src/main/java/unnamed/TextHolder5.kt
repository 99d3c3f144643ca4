/*
 * Serializable value source that yields its text, or an empty string when text is null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class TextHolder5(val text: String?) : ValueSource3 {

    override fun provideValue(): Any = text ?: ""
}
