/*
 * Base for child-handle nodes that report themselves active with no node list, and that on dispose
 * detach from their Deferred by updating either its state or its linked list through
 * compare-and-set retries.
 */
package unnamed

abstract class ChildHandleNode : ChildHandle(), ChildNode, IncompleteState {
    lateinit var job: Deferred

    open val parent: CompletionHandle get() = job

    abstract fun invokeOnCancellation(cause: Throwable)

    abstract val shouldRetry: Boolean

    final override val isActive: Boolean get() = true

    final override val nodeList: ConstantTrueState? get() = null

    final override fun dispose() {
        val job = job
        while (true) {
            val state = Deferred.STATE.get(job)
            // When the job's state is this node alone it is reset to EMPTY_ACTIVE; any other
            // single node means this one is no longer installed.
            if (state !is ChildHandleNode) {
                if (state is IncompleteState && state.nodeList != null) {
                    // Unlink this node from the list the job keeps it in.
                    while (true) {
                        val next = ChildHandle.NEXT.get(this)
                        if (next is RemovedMarker) return
                        if (next === this) return
                        val node = next as ChildHandle
                        // The next node's RemovedMarker is cached on that node and reused across
                        // retries.
                        var removed = ChildHandle.REMOVED_REF.get(node) as RemovedMarker?
                        if (removed == null) {
                            removed = RemovedMarker(node)
                            ChildHandle.REMOVED_REF.set(node, removed)
                        }
                        do {
                            if (ChildHandle.NEXT.compareAndSet(this, next, removed)) {
                                node.completeRemoval()
                                return
                            }
                        } while (ChildHandle.NEXT.get(this) === next)
                    }
                }
                return
            }
            if (state !== this) return
            do {
                if (Deferred.STATE.compareAndSet(job, state, EMPTY_ACTIVE)) return
            } while (Deferred.STATE.get(job) === state)
        }
    }

    final override fun toString(): String = "${javaClass.simpleName}@${identityHashHex(this)}[job@${identityHashHex(job)}]"
}
