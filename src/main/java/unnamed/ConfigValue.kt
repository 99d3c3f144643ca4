/*
 * Serializable sealed set of configuration values: either plain text or a key paired with a
 * boolean flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal sealed interface ConfigValue {

    @Serializable
    internal class TextValue(
        val value: String,
    ) : ConfigValue

    @Serializable
    internal class DataFlag(
        val data: IsKeyType,
        val flag: Boolean,
    ) : ConfigValue
}
