/*
 * Holds one chart value with its color and an animator, and its identity also includes a generated
 * id. Equality and hashing use the id, value, color and animator, so two points built from the
 * same value and color are equal only when their ids match as well.
 */
package unnamed

class ChartDataPoint private constructor(
    @JvmField val dataId: Int,
    @JvmField val value: Double,
    @JvmField val color: SolidColor,
    @JvmField val animator: Animator2,
) {
    /**
     * The id comes from nextInt(999999) on a shared instance, and the animator starts at 0.0f.
     */
    constructor(value: Double, color: SolidColor) : this(FlowCombinerJob2.defaultInstance.nextInt(999999), value, color, CameraState2.createAnimator(0.0f))

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is ChartDataPoint) {
            other as ChartDataPoint
            // Double.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
            // ==.
            return this.dataId == other.dataId
                    && this.value.compareTo(other.value) == 0
                    && this.color == other.color &&
                    this.animator == other.animator
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        // The multipliers also cover the label, properties and animationSpec slots, which are always null.
        val i = dataId.hashCode() * 961
        val i1 = Templates.combineHash(value, i, 31)
        val i2 = (color.hashCode() + i1) * 29791
        return animator.hashCode() + i2
    }

    override fun toString(): String {
        return "Data(id=${this.dataId}, label=null, value=${this.value}, color=${this.color}, properties=null, animationSpec=null, animator=${this.animator})"
    }
}
