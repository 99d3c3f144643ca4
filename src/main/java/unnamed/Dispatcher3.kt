/*
 * Turns raw scroll offsets and fling velocities into scrolls along a single axis. Offsets travel
 * as packed longs with x in the high 32 bits and y in the low 32 bits; mainAxisOf and toOffset
 * convert between that packing and one float for the current orientation, and reverseDirection
 * flips signs. consumeScroll gives the nested-scroll parent a pre-scroll and post-scroll pass
 * around the local scroll, and scrollCallback routes deltas into it. Flings run inside
 * state.scroll, with isFlinging set for their whole duration.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import kotlin.Unit
import kotlin.jvm.functions.Function2

class Dispatcher3(
    var state: RootListener,
    var flingBehavior: FlingHandler?,
    var decay: ScrollOwner,
    var orientation: ModifierMode,
    var reverseDirection: Boolean,
    var nestedScroll: NestedFlingCoordinator,
    val owner: ScrollNodeOwner,
    val scrollConfig: ScrollConfig,
) {
    var isFlinging = false
    /**
     * Source value that scrollCallback passes to consumeScroll as its index; it starts at 1.
     */
    var nestedScrollSource: Int = 1
    /**
     * Scope that scrollCallback scrolls through; it starts as the default scope until a scroll
     * session replaces it.
     */
    var scrollScope: FloatTransform = CoroutineUtils.defaultScrollScope
    val scrollConnection = StretchOverscrollConsumer(this)
    /**
     * Kind 1 of MultiCaseFunction forwards a packed offset to consumeScroll with this dispatcher's
     * current scope and source.
     */
    val scrollCallback = MultiCaseFunction(this, 1)

    /**
     * Reads x from the high word for horizontal orientation and y from the low word otherwise,
     * reinterpreting the 32 bits as a float.
     */
    fun mainAxisOf(packed: Long): Float = java.lang.Float.intBitsToFloat(
        (if (orientation == ModifierMode.Horizontal) (packed shr 32) else (4294967295L and packed)).toInt()
    )

    fun toOffset(value: Float): Long {
        var high: Long
        var low: Long
        // Zero returns 0L directly, because two positive zero floats pack to all-zero bits.
        if (value == 0.0f) {
            return 0L
        }
        // The value goes to the axis of the orientation and the other half gets 0f; for example,
        // horizontal 1f packs 1f's bits shifted left 32 with a low word of zero.
        if (orientation == ModifierMode.Horizontal) {
            high = value.toRawBits().toLong() shl 32
            low = java.lang.Float.floatToRawIntBits(0.0f).toLong()
        } else {
            high = 0.0f.toRawBits().toLong() shl 32
            low = java.lang.Float.floatToRawIntBits(value).toLong()
        }
        return high or (4294967295L and low)
    }

    fun projectToAxis(packed: Long): Float {
        val absLow = Math.abs(java.lang.Float.intBitsToFloat((packed and 4294967295L).toInt()))
        val absHigh = Math.abs(java.lang.Float.intBitsToFloat((packed shr 32).toInt()))
        // The angle atan2(|y|, |x|) is below π/4 when the motion is mostly horizontal; for
        // example, (3, 1) gives about 0.32, so horizontal returns 3 and vertical returns 0.
        return if (Math.atan2(absLow.toDouble(), absHigh.toDouble())
                .toFloat() < 0.7853981633974483f
        ) {
            if (orientation == ModifierMode.Horizontal) {
                java.lang.Float.intBitsToFloat(
                    (
                            packed shr 32
                            ).toInt()
                )
            } else {
                0.0f
            }
        } else if (orientation == ModifierMode.Vertical) {
            java.lang.Float.intBitsToFloat((packed and 4294967295L).toInt())
        } else {
            0.0f
        }
    }

    fun reverseIfNeeded(value: Float): Float {
        return if (reverseDirection) value * -1 else value
    }

    fun reverseDelta(delta: Long): Long {
        return if (reverseDirection) PackedVelocity.times(-1.0f, delta) else delta
    }

    fun consumeScroll(scope: FloatTransform, velocity: Long, index: Int): Long {
        // The parent's pre-scroll result, or 0 without a parent, is combined with the incoming
        // delta before the local scroll.
        val gap = nestedScroll.parent?.parentNode()?.preScroll(index, velocity) ?: 0L

        val newVelocity = PackedVelocity.plus(velocity, gap)
        // The delta is reduced to this axis and scrolled through the scope, and the result is
        // turned back into a packed offset, with reverseDirection applied on the way in and again
        // on the way out.
        val pack = reverseDelta(
            toOffset(scope.transform(mainAxisOf(reverseDelta(
                if (orientation == ModifierMode.Horizontal) {
                    PackedVelocity.pack(0.0f, 0.0f, 1, newVelocity)
                } else {
                    PackedVelocity.pack(0.0f, 0.0f, 2, newVelocity)
                }
            ))))
        )
        val node = owner
        if (node.isAttached()) {
            // Fires the view tree's scroll-changed callbacks through a reflected method cached in
            // a static field after the first lookup; any reflection failure is swallowed, so
            // scrolling continues without the notification.
            AndroidComposeView::class.java.cast(ComposeNodeFunctions.requireView(node)).viewTreeObserver.let { viewTreeObserver ->
                try {
                    if (AndroidComposeView.D1 == null) {
                        AndroidComposeView.D1 =
                            viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                                .apply {
                                    isAccessible = true
                                }
                    }
                    AndroidComposeView.D1?.invoke(viewTreeObserver)
                } catch (ignored: Exception) {
                }
            }
        }
        val add = PackedVelocity.plus(newVelocity, pack)
        // The returned value subtracts the local scroll result and the parent's post-scroll result
        // from the pre-scroll result.
        return PackedVelocity.minus(
            PackedVelocity.minus(
                gap, pack
            ),
            nestedScroll.parent?.parentNode()?.postScroll(index, pack, add) ?: 0L
        )
    }

    suspend fun performFling(velocity: Long): VelocityValue {
        val ref = FloatRef()
        ref.value = velocity
        // The flag stays true for the whole fling and the finally block clears it even when the
        // fling throws or is cancelled.
        isFlinging = true
        try {
            runWithDispatcher(
                ScrollPriority.Default,
                FlingRunnable(
                    this,
                    ref,
                    velocity,
                    null
                )
            )
        } finally {
            isFlinging = false
        }
        // The ref starts as the incoming velocity and is handed to FlingRunnable, and its final
        // value is what gets returned.
        return VelocityValue(ref.value)
    }

    suspend fun runWithDispatcher(priority: ScrollPriority, function: Function2<*, *, *>): Any? {
        val scrollResult = state.scroll(priority, ScrollBlockLambda(this, function, null, 27))
        // Keeps the coroutine convention: the suspension marker is passed up unchanged, and any
        // other result becomes Unit.
        return if (scrollResult == SuspendState.COROUTINE_SUSPENDED) {
            scrollResult
        } else {
            Unit
        }
    }

    fun dispatchFling(velocity: Long, checkDecay: Boolean, continuation: CoroutineBlock): Any? {
        // With checkDecay set and a decay of type ScrollDelta, no fling is started at all.
        if (checkDecay && decay is ScrollDelta) {
            return Unit
        }
        val pack = VelocityValue.copyMasked(
            0.0f,
            0.0f,
            if (orientation == ModifierMode.Horizontal) 1 else 2,
            velocity
        )
        val flingLambda = DelayedEmitLambda(this, null)
        val behavior = flingBehavior
        // The fling behavior is used only when the state can scroll in at least one direction;
        // otherwise the packed velocity goes straight to a DelayedEmitLambda bound to this
        // dispatcher.
        if (behavior != null && (state.canScrollForward() || state.canScrollBackward())) {
            val flingResult = behavior.fling(pack, flingLambda, continuation)
            return if (flingResult == SuspendState.COROUTINE_SUSPENDED) flingResult else Unit
        }
        val directFling = DelayedEmitLambda(flingLambda.dispatcher, continuation)
        directFling.velocity = pack
        val directResult = directFling.invokeSuspend(Unit)
        return if (directResult == SuspendState.COROUTINE_SUSPENDED) directResult else Unit
    }
}
