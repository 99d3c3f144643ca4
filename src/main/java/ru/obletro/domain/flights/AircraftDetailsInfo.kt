/*
 * Holds an aircraft's details as a required base part and an optional extra part, and lets each be
 * both kotlinx-serialized and passed through an Android Parcel with hand-written code. Each
 * writeToParcel pairs with a CREATOR.createFromParcel that must read the same values in the same
 * order, since a Parcel carries no field names. Nullable Ints and the optional extra are stored as
 * a presence flag of 0 or 1, followed by the value only when the flag is 1. Lists are stored as a
 * count followed by the items.
 */
package ru.obletro.domain.flights

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import kotlinx.serialization.Serializable
import ru.obletro.domain.serializer.DomainLocalDateSerializer
import ru.obletro.domain.user.UserFlightFullStatsPartInfo

@Serializable
data class AircraftDetailsInfo(
    val base: BaseAircraftDetailsInfo,
    val extra: Extra?
): Parcelable {

    /**
     * Optional aircraft data; its nested airline, registrations and flights reference are
     * non-null, so they are written without a flag.
     */
    @Serializable
    data class Extra(
        val seats: Int?,
        val engines: Int?,
        @Serializable(with = DomainLocalDateSerializer::class) val buildDate: LocalDate?,
        val photo: String?,
        val photoAuthor: String?,
        val hexIcao: String?,
        val airline: BriefAirlineInfo,
        val registrations: List<RegistrationInfo>,
        val flightsReference: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference
    ): Parcelable {

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Extra> {
                override fun createFromParcel(parcel: Parcel): Extra {
                    // The flag is always read first, and the value only when the flag is nonzero;
                    // for example seats = 180 is written as 1, 180 and null as a lone 0.
                    val seats = if (parcel.readInt() == 0) null else parcel.readInt()
                    val engines = if (parcel.readInt() == 0) null else parcel.readInt()
                    // The date goes through Java serialization, so the cast is to a nullable
                    // LocalDate.
                    val buildDate = parcel.readSerializable() as LocalDate?
                    val photo = parcel.readString()
                    val photoAuthor = parcel.readString()
                    val hexIcao = parcel.readString()
                    // No presence flag is read here, because writeToParcel always writes the
                    // airline.
                    val airline = parcelableCreator<BriefAirlineInfo>().createFromParcel(parcel)
                    // Registrations are stored as a count followed by each item
                    val registrationsSize = parcel.readInt()
                    val registrations = ArrayList<RegistrationInfo>(registrationsSize)
                    var index = 0
                    // A count of 0 skips the loop and gives an empty list.
                    while (index != registrationsSize) {
                        registrations.add(RegistrationInfo.CREATOR.createFromParcel(parcel))
                        index++
                    }
                    val flightsReference =
                        parcelableCreator<UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference>().createFromParcel(parcel)
                    return Extra(
                        seats,
                        engines,
                        buildDate,
                        photo,
                        photoAuthor,
                        hexIcao,
                        airline,
                        registrations,
                        flightsReference,
                    )
                }

                override fun newArray(size: Int): Array<Extra?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reordering or adding any write here shifts every later read in createFromParcel unless
         * that method is changed to match.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (seats == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(seats)
            }
            if (engines == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(engines)
            }
            parcel.writeSerializable(buildDate)
            parcel.writeString(photo)
            parcel.writeString(photoAuthor)
            parcel.writeString(hexIcao)
            // Nested objects write straight into the same parcel, so their bytes sit inline
            // between the neighbouring fields.
            airline.writeToParcel(parcel, flags)
            parcel.writeInt(registrations.size)
            for (registration in registrations) {
                registration.writeToParcel(parcel, flags)
            }
            flightsReference.writeToParcel(parcel, flags)
        }
    }

    /**
     * One registration record: an id, a required tail number, and an optional airline name and
     * year.
     */
    @Serializable
    data class RegistrationInfo(
        val id: Long,
        val tailNumber: String,
        val airlineName: String?,
        val year: Int?
    ): Parcelable {

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<RegistrationInfo> {
                // Arguments are evaluated left to right, which matches the write order of id,
                // tailNumber, airlineName and the year flag with its value. The !! relies on
                // writeToParcel always writing a non-null tailNumber.
                override fun createFromParcel(parcel: Parcel): RegistrationInfo {
                    return RegistrationInfo(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<RegistrationInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(tailNumber)
            parcel.writeString(airlineName)
            // Year uses the same 0 or 1 presence flag as the Extra counts.
            if (year == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(year)
            }
        }

    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AircraftDetailsInfo> {
            override fun createFromParcel(parcel: Parcel): AircraftDetailsInfo {
                // The base is read before the extra flag, mirroring writeToParcel. A flag of 0
                // leaves extra null without touching the Extra reader.
                return AircraftDetailsInfo(
                    BaseAircraftDetailsInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Extra.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AircraftDetailsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        base.writeToParcel(parcel, flags)
        // Writing only the flag for a missing extra keeps the parcel short and tells the reader to
        // stop after the base.
        if (extra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extra.writeToParcel(parcel, flags)
        }
    }
}
