/*
 * Models a transfer between a from id and a to id, as either a manual variant with airports and
 * overlap or a common variant with risk, terminal, gate and contact data. Both variants are
 * serializable and Parcelable. Each writes its fields to a Parcel in a fixed order that its
 * CREATOR reads back in the same order, and derives its id from the two endpoint ids.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.Serializable

@Serializable
sealed class Transfer : Parcelable {

    abstract val toId: Long
    abstract val fromId: Long

    abstract val durationMinutes: Long
    abstract val id: String

    /**
     * Minutes become whole hours, truncated, and must exceed 24: 1499 minutes is 24 hours and
     * gives false, while 1500 minutes is 25 hours and gives true.
     */
    val isOverADay: Boolean
        get() = durationMinutes.toDuration(DurationUnit.MINUTES).toLong(DurationUnit.HOURS) > 24L

    @Serializable
    data class Manual(
        val overlap: Boolean,
        val distance: FlightSerialMeta.Distance,
        val fromAirport: AirportInfo,
        val toAirport: AirportInfo,
        override val durationMinutes: Long,
        override val toId: Long,
        override val fromId: Long,
    ) : Transfer(), Parcelable {
        /**
         * Joins the endpoint ids, so fromId 12 and toId 34 give "12_34"; any two transfers with
         * the same endpoints share an id.
         */
        override val id: String = "${this.fromId}_${this.toId}"

        override fun describeContents(): Int = 0

        /**
         * The boolean goes out as 1 or 0, and the write order must match createFromParcel field by
         * field, or each later value is read from the wrong position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (this.overlap) 1 else 0)
            parcel.writeParcelable(this.distance, flags)
            parcel.writeParcelable(this.fromAirport, flags)
            parcel.writeParcelable(this.toAirport, flags)
            parcel.writeLong(this.durationMinutes)
            parcel.writeLong(this.toId)
            parcel.writeLong(this.fromId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Manual> = object : Parcelable.Creator<Manual> {
                // Any nonzero int reads as true, and a null parcelable in a required field throws
                // from !!.
                override fun createFromParcel(parcel: Parcel): Manual = Manual(
                    overlap = parcel.readInt() != 0,
                    distance = parcel.readParcelable<FlightSerialMeta.Distance>(
                        FlightSerialMeta.Distance::class.java.classLoader
                    )!!,
                    fromAirport = parcel.readParcelable<AirportInfo>(AirportInfo::class.java.classLoader)!!,
                    toAirport = parcel.readParcelable<AirportInfo>(AirportInfo::class.java.classLoader)!!,
                    durationMinutes = parcel.readLong(),
                    toId = parcel.readLong(),
                    fromId = parcel.readLong(),
                )

                // Returns an array of nulls of the requested size for the Parcelable framework to
                // fill.
                override fun newArray(size: Int): Array<Manual?> = arrayOfNulls(size)
            }
        }
    }

    @Serializable
    data class Common(
        val riskType: RiskType,
        val relaxIndex: Float,
        val fromTerminal: String?,
        val fromGate: String?,
        val toTerminal: String?,
        val toGate: String?,
        val minConnectionTimeMinutes: Long,
        val airportInfo: AirportInfo,
        val airlineContacts: FlightDetailsAirlineSocialsInfo?,
        override val durationMinutes: Long,
        override val toId: Long,
        override val fromId: Long,
    ) : Transfer(), Parcelable {
        override val id: String = "${this.fromId}_${this.toId}"

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum is stored by name, and reading it back with enumValueOf throws if the name
            // matches no RiskType constant.
            parcel.writeString(this.riskType.name)
            parcel.writeFloat(this.relaxIndex)
            parcel.writeString(this.fromTerminal)
            parcel.writeString(this.fromGate)
            parcel.writeString(this.toTerminal)
            parcel.writeString(this.toGate)
            parcel.writeLong(this.minConnectionTimeMinutes)
            parcel.writeParcelable(this.airportInfo, flags)
            // Contacts are optional, so they are written even when null and read back without a
            // null check.
            parcel.writeParcelable(this.airlineContacts, flags)
            parcel.writeLong(this.durationMinutes)
            parcel.writeLong(this.toId)
            parcel.writeLong(this.fromId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Common> = object : Parcelable.Creator<Common> {
                override fun createFromParcel(parcel: Parcel): Common = Common(
                    riskType = enumValueOf<RiskType>(parcel.readString()!!),
                    relaxIndex = parcel.readFloat(),
                    fromTerminal = parcel.readString(),
                    fromGate = parcel.readString(),
                    toTerminal = parcel.readString(),
                    toGate = parcel.readString(),
                    minConnectionTimeMinutes = parcel.readLong(),
                    airportInfo = parcel.readParcelable<AirportInfo>(AirportInfo::class.java.classLoader)!!,
                    airlineContacts = parcel.readParcelable<FlightDetailsAirlineSocialsInfo>(
                        FlightDetailsAirlineSocialsInfo::class.java.classLoader
                    ),
                    durationMinutes = parcel.readLong(),
                    toId = parcel.readLong(),
                    fromId = parcel.readLong(),
                )

                override fun newArray(size: Int): Array<Common?> = arrayOfNulls(size)
            }
        }
    }
}
