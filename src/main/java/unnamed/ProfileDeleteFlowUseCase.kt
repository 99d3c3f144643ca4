/*
 * Exposes profile deletion as a handler for delete parameters. Each collection of the returned
 * cold flow calls the deletion use case once and emits its Result.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_auth.use_case.DeleteProfileUseCase

@StabilityInferred(parameters = 0)
class ProfileDeleteFlowUseCase(
    val deleteProfileUseCase: DeleteProfileUseCase
) : LatestTransformHandler<FlowParams.Delete, Result<Unit>>(
    FlowParams.Delete::class
) {

    override suspend fun createFlow(params: FlowParams.Delete): Flow<Result<Unit>> = flow {
        emit(deleteProfileUseCase())
    }
}
