/*
 * Builds display text for a flight from an AiPrompt and returns it as Success, or as Failure if
 * building it throws. formatResult chooses by the prompt's mode: the one-line form from the
 * companion's formatFlight, or the multi-line form from buildFlightDetails. Both forms use
 * appendTimeInfo to add terminal tags. The detailed form also asks the client's api for extra
 * details and appends them when there are any.
 */
package unnamed

import java.util.concurrent.CancellationException

class AiService(
        private val client: FlightService2,
        private val timeFormatter: DateLabelFormatter
) : BaseService() {
    /**
     * Any Throwable from either builder becomes a Failure, including a failed cast of the client
     * in buildFlightDetails.
     */
    suspend fun formatResult(prompt: AiPrompt): AppOutcome<String> =
            try {
                val text =
                        when (prompt.mode) {
                            AiMode.OVERVIEW -> formatFlight(prompt.flight)
                            AiMode.DETAILS -> buildFlightDetails(prompt.flight)
                        }
                Success(text)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Failure(e)
            }

    /**
     * Lays out airline and flight code, then each airport with terminal and code, then both
     * scheduled times with their zones, and then any extra details text from the client's api. The
     * extra details text and its blank-line separator are appended only when the lookup chain
     * gives a non-null string.
     */
    private suspend fun buildFlightDetails(flight: CalendarFlightInfo): String =
            buildString {
                append(flight.airlineName)
                append(", ")
                append(flight.flightIata)
                append("\n\n")
                append(flight.departure.airportName)
                append(" ")
                appendTimeInfo(flight.departure)
                append(" ")
                append("(")
                append(flight.departure.airportIataCode)
                append(")")
                append(" \u2708 ")
                append(flight.arrival.airportName)
                append(" ")
                appendTimeInfo(flight.arrival)
                append(" ")
                append("(")
                append(flight.arrival.airportIataCode)
                append(")")
                append("\n\n")

                append("\ud83d\udeeb")
                // When formatDate gives no usable value, the raw toString of the scheduled time is
                // used, so the line is never left empty.
                append(
                        timeFormatter.formatDate(flight.departure.scheduledTime)
                                .orDefault(flight.departure.scheduledTime.toString())
                )
                append(" ")
                append(flight.departure.scheduledTime.zone)

                append("\n\ud83d\udeec")
                append(
                        timeFormatter.formatDate(flight.arrival.scheduledTime)
                                .orDefault(flight.arrival.scheduledTime.toString())
                )
                append(" ")
                append(flight.arrival.scheduledTime.zone)

                (client as FlightServiceImpl)
                        .api
                        .fetchFlightDetails(CompositeAdapter(FlightRouteRequest(flight.id, flight.codeshareId)))
                        .orDefault(null)
                        ?.also { string -> append("\n\n").append(string) }
            }

    companion object {
        /**
         * Appends "[T x]" only when the terminal is non-null; with no terminal it adds nothing.
         */
        fun StringBuilder.appendTimeInfo(part: CalendarFlightPartInfo) {
            part.terminal?.let { append("[").append("T ").append(it).append("]") }
        }

        /**
         * Example: flight XX100 from AAA at terminal 2 to BBB with no terminal gives "XX100 AAA[T
         * 2]", then the separator, then "BBB".
         */
        fun formatFlight(flight: CalendarFlightInfo): String = buildString {
            append(flight.flightIata)
            append(" ")
            append(flight.departure.airportIataCode)
            appendTimeInfo(flight.departure)
            append(" \u2708 ")
            append(flight.arrival.airportIataCode)
            appendTimeInfo(flight.arrival)
        }
    }
}
