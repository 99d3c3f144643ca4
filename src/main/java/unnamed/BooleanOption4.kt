/*
 * Serializable value source whose provideValue wraps enabled in a Setting.Toggle, defaulting to
 * false.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class BooleanOption4(val enabled: Boolean = false) : ValueSource3 {
    override fun provideValue(): Setting {
        return Setting.Toggle(enabled)
    }

    companion object
}
