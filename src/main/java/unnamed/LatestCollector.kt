/*
 * Keeps a single attached target with the job launched for it, and pushes factory arrays into a
 * channel. attach launches the scoped work once, and execute feeds the channel whether or not a
 * target has been attached.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class LatestCollector : TaskRunner2 {
    @JvmField var job: CompletionHandle? = null
    @JvmField val scope: SharedFlowHolder = FlowSupport.instance.scope
    @JvmField val channel: ContentObserverSource = ComposableLambdas.createChannel(-2, 6, null)
    @JvmField val pendingTarget = AtomicReference<Any?>(null)

    // Only the first target is accepted; later calls return without effect.
    suspend fun attach(target: TaskRunner2) {
        if (this.pendingTarget.get() == null) {
            val job = this.job
            if (job != null) {
                // Cancels any earlier job before a new one is launched, so no two launched jobs
                // stay active through this field.
                job.cancel(null)
            }
            this.pendingTarget.set(target)
            this.job = CoroutineLauncher.runScoped(KSignalSuspendLambda(2, null, this))
        }
    }

    override suspend fun execute(factories: Array<ResultFactory>) {
        // Sends straight to the channel, so calls made before attach are not dropped by this
        // method.
        this.channel.sendAll(factories)
    }
}
