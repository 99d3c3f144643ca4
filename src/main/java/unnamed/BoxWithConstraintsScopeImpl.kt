package unnamed

import androidx.compose.ui.unit.Density

/**
 * @param constraints Constraints from the parent used to determine if the incoming max width
 * is finite. It is then converted to dp and exposed by [maxWidth].
 */
@Immutable
class BoxWithConstraintsScopeImpl(
    density: SubcomposeScope,
    val constraints: Constraints
) : BoxWithConstraintsScope, BoxScope {
    val density: Density = density

    override fun Modifier.align(alignment: Alignment): Modifier {
        return then(BoxChildDataElement(alignment, false))
    }

    // the element is chained onto the receiver
    override fun Modifier.matchParentSize(): Modifier {
        return then(BoxChildDataElement(Alignments.Default, true))
    }

    /**
     * A bounded max width is converted from px to dp, for example 300 px at density 2 gives 150.
     * An unbounded width gives positive infinity.
     */
    fun maxWidth(): Float {
        val constraints = constraints
        return if (constraints.hasBoundedWidth) {
            with(density) { constraints.maxWidth.toDp().value }
        } else {
            Float.POSITIVE_INFINITY
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxWithConstraintsScopeImpl) return false

        // Equality and hashCode both use density and constraints together, so the two stay
        // consistent.
        if (density != other.density) return false
        return constraints == other.constraints
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=$density, constraints=${constraints.debugFastString()})"
    }
}
