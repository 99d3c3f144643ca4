/*
 * Turns a location update command into airport results: it builds request parameters from the
 * command's coordinates, calls the airports-by-history use case and wraps the returned flow in
 * AirportsByHistoryResultFlow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import ru.obletro.i_airports.use_case.GetAirportsByHistoryUseCase

class AirportsByHistoryFlow(
    val getAirportsByHistoryUseCase: GetAirportsByHistoryUseCase,
) : BaseUseCase<LocationCommand.Update, Any>(
    LocationCommand.Update::class
) {

    override suspend fun transform(value: LocationCommand.Update): Flow<Any> {
        return loadAirports(value)
    }

    suspend fun loadAirports(value: LocationCommand.Update): Flow<Any> {
        // A missing location leaves both lat and lon null.
        val params = GetAirportsByHistoryUseCase.Params(
            lat = value.location?.latitude?.toString(),
            lon = value.location?.longitude?.toString()
        )
        val flow = getAirportsByHistoryUseCase.invoke(params)
        return AirportsByHistoryResultFlow(flow)
    }
}
