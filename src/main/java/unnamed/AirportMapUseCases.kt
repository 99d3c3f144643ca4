package unnamed

import ru.obletro.domain.airport.AirportGateInfo
import ru.obletro.domain.airport.AirportTerminalInfo
import ru.obletro.i_airports.api.AirportsApi

/** The airport's terminals (the airport map's load), from the API. */
class GetAirportTerminalsUseCase(
    private val api: AirportsApi,
    private val requestResultHandler: RequestResultHandler,
) {
    suspend operator fun invoke(airportId: Long): RequestResult<List<AirportTerminalInfo>> =
        requestResultHandler.callAndMap { api.getAirportTerminalsInfo(airportId) }
}

/** The airport's gates (the airport map's load), from the API. */
class GetAirportGatesUseCase(
    private val api: AirportsApi,
    private val requestResultHandler: RequestResultHandler,
) {
    suspend operator fun invoke(airportId: Long): RequestResult<List<AirportGateInfo>> =
        requestResultHandler.callAndMap { api.getAirportGatesInfo(airportId) }
}

/** Both results' data joined by [transform]; the first failure when either failed. */
fun <A, B, R> zipResults(first: RequestResult<A>, second: RequestResult<B>, transform: (A, B) -> R): RequestResult<R> =
    when (first) {
        is RequestResult.Failure -> first
        is RequestResult.Success -> when (second) {
            is RequestResult.Failure -> second
            is RequestResult.Success -> RequestResult.Success(transform(first.data, second.data))
        }
    }
