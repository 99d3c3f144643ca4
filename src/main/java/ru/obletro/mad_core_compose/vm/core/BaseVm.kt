/*
 * Holds a screen's state in a StateFlow and changes it only through State-to-State functions sent
 * to a buffered channel. A loop started in init on the main dispatcher takes each function in turn
 * and applies it to the latest state. updateState, execute and sendStateUpdate all feed that
 * channel. Events, the state holder and the reporter are delegated to dependencies. Coroutines run
 * under one supervisor job that onCleared cancels after closing events and flushing the reporter.
 */
package ru.obletro.mad_core_compose.vm.core

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.ViewState
import unnamed.EventSource
import unnamed.EventSourceImpl
import unnamed.RequestResult.Failure
import unnamed.Reporter
import unnamed.RequestResult
import unnamed.RequestResult.Success
import unnamed.ViewModelEvent
import unnamed.ViewModelContract

abstract class BaseVm<
        State : ViewState,
        Event : ViewModelEvent
    >(
    initialState: State,
    protected val dependencies: Dependencies,
    protected val eventSource: EventSource<Event> = EventSourceImpl(
        coroutineContext = dependencies.dispatchers().context()
    )
) : ViewModel(), ViewModelContract<State, Event>,
    CoroutineScope,
    EventSource<Event> by eventSource,
    StateHolder by dependencies.stateHolder(),
    Reporter by dependencies.reporter() {

    // As a SupervisorJob, a failing child coroutine does not cancel its siblings or the state
    // loop.
    private val supervisorJob: CompletableJob = SupervisorJob()

    private val stateFlow: MutableStateFlow<State> = MutableStateFlow(initialState)

    override val state: StateFlow<State> get() = stateFlow

    // With BUFFERED capacity, send suspends only once the buffer is full.
    private val updateChannel: Channel<(State) -> State> =
        Channel(Channel.BUFFERED)

    override val coroutineContext: CoroutineContext = dependencies.dispatchers().context() + supervisorJob

    // Non-suspending entry for callers outside a coroutine; each call launches its own coroutine
    // to enqueue the update.
    fun updateState(action: State.() -> State) {
        launch { sendStateUpdate(action) }
    }

    init {
        // Runs the loop on the main dispatcher, so stateFlow is written only there.
        launch(dependencies.dispatchers().main()) { observeState() }
    }

    @MainThread
    protected open fun handleError(throwable: Throwable) {
        onError(throwable)
    }

    @MainThread
    protected open fun onError(throwable: Throwable) {

    }

    suspend fun runOnIo(block: suspend () -> Unit) {
        withContext(dependencies.dispatchers().io()) {
            block()
        }
    }

    // The request has already finished; this only maps its result to a queued update, for example
    // Success(data) becomes onSuccess(state, data).
    suspend fun <T : Any> execute(
        requestResult: RequestResult<T>,
        onSuccess: State.(T) -> State,
        onFailure: State.(Throwable) -> State
    ) {
        runOnIo {
            when (requestResult) {
                is Success -> {
                    sendStateUpdate {
                        onSuccess(this, requestResult.data)
                    }
                }

                is Failure -> {
                    sendStateUpdate {
                        onFailure(this, requestResult.throwable)
                    }
                }
            }
        }
    }

    suspend fun sendStateUpdate(action: State.() -> State) {
        updateChannel.send(action)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job last stops the state loop, which is suspended in receive.
        eventSource.close()
        dependencies.reporter().flush()
        supervisorJob.cancel()
    }

    // Applies queued state updates one after another.
    private suspend fun observeState() {
        while (!updateChannel.isClosedForReceive) {
            val update = updateChannel.receive()
            // Each update reads the current value, so queued updates build on one another; two
            // queued increments of a counter at 0 give 2.
            stateFlow.value = update(stateFlow.value)
        }
    }
}
