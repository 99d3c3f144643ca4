package unnamed

import androidx.compose.runtime.Immutable

/**
 * A configuration on a bound for zoom.
 *
 * @param factor The amount to limit zoom by.
 * @param overzoomEffect The [OverzoomEffect] to use for the limit.
 */
@Immutable
public class ZoomLimit(
    public val factor: Float,
    public val overzoomEffect: OverzoomEffect
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZoomLimit) return false
        // compareTo treats NaN as equal to itself and 0.0f as different from -0.0f. This matches
        // Float.hashCode, so equal limits always hash alike.
        return this.factor.compareTo(other.factor) == 0 && this.overzoomEffect == other.overzoomEffect
    }

    public override fun hashCode(): Int {
        var result = factor.hashCode()
        result = 31 * result + overzoomEffect.hashCode()
        return result
    }

    public override fun toString(): String =
        "ZoomLimit(factor=$factor, overzoomEffect=$overzoomEffect)"
}
