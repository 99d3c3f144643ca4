/*
 * Groups eight values into one object with field-by-field equality, hashing and printing.
 * viewportSize is a Long and is compared through PackedSize.rawEquals; every other field uses its
 * own equals.
 */
package unnamed

class GestureStateInputs(
    val viewportSize: Long,
    val paddedViewportBounds: FloatRect,
    val baseZoom: BaseZoomFactor,
    val baseOffset: PackedOffset,
    val unscaledContentBounds: FloatRect,
    val contentAlignment: ContentAlignment,
    val layoutDirection: LayoutDirection,
    val zoomSpec: ZoomSpec
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GestureStateInputs) return false

        if (!PackedSize.rawEquals(viewportSize, other.viewportSize)) return false
        if (paddedViewportBounds != other.paddedViewportBounds) return false
        if (baseZoom != other.baseZoom) return false
        if (baseOffset != other.baseOffset) return false
        if (unscaledContentBounds != other.unscaledContentBounds) return false
        if (contentAlignment != other.contentAlignment) return false
        if (layoutDirection != other.layoutDirection) return false
        if (zoomSpec != other.zoomSpec) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the raw Long hash of viewportSize, then folds the other seven fields in
        // declaration order with multiplier 31.
        var result = java.lang.Long.hashCode(viewportSize)
        result = 31 * result + paddedViewportBounds.hashCode()
        result = 31 * result + baseZoom.hashCode()
        result = 31 * result + baseOffset.hashCode()
        result = 31 * result + unscaledContentBounds.hashCode()
        result = 31 * result + contentAlignment.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + zoomSpec.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints viewportSize through toStringPacked instead of as the raw Long.
        return "GestureStateInputs(viewportSize=${viewportSize.toStringPacked()}, paddedViewportBounds=$paddedViewportBounds, baseZoom=$baseZoom, baseOffset=$baseOffset, unscaledContentBounds=$unscaledContentBounds, contentAlignment=$contentAlignment, layoutDirection=$layoutDirection, zoomSpec=$zoomSpec)"
    }
}
