/*
 * Wraps a MatchRecord as a serializable, parcelable flight record whose properties, parcel output,
 * equality and hash all come from the wrapped record.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalDate
import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
public class FriendFlightInfo : FlightRecord, Parcelable {
    @JvmField
    public val base: MatchRecord

    /** Deserialization constructor; [seen] has one bit per field that was present. */
    public constructor(seen: Int, base: MatchRecord) {
        // Bit 0 of seen marks base as present. If that bit is clear, the serializer's
        // missing-field check is reported before base is assigned.
        if (1 != (seen and 1)) {
            SerializationChecks.reportMissingFields(seen, 1, FriendFlightInfoSerializer.descriptor)
        }
        this.base = base
    }

    public constructor(base: MatchRecord) {
        this.base = base
    }

    /**
     * Each override reads straight through to base, so its values change only when base's values
     * do.
     */
    override val id: Long
        get() = this.base.id

    override val flightNumber: String
        get() = this.base.flightNumber

    @WithSerializer(with = LocalDateSerializer::class) override val date: LocalDate
        get() = this.base.date

    override val fareClass: Fare
        get() = this.base.fareClass

    override val departureEpoch: Long
        get() = this.base.departureEpoch

    override val airlineCode: Airline
        get() = this.base.airlineCode

    override val seat: Seat
        get() = this.base.seat

    override val destination: FlightPartInfo
        get() = this.base.destination

    override val arrival: FlightPartInfo
        get() = this.base.arrival

    override val carrier: Carrier
        get() = this.base.carrier

    override val passengers: List<*>
        get() = this.base.passengers

    override val delay: Long?
        get() = this.base.delay

    override val segmentCount: Int
        get() = this.base.segmentCount

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the base, so the parcel holds exactly what MatchRecord writes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.base.writeToParcel(dest, flags)
    }

    /**
     * Instances are equal when their bases are equal. A bare MatchRecord never equals a wrapper,
     * since other must be a FriendFlightInfo.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FriendFlightInfo) {
            return false
        }
        return this.base == other.base
    }

    public override fun hashCode(): Int {
        return this.base.hashCode()
    }

    public override fun toString(): String {
        return "FriendFlightInfo(base=${this.base})"
    }

    public companion object {
        /**
         * Parcel reads go through ParcelableCreator2 built with kind 24.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<FriendFlightInfo> = ParcelableCreator2(24)
    }
}
