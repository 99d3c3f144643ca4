/*
 * Suspend helpers that each do one small job: several emit a fixed value (a -1 holder, an empty
 * list, Unit or null) into a collector, two drive a staggered animation's animators to 1f, one
 * awaits frames while its scope stays active, and two hand their input to airport state loading or
 * flight list presentation.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal suspend fun emitNegativeOne(collector: FlowCollector8<Any?>) {
    collector.emit(LongValueHolder(-1))
}

internal suspend fun emitEmptyList(collector: FlowCollector8<Any?>) {
    collector.emit(emptyList<Any?>())
}

internal suspend fun emitUnit(collector: FlowCollector8<Any?>) {
    collector.emit(Unit)
}

internal suspend fun animateAfterDelay(state: StaggeredAnimationState) {
    // The secondary animator starts only after startDelay, while animateImmediately starts the
    // primary one at once.
    delay(state.startDelay)
    state.secondaryAnimator.animateTo(1f, state.secondarySpec)
}

internal suspend fun animateImmediately(state: StaggeredAnimationState) {
    state.primaryAnimator.animateTo(1f, state.primarySpec)
}

internal suspend fun keepFramesWhileActive(scope: CoroutineScopeHolder) {
    // Each turn waits for one frame from the current context's frame clock, so the loop stops once
    // the scope's context is no longer active.
    while (isContextActive(scope.coroutineContext)) {
        ViewAnnotationUtils.getMonotonicFrameClock(coroutineContext).withFrame(ScrollableState2(22))
    }
}

internal suspend fun emitNullFirst(collector: FlowCollector8<Any?>) {
    collector.emit(null)
}

internal suspend fun emitNullSecond(collector: FlowCollector8<Any?>) {
    collector.emit(null)
}

internal suspend fun loadAirportState(input: UserFlightsMapGeometryInput) = loadState(input)

internal suspend fun presentOverview(request: FlightOverviewRequest?): FlightOverviewPreparedPresentation? {
    // A null request yields null without calling the presenter.
    return if (request == null) {
        null
    } else {
        SharedInstances.flightListPresenter.presentFlightList(request.source.flightList, request.filters)
    }
}
