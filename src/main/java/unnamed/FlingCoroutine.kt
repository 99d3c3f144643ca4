/*
 * Runs a fling through the state's resolved fling behavior and stores the value it returns in
 * flingState.
 */
package unnamed

suspend inline fun flingCoroutine(
    state: DragState,
    flingState: FloatHolder,
    initialVelocity: Float,
    handler: DragHandler
) {
    val scope =
        FlingScope(
            state,
            handler
        )
    with(state.resolvedFlingBehavior) {
        flingState.value = scope.fling(initialVelocity)
    }
}
