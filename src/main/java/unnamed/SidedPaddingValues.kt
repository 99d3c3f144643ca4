/*
 * Wraps another WindowInsets and passes each side through only when its bit is set in sides,
 * otherwise returning 0. The bits used for left and right change with layout direction. Equality
 * and hashing use both fields.
 */
package unnamed

internal class SidedPaddingValues(
    private val insets: WindowInsets,
    private val sides: Int
) : WindowInsets {
    // Bit 0x10 allows the top side
    override fun getTop(density: Density): Int =
        if (sides and 0x10 != 0) insets.getTop(density) else 0

    // Bit 0x20 allows the bottom side
    override fun getBottom(density: Density): Int =
        if (sides and 0x20 != 0) insets.getBottom(density) else 0

    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        // Left side: bit 8 in LTR, bit 2 in RTL
        val side = if (layoutDirection == LayoutDirection.Ltr) {
            8
        } else {
            2
        }
        // When sides is 0, every side returns 0 without calling the wrapped insets.
        return if (sides and side != 0) {
            insets.getLeft(density, layoutDirection)
        } else {
            0
        }
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        // Right side: bit 4 in LTR, bit 1 in RTL
        val side = if (layoutDirection == LayoutDirection.Ltr) {
            4
        } else {
            1
        }
        return if (sides and side != 0) {
            insets.getRight(density, layoutDirection)
        } else {
            0
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SidedPaddingValues) return false

        if (insets != other.insets) return false
        if (sides != other.sides) return false

        return true
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + sides.hashCode()
        return result
    }

    override fun toString(): String {
        // The sides mask is shown through WindowInsetsSides, not as a raw number.
        return "($insets only ${WindowInsetsSides(sides)})"
    }
}
