/*
 * Carries aircraft and aircraft-model statistics: best and worst models by age, flight time and
 * distance, a top model, model and aircraft lists with their top-visited subsets, and has-more
 * flags. The classes are marked for kotlinx.serialization and implement Parcelable by hand.
 * writeToParcel emits fields in a fixed order, nesting each child's own writeToParcel, with
 * nullable children behind a 1 or 0 marker and lists behind a size prefix. Each CREATOR must read
 * the parcel back in exactly that order, so any field change has to be made on both sides.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.Period
import kotlinx.serialization.Serializable

@Serializable
data class UserFlightFullStatsAircraftsInfo(
    val topByAge: TopModelsInfo?,
    val topByFlightTime: TopModelsInfo?,
    val topByDistance: TopModelsInfo?,
    val topModel: UserFlightFullStatsAircraftModelInfo?,
    val models: List<UserFlightFullStatsAircraftModelInfo>,
    val topVisitedModels: List<UserFlightFullStatsAircraftModelInfo>,
    val hasMoreModels: Boolean,
    val aircrafts: List<UserStatsAircraftInfo>,
    val topVisitedAircrafts: List<UserStatsAircraftInfo>,
    val hasMoreAircrafts: Boolean
) : Parcelable {
    /**
     * These are computed once from the lists at construction. Because they are body properties,
     * the data-class equals, hashCode, copy and toString leave them out, and they are not written
     * to the parcel.
     */
    val modelsCount = models.size
    val aircraftsCount = aircrafts.size

    val hasModels = models.isNotEmpty()
    val hasAircrafts = aircrafts.isNotEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable child is written as 1 followed by its fields, or as a lone 0, so the
        // reader knows whether fields follow.
        if (topByAge != null) {
            parcel.writeInt(1)
            topByAge.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (topByFlightTime != null) {
            parcel.writeInt(1)
            topByFlightTime.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (topByDistance != null) {
            parcel.writeInt(1)
            topByDistance.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (topModel != null) {
            parcel.writeInt(1)
            topModel.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // Each list is a count followed by its elements back to back; two models write 2, then the
        // first entry's fields, then the second's.
        parcel.writeInt(models.size)
        for (item in models) {
            item.writeToParcel(parcel, flags)
        }

        parcel.writeInt(topVisitedModels.size)
        for (item in topVisitedModels) {
            item.writeToParcel(parcel, flags)
        }

        // Booleans are written as the int 1 or 0.
        parcel.writeInt(if (hasMoreModels) 1 else 0)

        parcel.writeInt(aircrafts.size)
        for (item in aircrafts) {
            item.writeToParcel(parcel, flags)
        }

        parcel.writeInt(topVisitedAircrafts.size)
        for (item in topVisitedAircrafts) {
            item.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (hasMoreAircrafts) 1 else 0)
    }

    /**
     * Both sides are non-null, so best and worst are written back to back with no markers.
     */
    @Serializable
    data class TopModelsInfo(
        val best: UserStatsAircraftBriefModelInfo,
        val worst: UserStatsAircraftBriefModelInfo
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            best.writeToParcel(parcel, flags)
            worst.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TopModelsInfo> = PairCreator()
        }
    }

    @Serializable
    data class UserStatsAircraftBriefModelInfo(
        @Serializable(with = LocalDateSerializer::class) val date: LocalDate,
        val model: String,
        val airlineName: String?,
        val flightId: Long,
        val codeshareId: Long?,
        val distance: FlightSerialMeta.Distance,
        val durationMinutes: Int,
        val flightsReference: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference,
        @Serializable(with = LocalDateSerializer::class) val flightDate: LocalDate?
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(date)
            parcel.writeString(model)
            parcel.writeString(airlineName)
            parcel.writeLong(flightId)
            // writeLong cannot hold null, so codeshareId gets the same 1 or 0 marker as the
            // nullable children above.
            if (codeshareId != null) {
                parcel.writeInt(1)
                parcel.writeLong(codeshareId)
            } else {
                parcel.writeInt(0)
            }
            // writeParcelable also records the class name before the fields, unlike the bare
            // writeToParcel calls used for the other children.
            parcel.writeParcelable(distance, flags)
            parcel.writeInt(durationMinutes)
            flightsReference.writeToParcel(parcel, flags)
            parcel.writeSerializable(flightDate)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserStatsAircraftBriefModelInfo> = DateEntryCreator2()
        }

        /**
         * Returns the period from date to flightDate, or null when flightDate is missing or falls
         * before date. If flightDate is 3 years, 2 months and 5 days after date, the result is
         * P3Y2M5D; a flightDate one day earlier gives P-1D, which is negative, so the result is
         * null.
         */
        fun getPeriod(): Period? {
            val flightDate = flightDate
            return if (flightDate != null) {
                val p = date.until(flightDate)
                if (p != null && !p.isNegative) {
                    p
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    @Serializable
    data class UserFlightFullStatsAircraftModelInfo(
        val id: Long,
        val manufacturer: String,
        val model: String,
        val image: String?,
        val flightsReference: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(manufacturer)
            parcel.writeString(model)
            // image may be null; writeString accepts null, so no separate marker is written.
            parcel.writeString(image)
            flightsReference.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserFlightFullStatsAircraftModelInfo> =
                UserFlightFullStatsAircraftModelInfoCreator()
        }
    }

    @Serializable
    data class UserStatsAircraftInfo(
        val id: Long,
        val tailNumber: String,
        val airlineName: String,
        val model: String,
        val flightsReference: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(tailNumber)
            parcel.writeString(airlineName)
            parcel.writeString(model)
            flightsReference.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserStatsAircraftInfo> = UserStatsAircraftInfoCreator()
        }
    }

    /**
     * Android finds the static CREATOR field by name when unparceling, and JvmField makes it a
     * real static field instead of a companion getter.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFlightFullStatsAircraftsInfo> = UserFlightFullStatsAircraftsInfoCreator()
    }
}
