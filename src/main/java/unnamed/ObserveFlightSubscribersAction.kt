/*
 * Use case that turns an ObserveSubscribers input into a cold flow of execution statuses. The work
 * lives in ObserveSubscribersFlow, which receives this action, and with it both subscriber use
 * cases, plus the input. Nothing runs until the flow is collected.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.GetFlightSubscribersUseCase
import ru.obletro.i_flights.use_case.RemoveFlightSubscriberUseCase

@StabilityInferred(parameters = 0)
class ObserveFlightSubscribersAction(
    val removeFlightSubscriberUseCase: RemoveFlightSubscriberUseCase,
    val getFlightSubscribersUseCase: GetFlightSubscribersUseCase
): BaseUseCase<ObserveSubscribers>(ObserveSubscribers::class) {
    override suspend fun execute(input: ObserveSubscribers): Flow<ExecutionStatus<Unit>> {
        return flow(ObserveSubscribersFlow(this, input, null))
    }
}
