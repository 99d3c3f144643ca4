/*
 * Starts and stops queued work entries inside the main process. trackEvents sorts each enqueued
 * entry three ways. If its run time is still ahead, it posts a delayed runnable. If it has
 * supported constraints, it launches a coroutine job. Otherwise it starts it at once through the
 * processor with a token from workRegistry. logEvent cancels everything held for an id.
 * onConstraintMet starts or stops work as constraint events arrive, and onExecuted clears tokens,
 * jobs and backoff state. jobs and backoffStates are shared and guarded by lock. The process check
 * and listener registration happen lazily on the first logEvent or trackEvents call.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import kotlin.math.max

class GreedyScheduler(
    val context: Context,
    val config: Config,
    providerBundle: ProviderBundle,
    val listenerRegistrar: ConfigRegistry,
    val processor: TaggedHolder,
    val taskExecutor: MainThreadDispatcher
) : AnalyticsSink, ExecutionListener, ResultCallback4 {
    /**
     * Set once this object has been added as an execution listener, so later calls do not add it
     * again.
     */
    var listenerRegistered: Boolean = false
    /**
     * Null until the first logEvent or trackEvents call, then caches whether this is the main
     * process; when false, those methods only log.
     */
    var allowed: Boolean? = null

    /**
     * One running job per generation id, added for constrained entries in trackEvents and removed
     * and cancelled in onExecuted; always accessed under lock.
     */
    val jobs: HashMap<WorkGenerationId, Any> = HashMap()

    /**
     * Per generation id, the run attempt count and wall-clock time when the id was first
     * scheduled; used to push back the next run and dropped in onExecuted unless a reschedule is
     * needed.
     */
    val backoffStates: MutableMap<WorkGenerationId, IntLongPair> = HashMap()
    val lock: Any = Any()
    /**
     * Start tokens keyed by generation id; its secondary member is the monitor held while tokens
     * are taken out in logEvent.
     */
    val workRegistry: TaggedHolder = TaggedHolder(AttributeKey(27, 0))
    val delayedWorkScheduler: DelayedWorkTracker?
    val constraintTracker: DelayedTaskScheduler2
    val launcher: MultiRoleHandler

    init {
        // Both the delayed-run tracker and the constraint tracker share the configured scheduler;
        // the delayed tracker also gets this object and the config clock.
        val scheduler = config.scheduler
        this.delayedWorkScheduler = DelayedWorkTracker(this, scheduler, config.clock)
        this.constraintTracker = DelayedTaskScheduler2(scheduler, this.processor)
        this.launcher = MultiRoleHandler(providerBundle)
    }

    @Override
    public override fun isEnabled(): Boolean {
        // Always reports false.
        return false
    }

    @Override
    public override fun logEvent(workSpecId: String) {
        if (this.allowed == null) {
            this.allowed = ProcessUtils.isMainProcess(this.context, this.config)
        }
        // Outside the main process nothing is cancelled; the call only logs.
        if (!this.allowed!!) {
            Logger5.get()
        } else {
            // Registering here makes the registrar report finished work back through onExecuted.
            if (!this.listenerRegistered) {
                this.listenerRegistrar.addExecutionListener(this)
                this.listenerRegistered = true
            }
            Logger5.get()
            val tracker = delayedWorkScheduler
            if (tracker != null) {
                // Drops the pending delayed run for this id from both the map and the handler, so
                // it cannot fire after cancellation.
                val runnable = tracker.pendingRunnables.remove(workSpecId) as Runnable?
                if (runnable != null) {
                    (tracker.scheduler.handler as Handler).removeCallbacks(runnable)
                }
            }
            // All tokens for the id are taken out under the registry's lock; each is then
            // cancelled in the constraint tracker and stopped by the processor with code -512,
            // outside the lock.
            for (token in synchronized(
                workRegistry.secondary
            ) {
                (workRegistry.primary as AttributeKey).takeEntriesFor(workSpecId)
            }) {
                constraintTracker.cancel(token)
                processor.scheduleTask(
                    token,
                    -512
                )
            }
        }
    }

    @Override
    public override fun trackEvents(vararg workSpecs: ConfigEntry) {
        if (this.allowed == null) {
            this.allowed = ProcessUtils.isMainProcess(this.context, this.config)
        }
        if (!this.allowed!!) {
            Logger5.get()
        } else {
            if (!this.listenerRegistered) {
                this.listenerRegistrar.addExecutionListener(this)
                this.listenerRegistered = true
            }
            // Constrained entries are only collected in the loop; their jobs are launched
            // afterwards in one locked block.
            val constrainedWorkSpecs = HashSet<ConfigEntry>()
            val constrainedWorkSpecIds = HashSet<String>()
            for (workSpec in workSpecs) {
                val calculateNextRunTime: Long
                val id = EmojiCompatCallback.toGenerationId(workSpec)
                // Entries that already hold a start token are skipped entirely.
                if (!workRegistry.containsKeyLocked(id)) {
                    synchronized(this.lock) {
                        val generationId = WorkGenerationId(workSpec.id, workSpec.generation)
                        // The first time a generation id is seen, its current attempt count and
                        // the current time become the backoff base.
                        var backoffState = backoffStates[generationId]
                        if (backoffState == null) {
                            backoffState = IntLongPair(
                                workSpec.runAttemptCount,
                                System.currentTimeMillis()
                            )
                            backoffStates[generationId] = backoffState
                        }
                        // Every attempt beyond five since this id was first seen delays the run by another 30 seconds.
                        calculateNextRunTime =
                            backoffState.timestamp + ((max(workSpec.runAttemptCount - (if (backoffState.count == 0) 0 else backoffState.count) - 5, 0)) * 30000.toLong())
                    }
                    // For example, first seen with count 2 at time T and now at count 9, 9 - 2 - 5
                    // = 2, so the backoff time is T + 60000. The run waits for the later of that
                    // and the entry's own next run time.
                    val max = max(workSpec.calculateNextRunTime(), calculateNextRunTime)
                    val currentTimeMillis = System.currentTimeMillis()
                    // Only entries in the ENQUEUED state are acted on; any other state is ignored.
                    if (workSpec.state == ConnectionState.ENQUEUED) {
                        if (currentTimeMillis < max) {
                            val tracker = delayedWorkScheduler
                            if (tracker != null) {
                                val scheduler = tracker.scheduler
                                val pending = tracker.pendingRunnables
                                // Any earlier delayed runnable for the same id is removed first,
                                // so at most one is pending per id.
                                val runnable = pending.remove(workSpec.id) as Runnable?
                                if (runnable != null) {
                                    (scheduler.handler as Handler).removeCallbacks(runnable)
                                }
                                val delayed = DelayedWorkRunnable(0, tracker, workSpec)
                                pending[workSpec.id] = delayed
                                // The delay is measured from a fresh clock reading taken just
                                // before posting.
                                val delay = max - System.currentTimeMillis()
                                (scheduler.handler as Handler).postDelayed(delayed, delay)
                            }
                        } else if (Constraints.NONE != workSpec.constraints) {
                            val constraints = workSpec.constraints
                            if (!constraints.requiresDeviceIdle) {
                                if (!constraints.hasContentUriTriggers()) {
                                    constrainedWorkSpecs.add(workSpec)
                                    constrainedWorkSpecIds.add(workSpec.id)
                                } else {
                                    Logger5.get()
                                    workSpec.toString()
                                }
                            } else {
                                Logger5.get()
                                workSpec.toString()
                            }
                        } else if (!workRegistry.containsKeyLocked(
                                WorkGenerationId(workSpec.id, workSpec.generation)
                            )
                        ) {
                            Logger5.get()
                            val token = workRegistry.findEntry(
                                WorkGenerationId(workSpec.id, workSpec.generation)
                            )
                            constraintTracker.schedule(token)
                            val dispatcher = processor.secondary as MainThreadDispatcher
                            dispatcher.executor.execute(
                                ModeChangeTask(
                                    processor,
                                    token,
                                    null,
                                    8
                                )
                            )
                        }
                    }
                }
            }
            // Holding lock while checking and inserting means each generation id gets at most one
            // job, and onExecuted cannot remove a job between the check and the insert.
            synchronized(this.lock) {
                if (!constrainedWorkSpecs.isEmpty()) {
                    TextUtils.join(",", constrainedWorkSpecIds)
                    Logger5.get()
                    for (workSpec in constrainedWorkSpecs) {
                        val id = EmojiCompatCallback.toGenerationId(workSpec)
                        if (!jobs.containsKey(id)) {
                            val workLauncher = launcher
                            val scope = taskExecutor.coroutineScope
                            val unset = WorkConstraintsTracker.UNSET
                            val job = CoroutineLauncher.launch(
                                CoroutineLauncher.createScope(scope),
                                null,
                                null,
                                FlowCollectorContinuation3(workLauncher, workSpec, this, null, 4),
                                3
                            )
                            jobs[id] = job
                        }
                    }
                }
            }
        }
    }

    @Override
    public override fun onExecuted(workSpec: WorkGenerationId, needsReschedule: Boolean) {
        // Runs when an entry finishes executing. Its token is cancelled in the constraint tracker
        // and its job is removed and cancelled.
        val token = workRegistry.getEntry(workSpec)
        if (token != null) {
            constraintTracker.cancel(token)
        }
        val job: CancellableJob?
        synchronized(lock) { job = jobs.remove(workSpec) as CancellableJob? }
        if (job != null) {
            Logger5.get()
            workSpec.toString()
            job.cancel(null)
        }
        // The backoff base is kept when the entry will be rescheduled, so the next trackEvents
        // call still counts attempts from the first sighting.
        if (!needsReschedule) {
            synchronized(lock) { backoffStates.remove(workSpec) }
        }
    }

    @Override
    public override fun onConstraintMet(workSpec: ConfigEntry, event: ControlEvent) {
        val id = WorkGenerationId(workSpec.id, workSpec.generation)
        // A DelayEvent starts the entry if it has no token yet. Every other event is treated as
        // ConstraintsNotMet, and its reason is passed to the processor when stopping the entry.
        if (event is DelayEvent) {
            if (!workRegistry.containsKeyLocked(id)) {
                Logger5.get()
                id.toString()
                val token = workRegistry.findEntry(id)
                constraintTracker.schedule(token)
                val dispatcher = processor.secondary as MainThreadDispatcher
                dispatcher.executor.execute(
                    ModeChangeTask(
                        processor,
                        token,
                        null,
                        8
                    )
                )
            }
        } else {
            Logger5.get()
            id.toString()
            val token = workRegistry.getEntry(id)
            if (token != null) {
                constraintTracker.cancel(token)
                processor.scheduleTask(
                    token,
                    (event as ConstraintsNotMet).reason
                )
            }
        }
    }

    companion object {
        /**
         * Runs once, when the class is initialised, to create the log tag.
         */
        init {
            Logger5.createTag("GreedyScheduler")
        }
    }
}
