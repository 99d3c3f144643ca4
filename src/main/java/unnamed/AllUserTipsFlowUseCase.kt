/*
 * Turns the user-tips stream into a Result stream. Collectors first get Result.Loading, then each
 * list from GetAllUserTipsUseCase wrapped in Result.Success.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import ru.obletro.i_airport_tips.use_case.GetAllUserTipsUseCase

class AllUserTipsFlowUseCase(
    private val getAllUserTipsUseCase: GetAllUserTipsUseCase
) : BaseUseCase<AllUserTipsContract.AllUserTipsParams>(
    paramsClass = AllUserTipsContract.AllUserTipsParams::class
) {
    override suspend fun observeTips(params: AllUserTipsContract.AllUserTipsParams): Flow<Result<List<UserTip>>> {
        // onStart emits before the upstream is collected, so Loading arrives even if the source
        // never emits.
        return getAllUserTipsUseCase().map { Result.Success(it) }.onStart { emit(Result.Loading) }
    }
}
