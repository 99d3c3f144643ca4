/*
 * Carries an aircraft's details through Android parcels and kotlinx serialization, with nested
 * Model, CurrentState and Flight records. getDisplayName builds one label from the names of model
 * and tailNumber, which are both typed as Model.
 */
package unnamed

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Base details of an aircraft: its model, tail number, current state and chain of flights.
 */
@Serializable
@Parcelize
data class BaseAircraftDetailsInfo(
    val model: Model,
    val tailNumber: Model,
    val currentState: CurrentState?,
    val modelImage: String?,
    val flightsChain: List<Flight>,
    val flewBefore: Boolean,
    val networkAvailability: NetworkAvailability = NetworkAvailability.None,
) : Parcelable {

    /**
     * Joins the two names with a middle dot when both exist, so model "A320" and tail "X1" give
     * "A320 · X1". A single present name is returned alone, and null comes back only when both
     * names are null.
     */
    fun getDisplayName(): String? {
        val modelValue = model.name
        val tailValue = tailNumber.name
        return when {
            modelValue == null && tailValue == null -> null
            modelValue == null -> tailValue
            tailValue == null -> modelValue
            else -> buildString {
                append(modelValue)
                append(" · ")
                append(tailValue)
            }
        }
    }

    /**
     * Used for both model and tailNumber; getDisplayName treats a null name as absent.
     */
    @Serializable
    @Parcelize
    data class Model(
        val id: Long?,
        val name: String?,
        val canEdit: Boolean,
    ) : Parcelable

    @Serializable
    @Parcelize
    data class CurrentState(
        val arrivalCityName: String,
        val status: FlightStatus2,
        @Serializable(with = ZonedDateTimeSerializer::class) val time: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class) val realTime: ZonedDateTime?,
    ) : Parcelable

    /**
     * Both time fields go through ZonedDateTimeSerializer, and realTime may be null.
     */
    @Serializable
    @Parcelize
    data class Flight(
        val id: Long,
        val status: FlightStatus,
        @Serializable(with = ZonedDateTimeSerializer::class) val time: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class) val realTime: ZonedDateTime?,
        val iata: String,
        val cityName: String,
    ) : Parcelable
}
