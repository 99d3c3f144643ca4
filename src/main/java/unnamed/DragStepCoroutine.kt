/*
 * Runs one of three animation jobs as a suspend-lambda state machine, chosen by kind. Kind 0 moves
 * an AnimatedFloat to a target, animating with a spec picked from the event or the current value,
 * or snapping when no spec applies. Kind 1 animates to the negated amount and then runs a
 * callback. Kind 2 animates a SpringHolder's animatable with a cache argument. invoke builds a
 * fresh copy through create and runs invokeSuspend on it, and step records where a resumed call
 * continues.
 */
package unnamed

class DragStepCoroutine :
    SuspendBlock,
    (Any?, Any?) -> Any? {
    /**
     * Zero until the body first runs; it is set before the suspending call, so a resume takes the
     * finishing branch instead of starting again.
     */
    @JvmField
    var step: Int = 0

    /**
     * 0, 1 or 2; any value other than 0 or 1 takes the SpringHolder branch.
     */
    @JvmField
    val kind: Int

    /**
     * An AnimatedFloat for kinds 0 and 1, and a SpringHolder for every other kind.
     */
    @JvmField
    val subject: Any?

    @JvmField
    val amount: Float

    /**
     * A MapEvent for kind 0, a callback for kind 1 and a CacheValue for the rest.
     */
    @JvmField
    val payload: Any?

    constructor(
        animatable: AnimatedFloat?,
        target: Float,
        source: TouchSource?,
        event: MapEvent?,
        completion: CoroutineFrame?,
    ) : super(2, completion) {
        // Always kind 0; the touch source is accepted but not stored.
        kind = 0
        subject = animatable
        amount = target
        payload = event
    }

    /**
     * The general form that create uses for kinds 1 and 2.
     */
    constructor(
        subject: Any?,
        amount: Float,
        payload: Any?,
        completion: CoroutineFrame?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.subject = subject
        this.amount = amount
        this.payload = payload
    }

    /**
     * The incoming value is ignored; the copy gets the same fields, a new completion and step 0,
     * so each run keeps its own resume state.
     */
    override fun create(
        value: Any?,
        completion: CoroutineFrame?,
    ): CoroutineFrame =
        when (kind) {
            0 ->
                DragStepCoroutine(
                    subject as AnimatedFloat?,
                    amount,
                    null,
                    payload as MapEvent?,
                    completion,
                )

            1 ->
                DragStepCoroutine(
                    subject as AnimatedFloat?,
                    amount,
                    payload as Function0<*>?,
                    completion,
                    1,
                )

            else ->
                DragStepCoroutine(
                    subject as SpringHolder?,
                    amount,
                    payload as CacheValue?,
                    completion,
                    2,
                )
        }

    /**
     * The scope is passed to create as its value, which ignores it.
     */
    override fun invoke(
        scope: Any?,
        completion: Any?,
    ): Any? =
        (
            create(
                scope as TaskScope?,
                completion as CoroutineFrame?,
            ) as DragStepCoroutine
        ).invokeSuspend(Unit)

    /**
     * Each branch returns COROUTINE_SUSPENDED while its animation is pending and Unit once it has
     * finished.
     */
    override fun invokeSuspend(result: Any?): Any? =
        when (this.kind) {
            0 -> {
                val animatable = this.subject as AnimatedFloat
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                // Kind 0 sets step to 2 before suspending, so a step of 1 or 2 is accepted on
                // resume.
                if (this.step != 0) {
                    if (this.step != 1 && this.step != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Rethrows a failure delivered by the suspended animation.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val current = (animatable.state.value as FloatWrapper).value
                    val target = this.amount
                    // Example: current 0.4 and target 0.4 are equal, so nothing runs and the
                    // result is Unit.
                    if (!FloatWrapper.areEqual(current, target)) {
                        val latest = (animatable.state.value as FloatWrapper).value
                        val atRest = FloatWrapper.areEqual(latest, 0.0f)
                        var spec: MotionSpec? = null
                        // When the current value is 0.0, fallback is ShowEvent(0L).
                        val fallback: Any? =
                            if (atRest) {
                                ShowEvent(0L)
                            } else if (FloatWrapper.areEqual(latest, 0.0f)) {
                                SelectEvent()
                            } else if (FloatWrapper.areEqual(latest, 0.0f)) {
                                AddEvent()
                            } else {
                                null
                            }
                        val animatable1 = this.subject as AnimatedFloat
                        val event: Any? = this.payload as MapEvent?
                        this.step = 2
                        // A non-null event wins: ShowEvent, ExpireEvent, SelectEvent and AddEvent
                        // use ENTER, and any other event leaves spec null. Without an event, a
                        // ShowEvent or ExpireEvent fallback uses EXIT, SelectEvent uses
                        // SELECT_EXIT and AddEvent uses EXIT.
                        val exitSpec = SpecConstants.EXIT
                        val enterSpec = SpecConstants.ENTER
                        if (event != null) {
                            if (event is ShowEvent || event is ExpireEvent || event is SelectEvent || event is AddEvent) {
                                spec = enterSpec
                            }
                        } else if (fallback != null) {
                            if (fallback !is ShowEvent && fallback !is ExpireEvent) {
                                if (fallback is SelectEvent) {
                                    spec = SpecConstants.SELECT_EXIT
                                } else if (fallback is AddEvent) {
                                    spec = exitSpec
                                }
                            } else {
                                spec = exitSpec
                            }
                        }
                        // With a spec the value is animated; with none it snaps. Example: value
                        // 0.0, target 1.0 and no event give a ShowEvent fallback, the EXIT spec
                        // and an animation.
                        val outcome =
                            if (spec != null) {
                                AnimatedFloat.animateTo(animatable1, FloatWrapper(target), spec, null, this, 12)
                            } else {
                                animatable1.snapTo(this, FloatWrapper(target))
                            }
                        // On suspension the marker is returned, and the later resume takes the
                        // step 2 branch.
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                }

                Unit
            }

            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (this.step != 0) {
                    if (this.step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animatable = this.subject as AnimatedFloat
                    // Example: an amount of 120 animates to -120.
                    val offset = -this.amount
                    this.step = 1
                    // The callback below runs only after the animation completes, either straight
                    // through or after a resume.
                    if (AnimatedFloat.animateTo(animatable, offset, null, null, this, 14) === suspended) {
                        return suspended
                    }
                }

                (this.payload as Function0<*>).invoke()
                Unit
            }

            else -> {
                // The animatable comes from the SpringHolder, and the cache is passed on as the
                // animation's third argument.
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (this.step != 0) {
                    if (this.step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animatable = (this.subject as SpringHolder).animatable as AnimatedFloat
                    val target = this.amount
                    val cache = this.payload as CacheValue?
                    this.step = 1
                    if (AnimatedFloat.animateTo(animatable, target, cache, null, this, 12) === suspended) {
                        return suspended
                    }
                }

                Unit
            }
        }
}
