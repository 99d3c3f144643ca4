/*
 * Models a flight's status as a closed set of cases that can move between a string type code,
 * kotlinx serialization and the Android Parcel format. findByType turns a type string plus two
 * side values into a case, and getType turns a case back into its string. The side values are kept
 * only by Diverted and Landed, so they are dropped for every other code. Each case writes its own
 * Parcel layout, and its CREATOR reads that layout back in the same order.
 */
package ru.obletro.domain.flights

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class AirportFlightStatus : Parcelable {

    companion object {

        /**
         * findByType and getType must stay in step so each code round-trips; for example,
         * getType(Landed(true)) gives "landed", but findByType("landed", false, null) then yields
         * Landed(false), because the code does not carry noUpdates.
         */
        private const val TypeCancelled = "cancelled"
        private const val TypeDiverted = "diverted"
        private const val TypeEnRoute = "en-route"
        private const val TypeLanded = "landed"
        private const val TypeScheduled = "scheduled"
        private const val TypeUnknown = "unknown"

        // Unrecognized types fall back to Scheduled
        fun findByType(
            type: String,
            noLandedUpdates: Boolean,
            divertedAirport: DivertedAirportInfo?
        ): AirportFlightStatus = when (type) {
            // Cancelled, EnRoute, Scheduled and Unknown ignore both side arguments and return the
            // shared object instance.
            TypeCancelled -> Cancelled
            // divertedAirport may be null here, which matches the nullable field on Diverted.
            TypeDiverted -> Diverted(divertedAirport)
            TypeEnRoute -> EnRoute
            TypeLanded -> Landed(noLandedUpdates)
            TypeScheduled -> Scheduled
            TypeUnknown -> Unknown
            else -> Scheduled
        }

        /**
         * Because the class is sealed, this when must cover every case, so adding a subclass
         * forces a new branch here; findByType gets no such check, and a new code would fall into
         * its else branch.
         */
        fun getType(status: AirportFlightStatus): String = when (status) {
            is Cancelled -> TypeCancelled
            is Diverted -> TypeDiverted
            is EnRoute -> TypeEnRoute
            is Landed -> TypeLanded
            is Scheduled -> TypeScheduled
            is Unknown -> TypeUnknown
        }
    }

    @Serializable
    object Cancelled : AirportFlightStatus() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The object cases write one placeholder int, and createFromParcel must read it so the
            // parcel position stays aligned for any data written after this status.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Cancelled> = object : Parcelable.Creator<Cancelled> {

            override fun createFromParcel(parcel: Parcel): Cancelled {
                // The int is read and discarded only to move past the placeholder; the singleton
                // is returned regardless of its value.
                parcel.readInt()

                return Cancelled
            }

            override fun newArray(size: Int): Array<Cancelled?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Serializable
    data class Diverted(
        val airport: DivertedAirportInfo?
    ) : AirportFlightStatus() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A 0/1 flag comes before the airport so the creator knows whether an airport payload
            // follows.
            if (airport == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)

                airport.writeToParcel(parcel, flags)
            }
        }

        companion object {

            /**
             * Placing CREATOR in the companion puts the static field on the Diverted class itself.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Diverted> = object : Parcelable.Creator<Diverted> {

                override fun createFromParcel(parcel: Parcel): Diverted {
                    return Diverted(
                        airport = if (parcel.readInt() != 0) {
                            // This read runs only when the flag is nonzero, and it consumes the
                            // fields that airport.writeToParcel wrote straight into the same
                            // parcel.
                            parcelableCreator<DivertedAirportInfo>().createFromParcel(parcel)
                        } else {
                            null
                        }
                    )
                }

                override fun newArray(size: Int): Array<Diverted?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Serializable
    object EnRoute : AirportFlightStatus() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EnRoute> = object : Parcelable.Creator<EnRoute> {

            override fun createFromParcel(parcel: Parcel): EnRoute {
                parcel.readInt()

                return EnRoute
            }

            override fun newArray(size: Int): Array<EnRoute?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Serializable
    data class Landed(
        val noUpdates: Boolean
    ) : AirportFlightStatus() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // true is stored as 1 and false as 0, and the creator treats any nonzero int as true.
            parcel.writeInt(if (noUpdates) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Landed> = object : Parcelable.Creator<Landed> {

                override fun createFromParcel(parcel: Parcel): Landed {
                    return Landed(noUpdates = parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Landed?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Serializable
    object Scheduled : AirportFlightStatus() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This uses the same one-int placeholder as Cancelled, and the creator below reads and
            // drops it.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Scheduled> = object : Parcelable.Creator<Scheduled> {

            override fun createFromParcel(parcel: Parcel): Scheduled {
                parcel.readInt()

                return Scheduled
            }

            override fun newArray(size: Int): Array<Scheduled?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Serializable
    object Unknown : AirportFlightStatus() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This uses the same placeholder layout, so a parcel holding Unknown is one int wide.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> = object : Parcelable.Creator<Unknown> {

            override fun createFromParcel(parcel: Parcel): Unknown {
                parcel.readInt()

                return Unknown
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }
    }
}
