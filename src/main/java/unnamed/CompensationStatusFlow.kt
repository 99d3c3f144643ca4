/*
 * Handles the ToggleStatus compensation action by returning a cold flow that calls the toggle use
 * case with the action's compensation. Because the call sits inside the flow builder, it runs each
 * time the flow is collected, not when execute returns.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.obletro.i_user.use_case.ToggleCompensationFlightStatusUseCase
import unnamed.RequestResult as Result2

internal class CompensationStatusFlow(
    private val toggleCompensationFlightStatusUseCase: ToggleCompensationFlightStatusUseCase,
) : LatestTransformHandler<
    FlightCompensationActions.ToggleStatus,
    Result2<*>
    >(
    klass = FlightCompensationActions.ToggleStatus::class,
) {
    override suspend fun execute(action: FlightCompensationActions.ToggleStatus): Flow<*> = flow({
        toggleCompensationFlightStatusUseCase(action.compensation)
    })
}
