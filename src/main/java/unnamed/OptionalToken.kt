/*
 * Serializable holder of a nullable token that supplies an AirportHeaderInfo wrapping it, or null
 * when the token is absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class OptionalToken(
    public val token: String?,
) : ValueSource3 {
    override fun provideValue(): AirportHeaderInfo? {
        val actual = token
        if (actual == null) {
            return null
        }
        return AirportHeaderInfo(actual)
    }

    public companion object
}
