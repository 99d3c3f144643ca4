/*
 * Holds aircraft details, a required base block plus an optional extra block, and makes them both
 * serializable through kotlinx.serialization and passable through Android Parcels. Each
 * writeToParcel writes fields in a fixed order. Nullable values are written as a 0/1 presence
 * flag, followed by the value only when the flag is 1. The creator objects that rebuild these
 * classes must read in exactly the same order, or every later field is misread.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
data class AircraftDetailsInfo(
    val base: AircraftDetailsInfo2,
    val extra: Extra?,
) : Parcelable {

    /**
     * buildDate uses LocalDateSerializer for kotlinx.serialization, but goes into a Parcel through
     * Java serialization.
     */
    @WithSerializer
    data class Extra(
        val seats: Int?,
        val engines: Int?,
        @WithSerializer(with = LocalDateSerializer::class) val buildDate: LocalDate?,
        val photo: String?,
        val photoAuthor: String?,
        val hexIcao: String?,

        val airline: Airline,
        val registrations: List<RegistrationInfo>,
        val flightsReference: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A nullable Int becomes a flag plus its value: null seats writes just 0, and 180
            // seats writes 1 then 180.
            if (seats == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(seats)
            }
            if (engines == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(engines)
            }
            dest.writeSerializable(buildDate)
            dest.writeString(photo)
            dest.writeString(photoAuthor)
            dest.writeString(hexIcao)
            // airline goes through writeParcelable, which records its class. Registrations and
            // flightsReference are written inline, so the reader must already know their types.
            dest.writeParcelable(airline, flags)
            // The count comes first so the reader knows how many entries follow; an empty list
            // writes only 0.
            dest.writeInt(registrations.size)
            for (registration in registrations) {
                registration.writeToParcel(dest, flags)
            }
            flightsReference.writeToParcel(dest, flags)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup
             * requires.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Extra> = ExtraCreator()
        }
    }

    @WithSerializer
    data class RegistrationInfo(
        val id: Long,
        val tailNumber: String,
        val airlineName: String?,
        val year: Int?,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeString(tailNumber)
            dest.writeString(airlineName)
            if (year == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(year)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RegistrationInfo> = RegistrationInfoCreator()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // base always comes first; the flag for extra follows it.
        base.writeToParcel(dest, flags)

        if (extra == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extra.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AircraftDetailsInfo> = AircraftDetailsInfoCreator()
    }
}
