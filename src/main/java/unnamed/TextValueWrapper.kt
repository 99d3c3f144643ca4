/*
 * A serializable string holder that supplies its value as ValueContent.Text.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class TextValueWrapper(
    val value: String
) : ValueSource3 {

    companion object

    override fun provideValue(): Any? = ValueContent.Text(value)
}
