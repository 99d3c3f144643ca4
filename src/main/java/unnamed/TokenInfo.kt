/*
 * Serializable token record whose provideValue turns a null token into an empty string and a null
 * expiry into 0L.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
class TokenInfo(
    val token: String?,
    val expiresAt: Long?
) : ValueSource3 {

    override fun provideValue(): ContinuedByFlightInfo =
        ContinuedByFlightInfo(token ?: "", expiresAt ?: 0L)

    companion object {}
}
