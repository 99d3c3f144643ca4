/*
 * Runs queued timed tasks on a thread-pool executor. Queues with pending tasks wait in
 * readyQueues. takeNextTask picks one whose delay has passed, makes it the queue's active task and
 * moves the queue to executingQueues. finishTask reverses this and may reschedule the task. When
 * nothing is due, one thread blocks in wait on this object, and scheduleQueue wakes it with
 * notify. Because wait and notify require the monitor of this object, callers must hold it.
 */
package unnamed

import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Logger

class TaskRunner3(
    val backend: ValueHolder27,
) {
    val logger: Logger = logger2

    /**
     * True while a thread is blocked inside takeNextTask. scheduleQueue then notifies that thread
     * instead of starting another runner.
     */
    var waiting: Boolean = false
    /**
     * The nanoTime at which the waiting thread will wake. A newly due task earlier than this
     * triggers notify.
     */
    var nextWakeNanos: Long = 0
    var runningCount: Int = 0
    var maxRunners: Int = 0
    /**
     * Queue names count up from here: "10000Q", "10001Q" and so on.
     */
    var nextQueueId: Int = 10000

    /** Queues with tasks that are currently executing their [TaskQueue.activeTask]. */
    val executingQueues = ArrayList<TaskQueue>()

    /** Queues not in [executingQueues] that have at least one task. */
    val readyQueues = ArrayList<TaskQueue>()

    /**
     * This single runnable is handed to the executor every time startRunner proceeds.
     */
    val runnable: DispatchRunnable = DispatchRunnable(this, 4)

    companion object {
        val logger2 = Logger.getLogger(TaskRunner3::class.java.name)

        @JvmField
        val instance: TaskRunner3

        init {
            val c = ValueHolder27.Companion
            instance = TaskRunner3(ValueHolder27(NamedThreadFactory(JvmUtil.namePrefix + " TaskRunner", true)))
        }

        // Precondition: the task must be its queue's active task. The queue leaves the executing
        // set. The task is rescheduled only when delayNanos is not -1 and the queue was neither
        // cancelled nor shut down. A queue still holding tasks rejoins readyQueues, and a runner
        // is started unless recurrence is set.
        @JvmStatic
        fun finishTask(
            taskRunner: TaskRunner3, task: NamedTimer, delayNanos: Long,
            recurrence: Boolean,
        ) {
            val timeZone = JvmUtil.utc
            val queue = task.owner
            checkNotNull(queue)
            check(queue.activeTask === task)

            val cancelActiveTask = queue.cancelActiveTask
            queue.cancelActiveTask = false
            queue.activeTask = null
            taskRunner.executingQueues.remove(queue)

            if (delayNanos != -1L && !cancelActiveTask && !queue.shutdown) {
                queue.schedule(task, delayNanos, true)
            }

            if (queue.futureTasks.isNotEmpty()) {
                taskRunner.readyQueues.add(queue)
                if (!recurrence) {
                    taskRunner.startRunner()
                }
            }
        }
    }

    /**
     * Returns a due task, or null if nothing is ready or another thread is already waiting.
     */
    fun takeNextTask(): NamedTimer? {
        val timeZone = JvmUtil.utc
        while (readyQueues.isNotEmpty()) {
            val now = System.nanoTime()

            var multipleReadyTasks = false
            var earliestNextExecuteAt = Long.MAX_VALUE

            var toRun: NamedTimer? = null
            for (queue in readyQueues) {
                // A ready queue always holds at least one future task, so index 0 exists.
                val candidate = queue.futureTasks[0]
                val candidateDelay =
                    Math.max(0L, candidate.lastTime - now)

                if (candidateDelay > 0L) {
                    earliestNextExecuteAt = Math.min(candidateDelay, earliestNextExecuteAt)
                    continue
                }

                // Seeing a second due task is enough to know another runner is needed, so the scan
                // stops here.
                if (toRun != null) {
                    multipleReadyTasks = true
                    break
                }

                toRun = candidate
            }

            if (toRun != null) {
                val timeZone = JvmUtil.utc
                // Setting lastTime to -1 marks the task as no longer scheduled before it leaves
                // its queue.
                toRun!!.lastTime = -1L

                val queue = toRun!!.owner
                checkNotNull(queue)
                queue.futureTasks.remove(toRun!!)
                readyQueues.remove(queue!!)
                queue!!.activeTask = toRun
                executingQueues.add(queue!!)

                // Another runner is started when more due work exists, or when no thread is
                // waiting and other queues remain.
                if (multipleReadyTasks || (!waiting && readyQueues.isNotEmpty())) {
                    startRunner()
                }
                return toRun
            }

            if (waiting) {
                // Only one thread waits at a time. A second caller wakes it if an earlier deadline
                // was found.
                if (earliestNextExecuteAt < nextWakeNanos - now) {
                    (this as java.lang.Object).notify()
                }
                return null
            }

            waiting = true
            nextWakeNanos = now + earliestNextExecuteAt
            try {
                val timeZone = JvmUtil.utc
                if (earliestNextExecuteAt > 0L) {
                    // The delay is split into milliseconds and leftover nanoseconds for wait. For
                    // example, 2,500,000 ns becomes 2 ms and 500000 ns.
                    val ms = earliestNextExecuteAt / 1_000_000L
                    val ns = earliestNextExecuteAt - (1_000_000L * ms)
                    if (ms > 0L || earliestNextExecuteAt > 0L) {
                        (this as java.lang.Object).wait(ms, ns.toInt())
                    }
                }
            } catch (ignored: InterruptedException) {
                val timeZone = JvmUtil.utc
                // An interrupt cancels every queue. Ready queues left with no tasks are then
                // dropped.
                for (i in executingQueues.indices.reversed()) {
                    executingQueues[i].cancelAll()
                }
                for (i in readyQueues.indices.reversed()) {
                    val queue = readyQueues[i]
                    queue.cancelAll()
                    if (queue.futureTasks.isEmpty()) {
                        readyQueues.removeAt(i)
                    }
                }
            } finally {
                waiting = false
            }
        }
        return null
    }

    /**
     * An idle queue is added to or removed from readyQueues according to whether it has tasks,
     * without duplicates. An executing queue is left for finishTask. Either way a waiter is
     * notified or a runner started.
     */
    fun scheduleQueue(queue: TaskQueue) {
        val timeZone = JvmUtil.utc

        if (queue.activeTask == null) {
            val empty = queue.futureTasks.isEmpty()
            if (empty) {
                readyQueues.remove(queue)
            } else {
                val emptyBytes = CommonUtil.emptyByteArray
                if (queue !in readyQueues) {
                    readyQueues.add(queue)
                }
            }
        }

        if (waiting) {
            (this as java.lang.Object).notify()
        } else {
            startRunner()
        }
    }

    fun newQueue(): TaskQueue {
        val id = synchronized(this) { nextQueueId++ }
        return TaskQueue(this, "${id}Q")
    }

    internal fun startRunner() {
        val timeZone = JvmUtil.utc
        // With maxRunners 0, the first call raises runningCount from 0 to 1 and executes. Later
        // calls return while runningCount stays above 0.
        if (runningCount > maxRunners) return // A runner is already pending.
        runningCount++
        (backend.value as ThreadPoolExecutor).execute(runnable)
    }
}
