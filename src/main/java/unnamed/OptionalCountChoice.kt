/*
 * Serializable option that yields a count, defaulting a missing value to zero, only when enabled
 * is exactly true.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
@Suppress("unused")
public class OptionalCountChoice(
    public val enabled: Boolean?,
    public val value: Int?,
) : ValueSource<ChoiceResult> {
    override fun provideValue(): ChoiceResult {
        return if (enabled == true) {
            ChoiceResult.Count(value ?: 0)
        } else {
            ChoiceResult.None()
        }
    }
}
