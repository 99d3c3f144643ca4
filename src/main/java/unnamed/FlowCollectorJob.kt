package unnamed

/**
 * Collects [source] into a [SetValueCollector] built from [collector] and [kind].
 */
class FlowCollectorJob(
    val source: Flow2,
    val collector: MutableStateHolder,
    val kind: Int,
) {

    /**
     * The scope is not used; collection runs in the caller's coroutine and suspends until source
     * completes.
     */
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        source.collect(SetValueCollector(collector, kind))
    }
}
