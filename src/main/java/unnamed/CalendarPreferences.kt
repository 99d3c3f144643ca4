/*
 * Awaits the source flow's first result, falling back to SuccessResult(null) on null.
 */
package unnamed

class CalendarPreferences(
    val flowSource: FlowSource
) {
    suspend fun fetchResult(): LoadResult =
        awaitFirstOrReturn(
            flowSource.collectFlow()
        ) ?: SuccessResult(null)
}
