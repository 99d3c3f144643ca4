/*
 * Serializable value source returning its text wrapped in a new TextWrapper per call.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal class TextSource2(
    val text: String,
) : ValueSource3 {
    companion object Companion

    override fun provideValue(): TextWrapper {
        return TextWrapper(text)
    }
}
