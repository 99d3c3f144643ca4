package unnamed

/** Runs the handling of [state] for [pointerScope] in its own nested coroutine scope. */
internal fun nestedScopeAction(
    pointerScope: PointerInputScope,
    state: GestureState
): suspend CoroutineScope.() -> Unit = {
    coroutineScope {
        // coroutineScope returns only after every child started by attach completes, and a failure
        // in one cancels the others.
        state.attach(pointerScope, this)
    }
}

/** Hands the pointer events of every gesture on [pointerScope] to [state]. */
internal fun eachGestureAction(
    pointerScope: PointerInputScope,
    state: GestureState
): suspend CoroutineScope.() -> Unit = {
    pointerScope.awaitEachGesture {
        // Only one event per gesture is read here; awaitEachGesture then waits for all pointers to
        // lift before the next gesture.
        state.onPointerEvent(awaitPointerEvent())
    }
}

/** Forwards the drag gestures detected on [pointerScope] to [state]. */
internal fun dragGestureAction(
    pointerScope: PointerInputScope,
    state: GestureState
): suspend CoroutineScope.() -> Unit = {
    pointerScope.detectDragGestures(
        onDragStart = { offset -> state.onDragStart(offset) },
        onDragEnd = { state.onDragEnd() },
        onDragCancel = { state.onDragCancel() },
        onDrag = { change, dragAmount -> state.onDrag(change, dragAmount) }
    )
}
