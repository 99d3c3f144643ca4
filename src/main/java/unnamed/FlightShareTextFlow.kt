/*
 * Builds one shareable text for a whole trip and emits it as a single ScanTextResult. Each flight
 * gets a title and a body from the builder. Flights are separated by "---" lines, and the trip
 * name goes first.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.i_calendars.use_case.AddFlightToUserCalendarUseCase.Flight
import ru.obletro.i_calendars.use_case.BuildFlightShareTextUseCase.Params
import ru.obletro.i_calendars.use_case.BuildFlightShareTextUseCase.Type

class FlightShareTextFlow(private val source: FlightShareSource) {

	suspend fun collect(collector: FlowCollector<ScanState.ScanResult>) {
		val tripInfo = source.holder.tripInfo
		val tripInfoText = tripInfo.flights.mapIndexed { index, userFlight ->
			val flight = Flight.fromUserFlight(userFlight)

			val title = source.builder(
				Params(flight, Type.Title)
			).getOrElse("")
			val text = source.builder(
				Params(flight, Type.Text)
			).getOrElse("")

			val indexText = buildList {
				add("$title\n\n$text")

				// The separator is left off after the last flight. Two flights give
				// "T1\n\nX1\n\n---\n\nT2\n\nX2".
				if (index < tripInfo.flights.lastIndex) {
					add("---")
				}
			}.joinToString("\n\n")

			return@mapIndexed indexText
		}.joinToString("\n\n")

		val tripName = tripInfo.name

		// With no flights, only the trip name and a newline are emitted.
		collector.emit(ScanState.ScanResult.ScanTextResult("$tripName\n$tripInfoText"))
	}
}
