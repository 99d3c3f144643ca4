/*
 * When constructed, launches a coroutine in the given scope that calls the sync request for every
 * UserAuthorized event and filters out all other events.
 */
package ru.obletro.i_auth.listener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import ru.obletro.i_auth.feature_request.SyncUserDataRequest
import unnamed.UserSignedUpChangedListener

class AuthUserLoggedInListener(
    scope: CoroutineScope,
    private val syncUserDataRequest: SyncUserDataRequest,
    private val userSignedUpChangedListener: UserSignedUpChangedListener,
) {

    init {
        scope.launch {
            userSignedUpChangedListener.events
                .filterIsInstance<UserSignedUpChangedListener.UserAuthorized>()
                .collect {
                    // The returned RequestResult is discarded, so a Failure neither ends
                    // collection nor is retried here.
                    syncUserDataRequest()
                }
        }
    }
}
