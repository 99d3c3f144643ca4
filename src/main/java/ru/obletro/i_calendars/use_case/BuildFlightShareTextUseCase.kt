/*
 * Turns a flight into share text, either a one-line title or a multi-line message, and wraps the
 * outcome in a RequestResult. The title uses only codes and terminals. The full text adds the
 * airline and airport names, the scheduled times formatted by the time-format request with their
 * zones, and a share link when the link request returns one. Any exception thrown while building
 * becomes a Failure instead of propagating.
 */
package ru.obletro.i_calendars.use_case

import ru.obletro.i_calendars.feature_request.CreateFlightShareLinkRequest
import ru.obletro.i_calendars.feature_request.FormatCalendarEventTimeRequest
import unnamed.UseCase
import unnamed.RequestResult
import unnamed.getOrDefault

class BuildFlightShareTextUseCase(
    private val createFlightShareLinkRequest: CreateFlightShareLinkRequest,
    private val formatCalendarEventTimeRequest: FormatCalendarEventTimeRequest
) : UseCase<BuildFlightShareTextUseCase.Params, String>() {

    class Params(
        val flight: AddFlightToUserCalendarUseCase.Flight,
        val type: Type
    )

    enum class Type {
        Title,
        Text
    }

    override suspend fun invoke(input: Params): RequestResult<String> {
        return try {
            RequestResult.Success(
                when (input.type) {
                    Type.Title -> buildTitle(input.flight)
                    Type.Text -> buildText(input.flight)
                }
            )
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
    }

    /**
     * Example: flight AB12 from AAA terminal 1 to BBB with no terminal gives "AB12 AAA[T 1] ✈
     * BBB", since the terminal follows the airport code with no space.
     */
    private fun buildTitle(flight: AddFlightToUserCalendarUseCase.Flight): String {
        return buildString {
            append(flight.flightIata)
            append(" ")
            append(flight.departure.airportIataCode)
            appendTerminal(flight.departure)
            append(" ✈ ")
            append(flight.arrival.airportIataCode)
            appendTerminal(flight.arrival)
        }
    }

    private suspend fun buildText(flight: AddFlightToUserCalendarUseCase.Flight): String {
        return buildString {
            append(flight.airlineName)
            append(", ")
            append(flight.flightIata)
            append("\n\n")
            append(flight.departure.airportName)
            append(" ")
            appendTerminal(flight.departure)
            append(" ")
            append("(")
            append(flight.departure.airportIataCode)
            append(")")
            append(" ✈ ")
            append(flight.arrival.airportName)
            append(" ")
            appendTerminal(flight.arrival)
            append(" ")
            append("(")
            append(flight.arrival.airportIataCode)
            append(")")
            append("\n")
            append("\uD83D\uDEEB")
            val departure = flight.departure.scheduledTime
            // If formatting the time fails, the scheduled time's own toString() text is used
            // instead, so the line is still written.
            append(
                formatCalendarEventTimeRequest(departure).getOrDefault(departure.toString())
            )
            append(" ")
            append(departure.zone)
            appendLine()
            append("\uD83D\uDEEC")
            val arrival = flight.arrival.scheduledTime
            append(
                formatCalendarEventTimeRequest(arrival).getOrDefault(arrival.toString())
            )
            append(" ")
            append(arrival.zone)

            // The link, with a blank line before it, is appended only when the link request yields
            // a non-null link; otherwise the text ends after the arrival zone.
            createFlightShareLinkRequest(
                CreateFlightShareLinkRequest.Params(
                    flight.id,
                    flight.codeshareId
                )
            ).getOrDefault(null)?.let { link ->
                append("\n\n")
                append(link)
            }
        }
    }

    /**
     * Writes nothing when the terminal is null, so in the full text the two spaces around it end
     * up next to each other, as in "Name  (AAA)".
     */
    private fun StringBuilder.appendTerminal(info: AddFlightToUserCalendarUseCase.Flight.Part) {
        if (info.terminal != null) {
            append("[")
            append("T ")
            append(info.terminal)
            append("]")
        }
    }
}
