/*
 * Runs one of four suspending jobs for a CollectingComposeView, picked by variant, as a hand-built
 * coroutine state machine. invoke makes a fresh instance through create and starts it at label 0.
 * invokeSuspend sets label to 1 before its suspending call, so a later resume goes through the
 * label-1 branch, which checks the result and finishes. Variant 0 animates a color value, variant
 * 1 a float, and variants 2 and 3 hand control to collectItems.
 */
package unnamed

class TransitionLambda(
    @JvmField val owner: CollectingComposeView,
    continuation: CoroutineContinuation?,
    @JvmField val variant: Int
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0 and becomes 1 just before the suspending call; no branch sets it higher, and any
     * other value makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * Every branch builds the same class. Variants 0 to 2 keep their number, and any other value
     * becomes 3, which runs the else branches.
     */
    override fun create(obj: Any?, continuation: CoroutineContinuation?): CoroutineContinuation {
        return when (variant) {
            0 -> TransitionLambda(owner, continuation, 0)
            1 -> TransitionLambda(owner, continuation, 1)
            2 -> TransitionLambda(owner, continuation, 2)
            else -> TransitionLambda(owner, continuation, 3)
        }
    }

    /**
     * Each call starts a separate instance at label 0 with Unit as input, leaving this instance's
     * own label untouched. The result is either the suspended marker or Unit.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val scope = obj as TaskScope?
        val continuation = obj2 as CoroutineContinuation?
        return when (variant) {
            0 -> (create(scope, continuation) as TransitionLambda).invokeSuspend(Unit)
            1 -> (create(scope, continuation) as TransitionLambda).invokeSuspend(Unit)
            2 -> (create(scope, continuation) as TransitionLambda).invokeSuspend(Unit)
            else -> (create(scope, continuation) as TransitionLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val collectingComposeView = this.owner
        when (variant) {
            0 -> {
                val suspended: Any? = SuspendMarkers.COROUTINE_SUSPENDED
                // On the resumed pass only the result check runs, and Unit is returned.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val animatable = collectingComposeView.cachedInputEventForLogging
                    // With no animatable, nothing animates and Unit is returned at once with label
                    // still 0.
                    if (animatable != null) {
                        var arcConfig = collectingComposeView.arcConfig
                        // The stored arcConfig is used when set; otherwise colors are resolved
                        // from two composition-local values read through the view.
                        if (arcConfig == null) {
                            arcConfig = MultiValueDefaults.resolveColors(
                                NodeUtils.currentValueOf(collectingComposeView, ConstantsHolder3.LOCAL) as PaletteValue?,
                                NodeUtils.currentValueOf(collectingComposeView, Constants2.LOCAL) as ThemeValue?
                            )
                        }
                        val colorSpec = arcConfig.colors(
                            collectingComposeView.animationEvent,
                            false,
                            collectingComposeView.startSize
                        )
                        val colorValue = ColorValue(colorSpec)
                        // animationEvent picks the motion spec: the FastEffects scheme when true,
                        // ConstantSpecProvider otherwise. The same flag is also passed to colors.
                        val spec: ValueTransformer = if (collectingComposeView.animationEvent) {
                            MotionSpecs.fromScheme(
                                NodeUtils.currentValueOf(collectingComposeView, ContainerComponents.defaultLocal) as MotionSchemeValue?,
                                FlowErrorPolicy.FastEffects
                            )
                        } else {
                            ConstantSpecProvider()
                        }
                        // label must be set before animateTo: if the call suspends, this same
                        // object is resumed later, and the resume has to land in the label-1
                        // branch.
                        label = 1
                        // If animateTo completes without suspending, control falls through and
                        // Unit is returned on this same pass.
                        if (Animator2.animateTo(animatable, colorValue, spec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val suspended: Any? = SuspendMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val animatable = collectingComposeView.negativeRadius4
                    // The target is dataProvider only when startSize and animationEvent are both
                    // true. For example, startSize true with animationEvent false picks
                    // positionProvider.
                    val f = if (collectingComposeView.startSize && collectingComposeView.animationEvent) {
                        collectingComposeView.dataProvider
                    } else {
                        collectingComposeView.positionProvider
                    }
                    val floatWrapper = FloatWrapper(f)
                    // The float animation uses the FastSpatial scheme rather than FastEffects.
                    val spec: ValueTransformer = if (collectingComposeView.animationEvent) {
                        MotionSpecs.fromScheme(
                            NodeUtils.currentValueOf(collectingComposeView, ContainerComponents.defaultLocal) as MotionSchemeValue?,
                            FlowErrorPolicy.FastSpatial
                        )
                    } else {
                        ConstantSpecProvider()
                    }
                    label = 1
                    if (Animator2.animateTo(animatable, floatWrapper, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                var result: Any? = SuspendMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                    // result becomes Unit only on the resumed pass; the first pass keeps the
                    // suspended marker.
                    result = Unit
                } else {
                    ResultChecks.throwOnFailure(obj)
                    label = 1
                    // Reports suspension regardless of what collectItems returns.
                    CollectingComposeView.collectItems(collectingComposeView, this)
                }
                return result
            }
            else -> {
                var result: Any? = SuspendMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(obj)
                    result = Unit
                } else {
                    ResultChecks.throwOnFailure(obj)
                    label = 1
                    // Reports suspension regardless of what collectItems returns.
                    CollectingComposeView.collectItems(collectingComposeView, this)
                }
                return result
            }
        }
    }
}
