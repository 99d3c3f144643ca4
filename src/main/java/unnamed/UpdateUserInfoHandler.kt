/*
 * Handles each UserInfoEvent by starting a local user info update in the injected scope and
 * immediately returning a flow of one Dismissed action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import ru.obletro.i_user.use_case.UpdateLocalUserInfoUseCase

class UpdateUserInfoHandler(
    private val scope: CoroutineScope,
    private val updateLocalUserInfoUseCase: UpdateLocalUserInfoUseCase

) : LatestTransformHandler<UserInfoEvent, ScreenEvent2.ScreenAction>(UserInfoEvent::class) {
    override suspend fun transform(event: UserInfoEvent): Flow<ScreenEvent2.ScreenAction> {
        // The update runs in the background; the screen is dismissed right away.
        scope.launch {
            // The job belongs to the injected scope, not to the returned flow, so the update can
            // keep running after the flow completes.
            updateLocalUserInfoUseCase()
        }
        return flowOf(ScreenEvent2.ScreenAction.Dismissed())
    }
}
