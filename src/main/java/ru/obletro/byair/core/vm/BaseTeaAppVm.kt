/*
 * Adapts an MviFeature store into a view model. On construction, the store is bound to the view
 * model's scope. Its news stream is routed to handleEffect, and its state stream replaces the view
 * model state. dispatch forwards input events to the store. Uncaught exceptions in the bound
 * context reach handleError through ErrorHandler.
 */
package ru.obletro.byair.core.vm

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.plus
import unnamed.MviFeature
import unnamed.ViewModelEvent
import unnamed.ViewState
import unnamed.AppDeps as VmDeps

open class BaseTeaAppVm<
        State: ViewState,
        StoreInEvent,
        StoreOutEvent,
>(
    initialState: State,
    deps: VmDeps,
    store: MviFeature<out State, in StoreInEvent, out StoreOutEvent>,
): BaseAppVm<State, ViewModelEvent>(
    initialState = initialState,
    deps = deps
) {

    val store: MviFeature<State, StoreInEvent, StoreOutEvent>

    init {
        // The unchecked cast drops the out/in projections from the constructor parameter, so the
        // field exposes the store with exact type arguments for both reading state and dispatching
        // events.
        @Suppress("UNCHECKED_CAST")
        this.store = store as MviFeature<State, StoreInEvent, StoreOutEvent>
        // Store work runs on viewModelScope plus the view model dispatcher and ErrorHandler. It
        // ends with the view model, and its failures are reported to handleError.
        store.bind(
            viewModelScope + deps.dispatchers().vmDispatcher() + ErrorHandler(this),
        )
        launchLoop { store.observeNews().collect(::handleEffect) }
        launchLoop { store.state.collect(::handleStoreStateUpdate) }
    }

    fun dispatch(event: StoreInEvent) {
        store.dispatch(event)
    }

    /**
     * By default effects are ignored, and subclasses override this to react to store news.
     */
    open suspend fun handleEffect(effect: StoreOutEvent) {}

    // Mirrors every store state into the view model state.
    private suspend fun handleStoreStateUpdate(state: State) {
        updateState { state }
    }

    // Forwards uncaught exceptions from the store scope to the view model's error handling.
    private class ErrorHandler(
        private val vm: BaseTeaAppVm<*, *, *>,
    ): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            vm.handleError(exception)
        }
    }
}
