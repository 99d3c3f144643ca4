/*
 * Groups a context, a density converter, a packed color value and an inset provider. Equality
 * compares all four, with the color compared through ColorValue.areEqual. The hash chains the four
 * fields' hashes with a factor of 31 in the same order.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.unit.Density as DensityConversions

public class LocalEntry(
    public val context: Context,
    public val palette: DensityConversions,
    public val color: Long,
    public val density: InsetProvider,
) {
    @Override
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocalEntry

        if (context != other.context) return false
        if (palette != other.palette) return false
        if (!ColorValue.areEqual(color, other.color)) return false
        if (density != other.density) return false

        return true
    }

    @Override
    public override fun hashCode(): Int {
        var result = context.hashCode() * 31
        result = (palette.hashCode() + result) * 31
        // The packed Long color is folded in by combineHashLong, with multiplier 31.
        result = ValueHelpers.combineHashLong(result, 31, color)
        return density.hashCode() + result
    }
}
