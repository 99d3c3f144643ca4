/*
 * Gathers suspend extension helpers for coroutine-driven state, result and composition work. Two
 * of them meet in a session holder: runReducer sends each reduce command into holderFactory, and
 * runDispatch exposes that same channel as a shared flow in holder, then resumes the continuations
 * queued on it. The looping helpers run until cancelled and clean up in finally blocks.
 * runRecomposer registers the calling job and an apply observer and removes both when it exits.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class MultiCoroutineRunner {

    companion object {

        /**
         * Reads the value stored under holder.key and falls back to holder.defaultValue when get
         * returns null, then stores the transform's output. For example, a missing key with
         * default 0 and a transform that maps 0 to 1 stores 1.
         */
        suspend fun MutableValueStore.updateValue(
            holder: ObjectPair,
            transform: suspend (Any?) -> Any?,
        ) {
            val key = holder.key

            val currentValue = get(key) ?: holder.defaultValue
            val transformedValue = transform(currentValue)

            set(key, transformedValue)
        }

        /**
         * The three results are already computed, so the async wrappers only give awaitAll a list
         * in p1, p2, p3 order. The first AttachFailure in that order wins; otherwise each success
         * value goes to transform. Casts to erased type parameters go unchecked, so a wrong type
         * fails only where the value is used.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun <T1, T2, T3, R> CoroutineScope.combineResults(
            p1: AttachResult,
            p2: AttachResult,
            p3: AttachResult,
            transform: (T1, T2, T3) -> R
        ): AttachResult {
            val deferred1 = async { p1 }
            val deferred2 = async { p2 }
            val deferred3 = async { p3 }

            val results = awaitAll(deferred1, deferred2, deferred3)

            val firstError = results.filterIsInstance<AttachResult.AttachFailure>().firstOrNull()
            return if (firstError == null) {
                val r1 = (results[0] as AttachResult.AttachSuccess).value as T1
                val r2 = (results[1] as AttachResult.AttachSuccess).value as T2
                val r3 = (results[2] as AttachResult.AttachSuccess).value as T3
                AttachResult.AttachSuccess(transform(r1, r2, r3))
            } else {
                AttachResult.AttachFailure(firstError.error)
            }
        }

        /**
         * Builds an InterceptorChain over the loader's interceptors with a starting position of 0,
         * passes the request config in two argument positions, flags whether a placeholder was
         * supplied, and returns whatever proceed returns.
         */
        suspend fun CoroutineScope.composeContent(
            context: ImageRequestConfig,
            loader: ImageLoaderCore,
            size: SizeSpec,
            eventSink: EventSink,
            placeholder: PlaceholderImage?
        ) = InterceptorChain(
            context,
            loader.components.interceptors,
            0,
            context,
            size,
            eventSink,
            placeholder != null
        ).proceed()

        /**
         * Under holderLock, it sets holder to a shared flow over holderFactory that runs only
         * while subscribed and replays nothing. Only after that does it resume every queued
         * continuation, so each resumed waiter finds holder already set.
         */
        suspend fun CoroutineScope.runDispatch(
            request: SessionHolder,
            scope: CoroutineScope
        ) {
            request.holderLock.withLock {
                request.holder = request.holderFactory.receiveAsFlow()
                    .shareIn(scope, SharingStarted.WhileSubscribed(), 0)

                for (continuation in request.continuations) {
                    continuation.resume(Unit)
                }
            }
        }

        // Emits the tracked value, then re-emits it whenever a read change is signalled and it differs.
        suspend fun FlowCollector<Any?>.collectAndDispatch(
            setState: () -> Any?
        ): Nothing {
            val manager = ReadTrackingManager('\u0000', 25)
            manager.observer = ReadObserverState()
            // A capacity of 1 holds at most one pending change signal between reads.
            val channel = Channel<Unit>(1)
            try {
                // runTracked evaluates setState and receives the channel on which later changes
                // are signalled. A recomputed value is emitted only when it differs by equals from
                // the last one emitted.
                var lastValue = manager.runTracked(channel, setState)
                emit(lastValue)
                while (true) {
                    channel.receive()
                    val newValue = manager.runTracked(channel, setState)
                    if (newValue != lastValue) {
                        emit(newValue)
                        lastValue = newValue
                    }
                }
            } finally {
                (manager.observer as ReadObserverBase?)?.unsubscribe(channel)
                // The loop only ends by an exception such as cancellation, so this cleanup always
                // runs. After the channel is unsubscribed, a null observer means the manager was
                // already disposed, and StateChecks.fail reports it.
                val observer = manager.observer as ReadObserverBase?
                if (observer == null) {
                    StateChecks.fail("Called dispose on a manager that has been disposed of")
                }
                observer.dispose()
                manager.observer = null
            }
        }

        // Applies each received event to the state, then forwards the produced effects and commands.
        suspend fun CoroutineScope.runReducer(
            store: ReducerStore,
            effects: SendChannel<Any?>
        ) {
            val state = store.state
            // Checking isActive before each receive lets a cancelled scope return without waiting
            // for another event.
            if (!isActive) {
                return
            }
            var event = store.events.receive()
            while (true) {
                // Each event gets a fresh ReduceScope seeded with the current state, and a null
                // newState leaves the state unchanged. Effects are sent before commands, and each
                // send suspends while its channel is full.
                val reduceScope = ReduceScope(state.value)
                store.reducer.reduce(reduceScope, event)
                val result = ReduceResult(reduceScope.newState, reduceScope.effects, reduceScope.commands)
                val newState = result.state
                if (newState != null) {
                    state.value = newState
                }
                for (effect in result.effects as List<*>) {
                    effects.send(effect)
                }
                for (command in result.commands as List<*>) {
                    store.sessionHolder.holderFactory.send(command)
                }
                if (!isActive) {
                    return
                }
                event = store.events.receive()
            }
        }

        /**
         * repeatOnLifecycle collects block on context each time the lifecycle reaches state. It
         * cancels the collection when the lifecycle drops below state, so a flow may be sent again
         * from its start after re-entry.
         */
        suspend fun <T> ProducerScope<T>.repeatOnState(
            store: Lifecycle,
            state: Lifecycle.State,
            context: CoroutineContext,
            block: Flow<T>
        ) {
            store.repeatOnLifecycle(state) {
                withContext(context) {
                    block.collect { send(it) }
                }
            }
        }

        suspend fun CoroutineScope.runRecomposer(
            recomposerImpl: MutableStateHolder,
            block: suspend CoroutineScope.(FrameClock) -> Unit,
            parentFrameClock: FrameClock
        ) {
            val callingJob = this.coroutineContext.job
            // Claims the recomposer for the calling job under stateLock. It throws on a stored
            // close cause, on a phase at or below ShuttingDown, or when a runner is already set.
            synchronized(recomposerImpl.stateLock) {
                val closeCause = recomposerImpl.closeCause
                if (closeCause != null) {
                    throw closeCause
                }
                if (recomposerImpl.state.value <= RecomposerPhase.ShuttingDown) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (recomposerImpl.runnerJob != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                recomposerImpl.runnerJob = callingJob
                if (recomposerImpl.deriveStateLocked() != null) {
                    RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                }
            }

            val applyObserver: (Set<Any>, Any) -> Unit = { changed, _ ->
                recomposerImpl.onSnapshotApplied(changed)
            }
            advanceGlobalSnapshot(emptyLambda)
            synchronized(snapshotLock) {
                applyObservers = applyObservers + applyObserver
            }
            val unregisterApplyObserver = ApplyObserverHandle {
                synchronized(snapshotLock) {
                    applyObservers = applyObservers - applyObserver
                }
            }

            // Adds this recomposer to the ordered set of running recomposers.
            val recomposerInfo = recomposerImpl.recomposerInfo
            // Lock-free update: builds a new persistent set from the current value, stores it with
            // compareAndSet, and retries if another thread changed it in between. An existing
            // entry leaves updated as the same instance, so the loop exits without writing.
            while (true) {
                val runningRecomposers = MutableStateHolder.runningRecomposers
                val current = runningRecomposers.value
                var updated = current as OrderedPersistentSet
                val endOfChain = RunningRegistry.endOfChain
                val links = updated.hashMap
                if (!links.containsKey(recomposerInfo)) {
                    updated = if (updated.isEmpty()) {
                        OrderedPersistentSet(
                            recomposerInfo,
                            recomposerInfo,
                            links.put(recomposerInfo, Links(endOfChain, endOfChain))
                        )
                    } else {
                        // Appending keeps the old last entry's previous link and points it forward
                        // to the new entry. For a set holding only A, A becomes (previous
                        // endOfChain, next new) and new becomes (previous A, next endOfChain).
                        val last = updated.last
                        val previous = links.get(last)!!.previous
                        OrderedPersistentSet(
                            updated.first,
                            recomposerInfo,
                            links.put(last, Links(previous, recomposerInfo))
                                .put(recomposerInfo, Links(last, endOfChain))
                        )
                    }
                }
                if (current === updated || runningRecomposers.compareAndSet(current, updated)) {
                    break
                }
            }

            try {
                val compositions = synchronized(recomposerImpl.stateLock) {
                    recomposerImpl.knownCompositions()
                }
                for (i in 0 until compositions.size) {
                    for (slot in (compositions[i] as CompositionState).slotTable.slots) {
                        (slot as? InvalidatableScope)?.invalidate()
                    }
                }
                // coroutineScope waits for every child that block launches, so the finally cleanup
                // runs only after they finish or fail.
                coroutineScope { block(parentFrameClock) }
            } finally {
                unregisterApplyObserver.dispose()
                synchronized(recomposerImpl.stateLock) {
                    // runnerJob is cleared only while it still belongs to this caller, and the
                    // registry entry is removed even when block throws.
                    if (recomposerImpl.runnerJob === callingJob) {
                        recomposerImpl.runnerJob = null
                    }
                    if (recomposerImpl.deriveStateLocked() != null) {
                        RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                RunningRegistry.removeRunning(recomposerInfo)
            }
        }
    }
}
