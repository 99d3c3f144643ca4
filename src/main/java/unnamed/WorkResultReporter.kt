package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Where a worker reports how its run ended, under its work id (the calendar export and import report each exit).
 */
class WorkResultReporter {
    private val reports = MutableSharedFlow<Pair<String, RequestResult<*>>>(extraBufferCapacity = 16)

    fun report(result: RequestResult<*>, id: String) {
        reports.tryEmit(id to result)
    }
}
