/*
 * Serializable nullable flags that become a FlightFlags value, with null and false both mapping to
 * false.
 */
package unnamed

import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
class NullableTravelPreferencesDto(
    val skipCheckIn: Boolean?,
    val skipBoarding: Boolean?
) : ValueSource3 {
    override fun provideValue(): Any {
        return FlightFlags(this.skipCheckIn == true, this.skipBoarding == true)
    }

    companion object
}
