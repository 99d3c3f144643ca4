/*
 * Suspending action that does one of four jobs on target, chosen by kind. Kind 0 dispatches a
 * pre-fling, 1 drags by an offset, 2 times out a pending pointer wait, and any other value handles
 * a sheet release. value is read differently for each kind: as the fling value, two packed floats,
 * a delay, or a packed velocity.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.abs

class TimedActionLambda(
    val target: Any,
    val value: Long,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds the timeout variant, kind 2, with the state machine as target.
     */
    constructor(value: Long, delayStateMachine: DelayStateMachine) : this(delayStateMachine, value, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (target as FlingDispatchNode).coordinator.dispatchPreFling(value)
            1 -> {
                val timedAction = target as TimedAction
                val dragState = timedAction.dragState
                val density = NodeUtils.requireLayoutNode(timedAction).density
                // value packs two dp floats, x in the high 32 bits and y in the low 32; each is
                // converted to pixels with the node's density before repacking.
                val offsetX = density.dpToPx(Float.fromBits((value shr 32).toInt()))
                val offsetY = density.dpToPx(Float.fromBits((value and 0xffffffffL).toInt()))
                // x goes into the high 32 bits, y into the low 32 bits
                val packed = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
                dragState.dragBy(SpatialOffset(packed, SpatialOffsetSpace.DEFAULT), TransformFn())
            }
            2 -> {
                // Waits value milliseconds in total, then fails the pending continuation, if there
                // is one, with a timeout exception carrying value.
                delay(value - 8L)
                delay(8L)
                (target as DelayStateMachine).pendingContinuation?.resumeWith(
                    Result.failure(PointerEventTimeoutCancellationException(value))
                )
            }
            else -> {
                val node = target as SheetDragNode
                val action = node.state.currentReleaseAction()
                // A fling release runs a fling animation in the state's drag scope; both velocity
                // components must be finite, since NaN and infinity fail the range check.
                if (action is FlingRelease) {
                    val state = node.state
                    val density = NodeUtils.requireLayoutNode(node).density
                    if (!(abs(PackedVelocity.x(value)) <= Float.MAX_VALUE) ||
                        !(abs(PackedVelocity.y(value)) <= Float.MAX_VALUE)
                    ) {
                        throw IllegalStateException("Invalid velocity = " + PackedVelocity.format(value))
                    }
                    val layoutInfo = state.layoutInfo() ?: throw IllegalStateException("called too early?")
                    state.mutate(
                        state.dragScope,
                        DragPriority.Default,
                        FlingAnimationBlock(layoutInfo, value, density, state, null),
                    )
                } else {
                    // 13 and 17 are haptic feedback type codes
                    var feedbackType = 17
                    // Uses 13 when the anchor released to, first or second of the pair, is an edge
                    // anchor, and 17 otherwise; the state then settles.
                    val edge = AnchorKind.Edge
                    if (action == FirstAnchorRelease) {
                        if (node.state.anchorPair().first.kind == edge) {
                            feedbackType = 13
                        }
                    } else {
                        if (action != SecondAnchorRelease) {
                            if (action == FlingRelease) {
                                throw IllegalStateException("will no longer be needed in a future kotlin release")
                            }
                            throw NoWhenBranchMatchedException()
                        }
                        if (node.state.anchorPair().second.kind == edge) {
                            feedbackType = 13
                        }
                    }
                    (NodeUtils.currentValueOf(node, CompositionLocals.localHapticFeedback) as PlatformHapticFeedback)
                        .performHapticFeedback(feedbackType)
                    node.state.settle()
                }
            }
        }
    }
}
