/*
 * Runs one of three suspend swipe actions, picked by kind, and the fields mean different things in
 * each branch. Kind 1 builds a spring animation state from the swipe offset and animates it toward
 * distance, passing a MultiCaseLambda over the holder, swipe state and drag scope. Every other
 * kind animates the Animator2 to minus distance and only after that call returns reports the
 * swiped item to the callback: kind 0 sends a FlightItemEvent for a Flight3, and the rest send a
 * ValueHolder15 for a TravelDoc's file id.
 */
package unnamed

class AnimatedSwipeCoroutine private constructor(
    private val kind: Int,
    private val animator: Any?,
    private val distance: Float,
    private val handler: Any?,
    private val item: Any?
) : suspend (Any?) -> Unit {

    constructor(
        animator: Animator2,
        distance: Float,
        onSwiped: (Any) -> Unit,
        item: Any?,
        kind: Int
    ) : this(kind, animator, distance, onSwiped, item)

    /**
     * Always builds kind 1, storing the swipe state as handler and the holder as item, which is
     * the layout that branch casts back.
     */
    constructor(
        swipeState: SwipeState,
        distance: Float,
        holder: SuspendFunctionHolder
    ) : this(1, null, distance, swipeState, holder)

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                Animator2.animateTo(
                    animator as Animator2,
                    -distance,
                    null,
                    null,
                    14
                )
                val onSwiped = handler as (Any) -> Unit
                val flight = item as Flight3
                onSwiped(
                    FlightItemEvent(flight.flightId)
                )
            }

            1 -> {
                val swipeState = handler as SwipeState
                val holder = item as SuspendFunctionHolder
                val dragScope = scope as DragScope

                val animationState = ArrayUtils.createSpringState(swipeState.offset, 0f, 30)
                val defaultSpring = BitmapUtils.defaultSpring(0f, 0f, 7, null)
                val spec = ScaleRange(
                    minValue = defaultSpring.minValue,
                    maxValue = defaultSpring.maxValue,
                    preEnd = 0.0001f
                )

                val block = MultiCaseLambda(
                    holder,
                    swipeState,
                    dragScope,
                    5
                )

                AnimationSupport.animateState(animationState, distance, spec, false, block, 4)
            }

            else -> {
                Animator2.animateTo(
                    animator as Animator2,
                    -distance,
                    null,
                    null,
                    14
                )
                val onSwiped = handler as (Any) -> Unit
                val doc = item as TravelDoc
                onSwiped(
                    ValueHolder15(doc.fileId)
                )
            }
        }
    }
}
