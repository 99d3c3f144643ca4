/*
 * Holds a user's aircraft flight statistics for parceling and kotlinx serialization: best and
 * worst picks per ranking, a top model, and lists of models and individual aircraft. Each list has
 * a flag saying whether more entries exist. The counts are derived from the list sizes when the
 * object is built. Every nested entry carries a flights reference that ties it to the related
 * flights.
 */
package ru.obletro.domain.user

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.domain.serializer.DomainLocalDateSerializer

@Parcelize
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
    val hasMoreAircrafts: Boolean,
) : Parcelable {

    /**
     * Not written to the parcel; the constructor recomputes it after unparceling. It counts only
     * the entries in models, so three models give 3 whatever hasMoreModels says.
     */
    @IgnoredOnParcel
    val totalModelsCount: Int = models.size

    /**
     * Derived the same way from aircrafts, so it ignores hasMoreAircrafts.
     */
    @IgnoredOnParcel
    val totalAircraftsCount: Int = aircrafts.size

    @Parcelize
    @Serializable
    data class UserFlightFullStatsAircraftModelInfo(
        val id: Long,
        val manufacturer: String,
        val model: String,
        val image: String?,
        val flightsReference: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference,
    ) : Parcelable

    @Parcelize
    @Serializable
    data class UserStatsAircraftInfo(
        val id: Long,
        val tailNumber: String,
        val airlineName: String,
        val model: String,
        val flightsReference: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference,
    ) : Parcelable

    /**
     * Both best and worst are required, so a ranking with no data is only expressed by a null
     * TopModelsInfo.
     */
    @Parcelize
    @Serializable
    data class TopModelsInfo(
        val best: UserStatsAircraftBriefModelInfo,
        val worst: UserStatsAircraftBriefModelInfo,
    ) : Parcelable

    /**
     * Both dates go through DomainLocalDateSerializer. For ageYearsAtFlight, date 2010-06-01 and
     * flightDate 2020-05-31 give 9, because the period is cut down to whole years.
     */
    @Parcelize
    @Serializable
    data class UserStatsAircraftBriefModelInfo(
        @Serializable(with = DomainLocalDateSerializer::class)
        val date: LocalDate,
        val model: String,
        val airlineName: String?,
        val flightId: Long,
        val codeshareId: Long?,
        val distance: MeasureUnit.DistanceUnit,
        val durationMinutes: Int,
        val flightsReference: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference,
        @Serializable(with = DomainLocalDateSerializer::class)
        val flightDate: LocalDate?,
    ) : Parcelable {
        // Whole years between the date and the flight date, if the flight date is known
        @IgnoredOnParcel
        val ageYearsAtFlight get() = flightDate?.let { date.until(it).years }
    }

}
