/*
 * Converts the bounds held by the placeholder's coordinates into a FloatRect, returning null when
 * either corner is unspecified. Equality and hashing follow the placeholder state alone.
 */
package unnamed

class PlaceholderBoundsProvider(
    val placeholderState: PlaceholderState
) {
    fun getBounds(): FloatRect? {
        // The cast throws ClassCastException unless placeholderState is a SuspendFunctionHolder,
        // so callers must pass one.
        val holder = placeholderState as SuspendFunctionHolder
        val coordinates = holder.coordinates
        val rect = coordinates.boundsState.value as SpatialRect

        // a corner whose packed coordinates are both NaN is unspecified
        val bounds = if ((rect.start.packedValue and 0x7fffffff7fffffffL) == 9205357640488583168L ||
            (0x7fffffff7fffffffL and rect.end.packedValue) == 9205357640488583168L
        ) null else {
            coordinates.toFloatRect(rect)
        }

        return bounds
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PlaceholderBoundsProvider) return false
        return this.placeholderState == other.placeholderState
    }

    override fun hashCode(): Int {
        return placeholderState.hashCode()
    }

    override fun toString(): String {
        return "PlaceholderBoundsProvider(placeholderState=$placeholderState)"
    }
}
