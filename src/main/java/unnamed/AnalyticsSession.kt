/*
 * Keeps one process-wide analytics session: startSession stores the credentials and a fresh event
 * list, and dispatchAsync runs each request as a task on the AnalyticsLog executor.
 */
package unnamed

object AnalyticsSession {
    val successCodes: HashSet<Int> = hashSetOf(200, 202)
    val retryableCodes: HashSet<Int> = hashSetOf(503, 504, 429)
    var session: Credentials? = null
    lateinit var transformedEvents: MutableList<Any>
    var pendingCount: Int = 0

    fun startSession(id: String, endpoint: String, token: String) {
        session = Credentials(id, endpoint, token)
        // Reading the lateinit list before the first startSession call throws.
        transformedEvents = mutableListOf()
    }

    fun dispatchAsync(request: EventRequest) {
        val task = TaskRunnable2(request, 7)
        try {
            AnalyticsLog.executor().execute(task)
        } catch (e: Exception) {
            // a rejected dispatch is dropped silently
        }
    }
}
