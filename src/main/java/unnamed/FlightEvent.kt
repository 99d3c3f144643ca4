/*
 * Models each stage of a flight's timeline as an immutable value that is both kotlinx-serializable
 * and Android Parcelable, so the same object can be encoded as data and passed between Android
 * components. Most timed stages pair a planned ZonedDateTime with a nullable "real" counterpart,
 * and every ZonedDateTime goes through ZonedDateTimeSerializer. Scheduled, CheckIn and Boarding
 * share the nested CheckInRules types, which split rule timings into online check-in, airport
 * check-in and boarding, each for domestic and international flights. Unknown and Completed are
 * singleton states that carry no data.
 */
package unnamed

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class FlightEvent : Parcelable {

  /**
   * baggage has a default of null, so encoded input without that key still decodes, while
   * arrivalTerminal has no default and must be present, even if null.
   */
  @Serializable
  @Parcelize
  data class EnRoute(
    @Serializable(with = ZonedDateTimeSerializer::class) val departureTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class) val realDepartureTime: ZonedDateTime?,
    @Serializable(with = ZonedDateTimeSerializer::class) val arrivalTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class) val realArrivalTime: ZonedDateTime?,
    val isOverdue: Boolean,
    val arrivalTerminal: String?,
    val baggage: String? = null,
  ) : FlightEvent()

  /**
   * rules is nullable, so consumers must handle a scheduled stage that has no check-in rules
   * attached.
   */
  @Serializable
  @Parcelize
  data class Scheduled(
    @Serializable(with = ZonedDateTimeSerializer::class) val endTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class) val uiEndTime: ZonedDateTime,
    val rules: CheckInRules?,
    val departureTerminal: String?,
  ) : FlightEvent()

  @Serializable
  @Parcelize
  data class GateArrival(
    @Serializable(with = ZonedDateTimeSerializer::class) val startTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class) val realStartTime: ZonedDateTime?,
    @Serializable(with = ZonedDateTimeSerializer::class) val endTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class) val realEndTime: ZonedDateTime?,
    val isOverdue: Boolean = false,
    val arrivalGate: String?,
    val baggage: String?
  ) : FlightEvent()

  @Serializable
  @Parcelize
  data class Landed(
    @Serializable(with = ZonedDateTimeSerializer::class) val time: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class) val realTime: ZonedDateTime?,
    val baggage: String?
  ) : FlightEvent()

  /**
   * The three risk values are plain floats with no range or ordering checked here, and canSkip and
   * isSkipped fall back to false when absent from the input.
   */
  @Serializable
  @Parcelize
  data class CheckIn(
    @Serializable(with = ZonedDateTimeSerializer::class) val startTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class) val endTime: ZonedDateTime,
    val lowRisk: Float,
    val mediumRisk: Float,
    val highRisk: Float,
    val rules: CheckInRules?,
    val checkInDesk: String?,
    val canSkip: Boolean = false,
    val isSkipped: Boolean = false,
  ) : FlightEvent()

  /**
   * Boarding has the same risk fields and skip flags as CheckIn, but also carries optional real
   * start and end times and seat details.
   */
  @Serializable
  @Parcelize
  data class Boarding(
    @Serializable(with = ZonedDateTimeSerializer::class) val startTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class) val realStartTime: ZonedDateTime?,
    @Serializable(with = ZonedDateTimeSerializer::class) val endTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class) val realEndTime: ZonedDateTime?,
    val lowRisk: Float,
    val mediumRisk: Float,
    val highRisk: Float,
    val rules: CheckInRules?,
    val departureGate: String?,
    val seatNumber: String?,
    val seatType: SeatType,
    val canSkip: Boolean = false,
    val isSkipped: Boolean = false,
  ) : FlightEvent()

  @Serializable
  @Parcelize
  data class TakeOff(
    @Serializable(with = ZonedDateTimeSerializer::class) val startTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class) val realStartTime: ZonedDateTime?,
    @Serializable(with = ZonedDateTimeSerializer::class) val endTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class) val realEndTime: ZonedDateTime?,
    val isOverdue: Boolean = false,
    val departureGate: String?,
  ) : FlightEvent()

  @Serializable
  @Parcelize
  data class Departure(
    @Serializable(with = ZonedDateTimeSerializer::class) val startTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class) val endTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class) val realEndTime: ZonedDateTime?,
    val isOverdue: Boolean,
    val departureGate: String?,
    val seatNumber: String?,
    val seatType: SeatType,
  ) : FlightEvent()

  /**
   * continuedBy defaults to null when absent, and airport may be null, so a diversion can be
   * recorded before its airport or onward flight is known.
   */
  @Serializable
  @Parcelize
  data class Diverted(
    val airport: Airport?,
    @Serializable(with = ZonedDateTimeSerializer::class) val arrivalTime: ZonedDateTime,
    val continuedBy: FlightReference? = null
  ) : FlightEvent()

  /**
   * Both implementations expose the same three rule parts, so callers can read timings through
   * this interface without checking whether the rules are airline-specific or general.
   */
  @Serializable
  sealed interface CheckInRules : Parcelable {
    val onlineCheckIn: RulePartInfo
    val airportCheckIn: RulePartInfo
    val boarding: RulePartInfo

    // airlineImage falls back to ImageSource.Remote(null, null) when absent, so only the airline
    // name and the three rule parts are required on decode.
    @Serializable
    @Parcelize
    data class ByAirline(
      val airlineName: String,
      val airlineImage: ImageSource.Remote = ImageSource.Remote(null, null),
      override val onlineCheckIn: RulePartInfo,
      override val airportCheckIn: RulePartInfo,
      override val boarding: RulePartInfo,
    ) : CheckInRules

    @Serializable
    @Parcelize
    data class General(
      override val onlineCheckIn: RulePartInfo,
      override val airportCheckIn: RulePartInfo,
      override val boarding: RulePartInfo,
    ) : CheckInRules

    @Serializable
    @Parcelize
    data class RulePartInfo(
      val domestic: RuleItemInfo,
      val international: RuleItemInfo,
    ) : Parcelable {

      /**
       * startMinutes and endMinutes are bare integers, and nothing here checks their sign or that
       * start comes before end.
       */
      @Serializable
      @Parcelize
      data class RuleItemInfo(
        val startMinutes: Int,
        val endMinutes: Int,
      ) : Parcelable
    }
  }

  /**
   * As an object, this has no fields, so its encoded form holds only the type discriminator.
   */
  @Serializable
  @Parcelize
  object Unknown : FlightEvent()

  @Serializable
  @Parcelize
  object Completed : FlightEvent()
}
