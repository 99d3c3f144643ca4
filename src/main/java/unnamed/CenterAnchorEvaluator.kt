/*
 * Camera animator anchored at the centre that chains the animated point with its targets,
 * adjusting each point against the one after it; an optional configuration block runs on the
 * instance during construction.
 */
package unnamed

import android.animation.TypeEvaluator
import com.mapbox.geojson.Point

class CenterAnchorEvaluator(
    evaluator: TypeEvaluator<Point> = AnimationEvaluators.point,
    options: AnimatorOptions,
    configuration: (CenterAnchorEvaluator.() -> Unit)? = null
) : BaseCameraAnimator(
    evaluator,
    options
) {
    val centered = true

    override fun getAnchor() = anchor
    /**
     * Since centered is fixed true, the first branch always runs: for [value, t1, t2] it keeps
     * normalized t2, then adds adjustTo(t1, t2) and adjustTo(value, that result), and reversing
     * restores the input order.
     */
    override fun evaluatePoints(value: Point): Array<Point?> =
        if (centered) {
            (listOf(value) + targets)
                .let { points ->
                    buildList<Point> {
                        val points = points.map {
                            AppTheme2.normalize(it)
                        }
                        for (i in points.asReversed()) {
                            if (isEmpty()) {
                                add(i)
                                continue
                            }

                            val middle = AppTheme2.adjustTo(
                                i,
                                last(),
                            )
                            add(middle)
                        }
                    }
                }.asReversed().toTypedArray<Point?>()
        } else super.evaluatePoints(value)

    init {
        configuration?.invoke(this)
    }

    @JvmField
    val anchor = AnchorPosition.CENTER
}
