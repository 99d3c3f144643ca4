/*
 * Animates progress from the model's current value toward a target computed from valueSource and
 * input; scope and valueSource must be set before animate is called, since reading an unset
 * lateinit field throws.
 */
package unnamed

class AnimatedValueSuspendLambda(
    private val viewModel: AnimatedProgressModel,
    private val animationSpeed: Float,
) {
    lateinit var scope: ProgressAnimationController
    lateinit var valueSource: ValueSource4
    var input: Any? = null

    suspend fun animate() {
        val targetProgress = valueSource.compute(input)
        if (targetProgress.isNaN()) return

        val atomicProgressHolder: FloatHolder = FloatHolder()
        // A NaN current progress makes the animation start from 0.
        atomicProgressHolder.value = if (viewModel.progress.floatField().isNaN()) 0f else viewModel.progress.floatField()

        val animationSpec = (viewModel.appHolder.component as AppComponent).animationSpec
        ResultUtils.animateValue(
            atomicProgressHolder.value,
            targetProgress,
            animationSpeed,
            animationSpec,
            AnimationCallback(scope, atomicProgressHolder, 0),
        )
    }
}
