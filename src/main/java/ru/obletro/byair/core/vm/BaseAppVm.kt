/*
 * Base view model that runs work in coroutines, turns errors into user-facing text and sends
 * analytics events. It delegates ResultLauncher to the one held in deps and clears it when the
 * view model is cleared. handleError picks the text through the overridable errorMessage and then
 * shows it from a background coroutine.
 */
package ru.obletro.byair.core.vm

import kotlinx.coroutines.launch
import ru.obletro.byair.core.R
import ru.obletro.domain.nullIfEmpty
import ru.obletro.i_analytics.data.AnalyticsEvent
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.mad_core_compose.vm.core.BaseVm
import ru.obletro.domain.errors.ApiError
import unnamed.AppDeps
import unnamed.ViewModelEvent
import ru.obletro.domain.errors.NoInternetError
import java.net.SocketTimeoutException
import unnamed.ResultLauncher
import unnamed.ServerException
import unnamed.ViewState

open class BaseAppVm<S : ViewState, E : ViewModelEvent>(
    initialState: S,
    val deps: AppDeps,
) : BaseVm<S, E>(initialState, deps), ResultLauncher by deps.resultLauncher {

    fun launchSafe(block: suspend () -> Unit) {
        // Uses the background dispatcher from dependencies, whereas launchLoop and trackEvents
        // launch in the default context.
        launch(dependencies.dispatchers().background()) { block() }
    }

    // Runs a collecting loop for the life of the view model.
    fun launchLoop(block: suspend () -> Unit) {
        launch { block() }
    }

    /**
     * Checks run in order and the first matching type wins. An ApiError with an empty message
     * falls back to error_loading, and so does any unlisted type.
     */
    open fun errorMessage(throwable: Throwable): String = when {
        throwable is ServerException -> deps.resources.getString(R.string.error_500)
        throwable is NoInternetError  -> deps.resources.getString(R.string.error_loading)
        throwable is SocketTimeoutException -> deps.resources.getString(R.string.error_response_timeout)
        throwable is ApiError -> {
            throwable.errorMessage.nullIfEmpty() ?: deps.resources.getString(R.string.error_loading)
        }
        else -> deps.resources.getString(R.string.error_loading)
    }

    /**
     * Final, so subclasses can change the message text only by overriding errorMessage.
     */
    public final override fun handleError(throwable: Throwable) {
        // Silent server errors are not shown to the user
        if (throwable is ServerException && throwable.silent) {
            return
        }
        // The message is resolved on the calling thread before the launch, and only showing it
        // runs in the background.
        val message = errorMessage(throwable)
        launchSafe { dependencies.messages().show(0, message) }
    }

    suspend fun trackEventsSuspend(vararg events: AnalyticsEvent) {
        deps.analyticsTracker.invoke(
            AnalyticsTrackerUseCase.Params(events = events.toList().map { AnalyticsTrackerUseCase.AnalyticsEventWrapper(it) })
        )
    }

    fun trackEvents(
        vararg events: AnalyticsEvent,
    ) {
        // Fire-and-forget wrapper; the spread passes the same events to the suspending variant.
        launch { trackEventsSuspend(*events) }
    }

    override fun onCleared() {
        // The delegated launcher is cleared before the base cleanup runs.
        deps.resultLauncher.clear()
        super.onCleared()
    }
}
