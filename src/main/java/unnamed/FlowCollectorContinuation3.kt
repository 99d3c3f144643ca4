/*
 * Suspending helpers that connect flows to collectors and run worker steps. updateChanges compares
 * observer counts with the recorded active states while holding two nested locks. When any entry
 * has flipped, it runs a batch update in an immediate transaction, and isSyncing stays true for
 * that whole pass. runWork may first run an effect on the runtime executor, then awaits a
 * foreground future built from the worker input.
 */
package unnamed

import android.os.Build

object FlowCollectorContinuation3 {
    private suspend fun collectDescriptor(source: Flow2, descriptor: TypeDescriptor, collector: FunctionAdapter) {
        OperatorFlow(source, CollectBlock(descriptor, null), 4).collect(collector)
    }

    private suspend fun collectWithBuilder(blocks: Flow2, repository: LaunchScope, num: Function2<*, *, *>) {
        OperatorFlow(blocks, FlowBuilderLambda(repository, blocks, num, null), 2).collect(FunctionAdapter(num, 7))
    }

    private suspend fun updateChanges(lifecycleEvent: ConditionalFlow, listener: SharedStateHolder3) {
        // A matching event returns at once and leaves every flag and state untouched.
        if (lifecycleEvent.matches()) return
        val eventDispatcher = listener.stateTracker
        val listeners = eventDispatcher.syncLock
        // syncLock stays held across both the diff and the batch run, so this method's passes
        // never interleave; the inner lock guards only the diff.
        listeners.lock()
        try {
            eventDispatcher.isSyncing = true
            val elements = eventDispatcher.lock.also {
                it.lock()
            }

            // Works out which entries changed since the last pass; null when none did.
            val elementIds = try {
                if (eventDispatcher.isDirty) {
                    eventDispatcher.isDirty = false
                    // Example: counts [2, 0, 1] against states [false, false, true] give [ADD,
                    // NO_OP, NO_OP], and state[0] becomes true.
                    val elementsCount = (0..<eventDispatcher.observerCounts.size).map { index ->
                        val visible = eventDispatcher.observerCounts[index] > 0L
                        val state = eventDispatcher.activeStates
                        val hasStateChanged = visible != state[index]
                        if (hasStateChanged) {
                            state[index] = visible
                            return@map if (visible) ChangeKind.ADD else ChangeKind.REMOVE
                        }
                        return@map ChangeKind.NO_OP
                    }
                    // An all-NO_OP result becomes null, so no batch is run.
                    if (elementsCount.any { it != ChangeKind.NO_OP }) elementsCount.toTypedArray() else null
                } else null
            } finally {
                // The inner lock is released before the batch starts, so the batch runs holding
                // only syncLock.
                elements.unlock()
            }

            try {
                if (!elementIds.isNullOrEmpty()) lifecycleEvent.runWithScope(TransactionMode.IMMEDIATE, LayoutBatchSuspend(elementIds, listener, lifecycleEvent, null))
            } finally {
                // isSyncing is reset even when the batch throws.
                eventDispatcher.isSyncing = false
            }
        } finally {
            listeners.unlock()
        }
    }

    private suspend fun buildPipeline(PreferenceManager: RepositoryBundle) {
        val localData = PreferenceManager.dataSource.fetch()
        val session = CoroutineUtils2.distinctValues(SwitchableFlow(10, PreferenceManager.clientFactory.holder.store.observe()))
        val protoData = PreferenceManager.remote.source.fetch()
        // The merge lambda keeps the local data and the session value as a pair and drops the
        // mapped remote value.
        CoroutineUtils2.combineLatest(localData, session, CoroutineUtils2.mapWith(protoData, DependencyFactory3(10))) { j, s, _ -> j to s }.collect(MultiCaseCollector(PreferenceManager, 10))
    }

    private suspend fun relayProgress(source: SpecTracker, sessionStore: Progress, listener: ExecutionListener) {
        source.progressFlow(sessionStore).collect(ForwardingCollector(16, listener, sessionStore))
    }

    suspend fun runWork(ExecutionListener: WorkerInput, repository: ConfigHolder7, sessionStore: RequestParams): Any? {
        val packageInfo = repository.context
        val progress = repository.progress
        val runtime = repository.runtime

        // The effect runs only for urgent progress below API 31, and it runs before the foreground
        // future is created.
        if (progress.urgent && Build.VERSION.SDK_INT < 31) {
            ContextSwitcher.runWithin(QuantityStringHelper.toCoroutineContext(runtime.executor), EffectRunner(ExecutionListener, progress, sessionStore, packageInfo, null))
        }

        // TAG serves only as a receiver here; the block fetches the logger and returns the
        // foreground future.
        val workerFuture = ListenableFutureAwaitKt.TAG.let {
            Logger5.get()
            ExecutionListener.createForeground()
        }
        return ListenableFutureAwaitKt.awaitFuture(workerFuture, ExecutionListener)
    }
}
