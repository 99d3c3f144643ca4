/*
 * Serializable flight record that turns itself into a Flight when read through ValueSource3. The
 * two times and the date use custom serializers. Nullable fields are resolved in provideValue: a
 * missing scheduledTime or scheduledDate throws IllegalStateException, and missing text codes
 * become empty strings.
 */
package unnamed

import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

@Serializable
class FlightRecord2(
    @Serializable(with = ZonedDateTimeSerializer::class) val scheduledTime: ZonedDateTime?,
    val flightNumber: String?,
    val airlineCode: String?,
    val originCode: String?,
    val destinationCode: String?,
    @Serializable(with = ZonedDateTimeSerializer::class) val estimatedTime: ZonedDateTime,
    @Serializable(with = LocalDateSerializer::class) val scheduledDate: LocalDate?,
    val gate: String,
    val terminal: String? = null,
    val updatedAtMillis: Long,
    val aircraftType: String,
    val statusText: String,
    val remarks: String
) : ValueSource3 {
    override fun provideValue(): Any {
        // This check runs before the date check, so a record missing both the time and the date
        // reports the time.
        val time = this.scheduledTime ?: throw IllegalStateException("Flight table time is required")
        val flightNumber = this.flightNumber ?: ""
        val airlineCode = this.airlineCode ?: ""
        val originCode = this.originCode ?: ""
        // The status is looked up from the origin code with a null fallback, and the result is
        // passed as airlineLogoUri below.
        val statusEnum = FlightStatus.Companion.fromCode(originCode, null)
        val destinationCode = this.destinationCode ?: ""
        // Gate and terminal are combined into one AirlineImage value, which becomes the Flight's
        // terminal argument.
        val gate = AirlineCode.AirlineImage(this.gate, this.terminal)
        val scheduledDate = this.scheduledDate ?: throw IllegalStateException("Scheduled departure date is required")
        return Flight(
            time = time,
            flightNumber = flightNumber,
            airlineName = airlineCode,
            airlineLogoUri = statusEnum,
            route = destinationCode,
            actualTime = this.estimatedTime,
            terminal = gate,
            terminalMap = scheduledDate,
            terminalName = this.updatedAtMillis,
            airportCode = this.aircraftType,
            state = this.statusText,
            tag = this.remarks
        )
    }
}
