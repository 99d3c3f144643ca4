/*
 * Runs a callback and waits, then collects the values of every item group in order. It drops
 * points whose value is exactly 0.0 and handles each remaining point by its position among the
 * kept points.
 */
package unnamed

suspend fun CoroutineScopeHolder.launchBatches(
    beforeDelay: () -> Unit,
    delayMillis: Long,
    items: List<ItemGroup2>,
    source: SuspendingSource,
    transform: (Any?) -> Any?
) {
    // The callback runs before the pause, so its effects take place even if the delay is later
    // cancelled.
    beforeDelay()
    CameraState2.delayCoroutine(delayMillis)
    val allValues = ArrayList<Any?>()
    for (element in items) {
        ListIndexBase.addAll(allValues, element.values)
    }
    val filteredValues = ArrayList<Any?>()
    for (element in allValues) {
        // Every collected value must be a ChartDataPoint, or this cast throws.
        if ((element as ChartDataPoint).value == 0.0) {
            continue
        }
        filteredValues.add(element)
    }
    val mode: AnimationMode = source
    var index = 0
    val iterator = filteredValues.iterator()
    while (iterator.hasNext()) {
        val element = iterator.next()
        var currentIndex: Int
        currentIndex = index + 1
        // Stops the Int index from wrapping to a negative value after Int.MAX_VALUE points.
        if (index < 0) IndexChecks.throwIndexOverflow()
        val dataPoint = element as ChartDataPoint
        val safeIndex = index
        val action = SuspendCaseLambda2(dataPoint, transform, null, 11)
        // A source launches every point on its own; a target animates the points one after another.
        when (mode) {
            is SuspendingSource -> {
                // Each point gets its own launched coroutine carrying its zero-based index among
                // the kept points. For example, the third nonzero point gets index 2, even if zero
                // points came before it.
                CoroutineLauncher.launch(this, null, null, IndexedAnimationBlock(safeIndex, 3, null, source, action), 3)
            }

            is SuspendingTarget -> {
                dataPoint.animator.animateTo(1.0f)
            }
        }
        index = currentIndex
    }
}
