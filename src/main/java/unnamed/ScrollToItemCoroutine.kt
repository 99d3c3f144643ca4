/*
 * Suspend state machine that scrolls a lazy list to targetIndex plus a pixel offset. create builds
 * a new instance bound to a scroll scope and invoke runs it at once, so every scroll gets its own
 * label and receiver. On the first run it records the requested index, snaps close to the target
 * when the target is far off screen, and then animates the remaining distance with animationSpec.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

class ScrollToItemCoroutine(
    runArgs: RunArgs,
    val targetIndex: Int,
    val offset: Float,
    val animationSpec: CacheValue,
    continuation: ContinuationHandle?
) : CoroutineBlock(
    2,
    continuation
), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var receiver: Any? = null
    val scroller: RunArgs = runArgs

    /**
     * Each call gets a new coroutine carrying the same arguments, so runs never share label or
     * receiver.
     */
    override fun create(value: Any?, completion: ContinuationHandle?): ContinuationHandle {
        val coroutine = ScrollToItemCoroutine(
            scroller,
            targetIndex,
            offset,
            animationSpec,
            completion
        )
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p1 as FloatTransform?, p2 as ContinuationHandle?) as ScrollToItemCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                val scope = receiver as FloatTransform
                val positionHelper = DepartureStatusHelper(scope, scroller)
                // The label is set to 1 before any suspension, so a resume lands in the branch
                // that only checks the result.
                label = 1
                val total = scroller.resolveIndex(targetIndex)
                scroller.requestedIndex.update(total)
                val pageSize = positionHelper.lastVisibleIndex() - scroller.firstVisibleIndex + 1
                // Precedence reads as (after first and after last visible) or before first
                // visible, so this holds only when the target is off screen.
                if (targetIndex > scroller.firstVisibleIndex && targetIndex > positionHelper.lastVisibleIndex() || targetIndex < scroller.firstVisibleIndex) {
                    // Targets fewer than 3 items away are animated all the way with no snap.
                    if (Math.abs(targetIndex - scroller.firstVisibleIndex) >= 3) {
                        val index = targetIndex
                        // The snap target is one page short of the target, never moving backward
                        // past the first visible item; for example, first 0, last 4 gives a page
                        // size of 5, so target 20 snaps to 15. Going backward, first 30 and target
                        // 10 also snap to 15.
                        val targetPage =
                            if (index > scroller.firstVisibleIndex) {
                                (index - pageSize).coerceAtLeast(scroller.firstVisibleIndex)
                            } else {
                                val firstVisible = scroller.firstVisibleIndex
                                val clamped = (index + pageSize).coerceAtMost(firstVisible)
                                clamped
                            }
                        positionHelper.snapToItem(targetPage, 0)
                    }
                }
                // The offset is measured only after any snap, so the animation covers just the
                // remaining distance.
                val targetOffset = positionHelper.offsetOf(targetIndex) + offset
                val holder = FloatHolder()
                val animationResult =
                    CoroutineHelpers.animateTo(targetOffset, animationSpec, ComposeLambdaWrapper5(14, holder, positionHelper),
                        this,
                        4
                    )
                // When suspended, the suspension marker goes up and a later resume lands in case
                // 1; otherwise the run finishes at once with Unit.
                if (animationResult === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }

            1 -> CoroutineHelpers.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
