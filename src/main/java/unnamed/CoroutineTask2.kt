/*
 * Runs one of two suspendable jobs chosen by kind: kind 0 sets a tracker's anchor and then
 * suspends in its track call, and kind 1 looks up a size for a key on a resolver's work context
 * and pushes the scaled result into a content state. Both constructors store their inputs in
 * shared generic slots. create copies those slots into a new instance bound to a fresh completion,
 * invoke calls create and then invokeSuspend, and label lets invokeSuspend resume after a
 * suspension.
 */
package unnamed

class CoroutineTask2 : arh, (Any?, Any?) -> Any? {

    /**
     * 0 before the first run and 1 once the suspending call has been made; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body in create, invoke and invokeSuspend: 1 for the size constructor, 0 for the
     * tracking constructor.
     */
    @JvmField
    val kind: Int

    /**
     * Slot meanings differ per kind; for kind 1, firstArg is the key, secondArg the current size,
     * thirdArg the state, fourthArg the density and thisArg the resolver.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    val longArg: Long

    @JvmField
    val fourthArg: Any?

    @JvmField
    var thisArg: Any? = null

    constructor(
        resolver: SizeResolver,
        key: String,
        constraint: Long,
        currentSize: k4i,
        state: SizedContentState,
        density: mad,
        completion: d84
    ) : super(2, completion) {
        kind = 1
        thisArg = resolver
        firstArg = key
        longArg = constraint
        secondArg = currentSize
        thirdArg = state
        fourthArg = density
    }

    /**
     * For kind 0, thisArg stays null until create stores the scope passed to invoke.
     */
    constructor(
        tracker: PointerTracker,
        node: TrackingNode,
        target: TrackedTarget,
        value: Long,
        item: TrackedItem,
        completion: d84
    ) : super(2, completion) {
        kind = 0
        firstArg = tracker
        secondArg = node
        thirdArg = target
        longArg = value
        fourthArg = item
    }

    /**
     * Kind 1 rebuilds from its stored resolver and ignores value, while kind 0 keeps value as
     * thisArg for later use as the scope.
     */
    override fun create(value: Any?, completion: d84): d84 {
        return when (kind) {
            0 -> {
                val task = CoroutineTask2(
                    firstArg as PointerTracker,
                    secondArg as TrackingNode,
                    thirdArg as TrackedTarget,
                    longArg,
                    fourthArg as TrackedItem,
                    completion
                )
                task.thisArg = value
                task
            }

            else -> CoroutineTask2(
                thisArg as SizeResolver,
                firstArg as String,
                longArg,
                secondArg as k4i,
                thirdArg as SizedContentState,
                fourthArg as mad,
                completion
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(p1 as TrackingScope, p2 as d84) as CoroutineTask2).invokeSuspend(Unit)
            else -> (create(p1 as va4, p2 as d84) as CoroutineTask2).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val target = thirdArg as TrackedTarget
                val node = secondArg as TrackingNode
                val tracker = firstArg as PointerTracker
                val suspended = wa4.COROUTINE_SUSPENDED
                // label 1 means the tracking call already suspended once and is now resuming.
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        val scope = thisArg as TrackingScope
                        tracker.anchor = TrackingNode.computeAnchor(node, target, longArg)
                        val item = fourthArg as TrackedItem
                        val onStep = TrackingStepHandler(node, tracker, item, scope)
                        val callbacks = TrackingCallbacks(node, tracker, target, 4)
                        // Set before the call so that a later resume enters branch 1 instead of
                        // repeating this setup.
                        label = 1
                        // If track completes without suspending, control falls through to return
                        // Unit.
                        if (tracker.track(onStep, callbacks, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> d6f.l0(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                val density = fourthArg as mad
                val key = firstArg as String
                val state = thirdArg as SizedContentState
                val suspended = wa4.COROUTINE_SUSPENDED
                // On resume (label 1) the looked-up size arrives as result, so outcome already
                // holds it.
                var outcome: Any? = result
                // label 1 means the size lookup already suspended once and is now resuming.
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        val resolver = thisArg as SizeResolver
                        label = 1
                        val defaultResolver = resolver as DefaultSizeResolver
                        val constraint = longArg
                        // No lookup starts for an empty key or when k4i.c rejects the constraint;
                        // outcome is then null and nothing is updated.
                        outcome = if (key.isNotEmpty() && !k4i.c(constraint)) {
                            val task = ResolveSizeTask(constraint, null, defaultResolver, key)
                            ie4.K(
                                defaultResolver.workContext,
                                ResolveSizeOnContextTask(defaultResolver, task, null),
                                this
                            )
                        } else {
                            null
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }

                    1 -> d6f.l0(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val size = outcome as k4i?
                if (size != null) {
                    // The packed Long holds two 32-bit ints, high half first: 0x0000006400000032
                    // gives 100 and 50, each passed through density.j before l24.g combines them.
                    val packed = size.a
                    val scaled = l24.g(
                        density.j((packed shr 32).toInt()),
                        density.j((packed and 0xffffffffL).toInt())
                    )
                    // Skips the update when the scaled size equals the current one, when the
                    // state's content has a different key, or when the state holds a different
                    // density object, so a stale lookup cannot overwrite newer content.
                    if (!k4i.a(scaled, secondArg as k4i) &&
                        state.current().content.key == key &&
                        density === state.density
                    ) {
                        state.onChange.invoke(SizedContentState.withSize(state.current().content, scaled))
                        state.lastSize = k4i(scaled)
                    }
                }
                return Unit
            }
        }
    }
}
