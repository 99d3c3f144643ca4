package ru.obletro.i_flights.api.response

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.BaseAircraftDetailsInfo
import unnamed.MappableResponse
import unnamed.ZonedDateTimeSerializer

/**
 * A flight's aircraft as the API gives it (the "basics" of the aircraft info, the "aircraft" of the
 * flight details): model and tail number, where it is now, the flights it flies in a chain, the
 * delay predicted for it, and whether the user flew it before.
 */
@Serializable
class BaseAircraftDetailsResponseObj(
    val model: ModelResponseObj,
    val tailNumber: ModelResponseObj,
    val currentState: CurrentStateResponseObj? = null,
    val modelImage: String? = null,
    val flights: List<FlightResponseObj>? = null,
    val timePredict: TimePredictResponseObj? = null,
    val flewBefore: Boolean? = null,
) : MappableResponse<BaseAircraftDetailsInfo> {

    override fun transform() = BaseAircraftDetailsInfo(
        model = model.transform(),
        tailNumber = tailNumber.transform(),
        currentState = currentState?.transform(),
        modelImage = modelImage,
        flightsChain = flights.orEmpty().map { it.transform() },
        timePredict = timePredict?.transform(),
        flewBefore = flewBefore ?: false,
    )

    @Serializable
    class ModelResponseObj(
        @SerialName("id") val id: Long?,
        @SerialName("name") val name: String?,
        @SerialName("canEdit") val canEdit: Boolean,
    ) : MappableResponse<BaseAircraftDetailsInfo.Model> {
        override fun transform() = BaseAircraftDetailsInfo.Model(id, name, canEdit)
    }

    @Serializable
    class CurrentStateResponseObj(
        @SerialName("cityName") val cityName: String,
        @SerialName("status") val status: String,
        @SerialName("time")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val time: ZonedDateTime,
        @SerialName("realTime")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val realTime: ZonedDateTime?,
    ) : MappableResponse<BaseAircraftDetailsInfo.CurrentState> {
        override fun transform() = BaseAircraftDetailsInfo.CurrentState(
            arrivalCityName = cityName,
            status = BaseAircraftDetailsInfo.Status.from(status),
            time = time,
            realTime = realTime,
        )
    }

    @Serializable
    class FlightResponseObj(
        @SerialName("id") val id: Long,
        @SerialName("status") val status: String,
        @SerialName("time")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val time: ZonedDateTime,
        @SerialName("realTime")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val realTime: ZonedDateTime?,
        @SerialName("code") val code: String,
        @SerialName("cityName") val cityName: String,
    ) : MappableResponse<BaseAircraftDetailsInfo.Flight> {
        override fun transform() = BaseAircraftDetailsInfo.Flight(
            id = id,
            status = AirportFlightStatus.findByType(status, false, null),
            time = time,
            realTime = realTime,
            iata = code,
            cityName = cityName,
        )
    }

    /**
     * The predicted departure time; a delay of more than zero minutes reads as Delayed.
     */
    @Serializable
    class TimePredictResponseObj(
        @Serializable(with = ZonedDateTimeSerializer::class)
        val time: ZonedDateTime,
        val delayMinutes: Int? = null,
    ) : MappableResponse<BaseAircraftDetailsInfo.TimePredict> {
        override fun transform(): BaseAircraftDetailsInfo.TimePredict =
            if ((delayMinutes ?: 0) > 0) {
                BaseAircraftDetailsInfo.TimePredict.Delayed(time, delayMinutes!!)
            } else {
                BaseAircraftDetailsInfo.TimePredict.OnTime(time)
            }
    }
}
