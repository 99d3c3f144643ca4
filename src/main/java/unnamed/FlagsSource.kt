/*
 * Serializable pair of travel flags. Both default to false, so kotlinx.serialization decodes a
 * missing field as false. Equality and hashing compare both flags.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class FlagsSource(
    val skipCheckIn: Boolean = false,
    val skipBoarding: Boolean = false
) {
    override fun equals(other: Any?) = this === other ||
            (other is FlagsSource && this.skipCheckIn == other.skipCheckIn && this.skipBoarding == other.skipBoarding)

    override fun hashCode() = this.skipCheckIn.hashCode() * 31 + this.skipBoarding.hashCode()

    override fun toString() = "UserTravelPreferencesDTO(" +
            "skipCheckIn=" + this.skipCheckIn + ", " +
            "skipBoarding=" + this.skipBoarding + ")"

    companion object
}
