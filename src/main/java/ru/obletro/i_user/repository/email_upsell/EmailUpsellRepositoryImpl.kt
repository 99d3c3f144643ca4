/*
 * Keeps one shared, lazily started email upsell result that reloads from the user API when the
 * user signs up or the subscriber status changes. Those events are merged into one trigger stream;
 * each trigger runs one call and the result is held in a StateFlow. Collectors get that shared
 * state minus its initial null.
 */
package ru.obletro.i_user.repository.email_upsell

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

import ru.obletro.domain.user.EmailUpsellInfo
import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.feature_request.ObserveIsUserSubscriberRequest

import unnamed.DispatcherProvider
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.UserSignedUpChangedListener

@OptIn(ExperimentalCoroutinesApi::class)
class EmailUpsellRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    private val userSignedUpChangedListener: UserSignedUpChangedListener,
    private val observeIsUserSubscriberRequest: ObserveIsUserSubscriberRequest,
    dispatchersProvider: DispatcherProvider,
    internal val api: UserApi
) : EmailUpsellRepository, RequestResultHandler by requestResultHandler {

    /**
     * SupervisorJob keeps a failing child coroutine from cancelling the whole scope, so the shared
     * state can keep running.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + dispatchersProvider.dispatcher()
    )

    /**
     * The onStart action runs when collection begins, ahead of any trigger event. Triggers are
     * handled one at a time by map, so a slow call delays the next reload.
     */
    private val upsellState: StateFlow<RequestResult<EmailUpsellInfo>?> = invalidationTrigger()
        .onStart(InitialUpsellTrigger())
        .map {
            callAndMap(GetEmailUpsellCall(this@EmailUpsellRepositoryImpl))
        }
        .stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(StopTimeoutMs),
            initialValue = null
        )

    // Emits whenever the user signs up or the subscriber status changes.
    private fun invalidationTrigger(): Flow<Unit> = merge(
        userSignedUpChangedListener.signedUpEvents
            .map { },
        flow {
            // Wrapping in flow defers calling the request until collection starts;
            // distinctUntilChanged then passes only real status changes.
            emitAll(observeIsUserSubscriberRequest())
        }
            .distinctUntilChanged()
            .map { }
    )

    /**
     * Dropping null hides the initial value, so callers wait for the first real result.
     */
    override suspend fun observeEmailUpsell() = upsellState.filterNotNull()

    private companion object {

        // Upstream stays active for 5 seconds after the last collector leaves, so quick
        // resubscription reuses the cached result.
        const val StopTimeoutMs = 5_000L
    }
}
