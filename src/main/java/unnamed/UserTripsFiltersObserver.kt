/*
 * Answers a MyFlightsCommand.Request with the user's trip filters stream, wrapping each emitted
 * model as a success.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase

class UserTripsFiltersObserver(
    private val getUserTripsFiltersUseCase: GetUserTripsFiltersUseCase,
) : BaseUseCase<MyFlightsCommand.Request>(MyFlightsCommand.Request::class) {

    /**
     * The command is not read, and only DataResult.Success is ever built here.
     */
    override suspend fun transform(command: MyFlightsCommand.Request): Flow<DataResult<UserActiveTripsFiltersModel>> {
        return getUserTripsFiltersUseCase.invoke()
            .map { DataResult.Success(it) }
    }
}
