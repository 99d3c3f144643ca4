package unnamed

/**
 * A screen's lifecycle state and opened marker together, as [ScreenLifecycleObserver.getScrollState]
 * gives them.
 */
class ScreenStatePair(val state: ScreenLifecycleState, val marker: ScreenMarker)
