/*
 * A suspending function object that runs block through TaskStore.runTask. Kind 0 returns the
 * result directly; any other kind requires a TaskFlow and collects it with a TaskCollector.
 */
package unnamed

class TaskCoroutine(
    private val store: TaskStore,
    private val block: (Any?) -> Any?,
    private val kind: Int,
) : suspend (TaskScope) -> Any? {

    override suspend fun invoke(scope: TaskScope): Any? {
        return when (kind) {
            0 -> TaskStore.runTask(store, block)
            else -> {
                val flow = TaskStore.runTask(store, block) as TaskFlow
                FlowOps.collectWith(flow, TaskCollector(15, null, store))
            }
        }
    }
}
