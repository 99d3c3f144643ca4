/*
 * Builds a CursorAnchorInfo from the last captured selection, offset mapping, text layout, clip
 * rectangle and caret rectangle, and sends it to the input method manager for the host view.
 * sendCursorAnchorInfo stops early unless the input method is active for that view and all five
 * captured values are non-null. The include flags decide which optional parts are added: the
 * insertion marker, per-character bounds of the composing text, and editor bounds. One builder,
 * one Matrix4 value array and one android Matrix are kept across calls and reset at the start of
 * each send. The dirty flag is cleared only after a send completes.
 */
package unnamed

import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo

/**
 * Helper class to clock updates to the [CursorAnchorInfo] of current composition session to the
 * input framework.
 */
class CursorAnchorUpdater2(
    val host: LocalToScreenAction,
    val view: ActionModeCallbackHolder,
) {
    /**
     * Cleared only at the end of a successful send; any early return in sendCursorAnchorInfo
     * leaves it unchanged.
     */
    var dirty = false

    val lock = Any()
    /**
     * Required for a send; while it is null, sendCursorAnchorInfo returns without sending
     * anything.
     */
    var offsetMapping: IntMapper? = null
    /**
     * The four include flags are copied into locals at the start of each send, so one send uses a
     * single set of values throughout.
     */
    var includeSelection = false
    var includeComposing = false
    var includeBounds = false
    var includeEditorBounds = false

    // Variables that tracks states used in the last cursor anchor info calculation.
    var pending = false
    /**
     * Any of these five being null means nothing has been captured yet, and a send returns early.
     */
    var selection: FlowTransformable? = null
    var textLayout: ContentValue? = null
    var clipRect: FloatRect? = null
    var caretRect: FloatRect? = null
    /**
     * The builder and both matrices are kept across sends and reset before each use, so values
     * from an earlier send do not carry over.
     */
    val infoBuilder = CursorAnchorInfo.Builder()
    val matrixValues = Matrix4.identity()
    val matrix = Matrix()

    // Used for InputMethodManager#updateCursorAnchorInfo.
    fun sendCursorAnchorInfo() {
        if (!view.inputMethodManager().isActive(view.hostView)) return

        // Cursor anchor info is not captured yet.
        val selection = selection ?: return
        val offsetMapping = offsetMapping ?: return
        val textLayout = textLayout ?: return
        val clipRect = clipRect ?: return
        val caretRect = caretRect ?: return

        // Reuse the Android Matrix instance instead of creating a new one each time.
        val matrixValues = matrixValues
        // The value array is kept across calls, so it must start from identity; otherwise the
        // previous transform and translation would build up on each other.
        Matrix4.setIdentity(matrixValues)
        (host.adapter.state.value as Timeline2?)?.takeIf { it.isEmpty }?.let { transform ->
            transform.fillMatrix(matrixValues)
        }
        // Adds a translation by minus the caret's top-left corner; a caret at (10, 20) gives a
        // translation of (-10, -20).
        Matrix4.translate(matrixValues, -caretRect.left, -caretRect.top)

        // The 4x4 values are written into this reused 3x3 Matrix on the next line.
        val matrix = matrix
        // Android relies on row-major 3x3 transform matrix.
        AppTheme2.transposeMatrix3x3(matrix, matrixValues)

        val text = selection.text
        val composition = selection.composition
        val textRange = selection.packedRange

        // Local copies, so the checks below all see the same flag values.
        val includeSelection = this.includeSelection
        val includeComposing = this.includeComposing
        val includeBounds = this.includeBounds
        val includeEditorBounds = this.includeEditorBounds

        val builder = infoBuilder
        // Clears the selection, marker and character bounds added by the previous send.
        builder.reset()

        // Set transform matrix
        builder.setMatrix(matrix)

        // Add text range and composition.
        val compositionStart = composition?.let {
            // With no composition, start and end are both -1, so the composing block below is
            // skipped.
            TextRange2.getMinIndex(it.packedValue)
        } ?: -1
        val compositionEnd = composition?.let {
            TextRange2.getMaxIndex(it.packedValue)
        } ?: -1
        val selectionStart = TextRange2.getMinIndex(textRange)
        val selectionEnd = TextRange2.getMaxIndex(textRange)
        builder.setSelectionRange(selectionStart, selectionEnd)

        // Add insertion marker
        if (includeSelection && selectionStart >= 0) {
            // The layout is queried at the index produced by offsetMapping, not at the raw
            // selection index.
            val index = offsetMapping.unmapIndex(selectionStart)
            val characterRect = textLayout.boxAt(index)
            // Clamps the marker's x to between 0 and the layout width, which is the upper 32 bits
            // of packedSize. With a width of 300 and a box left of 312, x becomes 300.
            val x = characterRect.left.coerceIn(0f, (textLayout.packedSize shr 32).toInt().toFloat())
            // The baseline is given the same value as the bottom.
            val insertionMarkerBaseline = characterRect.bottom
            val insertionMarkerTop = characterRect.top
            val insertionMarkerBottom = characterRect.bottom
            val isTopInBounds = BaseValue.containsPoint(clipRect, x, insertionMarkerTop)
            val isBottomInBounds = BaseValue.containsPoint(clipRect, x, insertionMarkerBottom)
            val isRtl = textLayout.directionAt(index) == LayoutDirection2.Rtl

            var insertionMarkerFlags = 0
            // The visible and invisible flags are not exclusive. If the top is inside the clip and
            // the bottom is outside, both flags are set.
            if (isTopInBounds || isBottomInBounds) {
                insertionMarkerFlags = insertionMarkerFlags or CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
            }
            if (!isTopInBounds || !isBottomInBounds) {
                insertionMarkerFlags =
                    insertionMarkerFlags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
            }
            if (isRtl) {
                insertionMarkerFlags = insertionMarkerFlags or CursorAnchorInfo.FLAG_IS_RTL
            }

            builder.setInsertionMarkerLocation(
                x,
                insertionMarkerTop,
                insertionMarkerBaseline,
                insertionMarkerBottom,
                insertionMarkerFlags,
            )
        }

        // Add composition character bounds
        if (includeComposing && compositionStart >= 0 && compositionStart < compositionEnd) {
            // Reached only for a non-empty composition, because start < end is required.
            builder.setComposingText(
                compositionStart,
                text.chars.subSequence(compositionStart, compositionEnd),
            )
            val minOffsetInRange = offsetMapping.unmapIndex(compositionStart)
            val maxOffsetInRange = offsetMapping.unmapIndex(compositionEnd)
            val offset = minOffsetInRange
            // The mapped start and end bound the layout range whose boxes are read into the bounds
            // array.
            val compositionRange = ParcelWriter.packRange(minOffsetInRange, maxOffsetInRange)
            val compositionSize = maxOffsetInRange - minOffsetInRange
            // Four values (left, top, right, bottom) per character.
            val bounds = FloatArray(compositionSize * 4)
            // Fills four floats per mapped character: left, top, right, bottom.
            textLayout.bounds.fillBounds(compositionRange, bounds)
            for (i in compositionStart until compositionEnd) {
                val transformedIndex = offsetMapping.unmapIndex(i)
                // Index into the bounds array, relative to the mapped start. With offset 5 and
                // transformedIndex 7, it reads bounds[8] through bounds[11].
                val boundingBoxIndex = (transformedIndex - offset) * 4
                val characterBoundsLeft = bounds[boundingBoxIndex + 0]
                val characterBoundsTop = bounds[boundingBoxIndex + 1]
                val characterBoundsRight = bounds[boundingBoxIndex + 2]
                val characterBoundsBottom = bounds[boundingBoxIndex + 3]
                // Visible when the character bounds intersect the clip rect.
                val isVisible =
                    clipRect.left < characterBoundsRight &&
                        characterBoundsLeft < clipRect.right &&
                        clipRect.top < characterBoundsBottom &&
                        characterBoundsTop < clipRect.bottom

                // Visible means the box overlaps the clip at all. Invisible is added when the
                // top-left or bottom-right corner falls outside the clip, so a partly clipped
                // character gets both flags.
                var characterBoundsFlags =
                    if (isVisible) CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION else 0
                if (!BaseValue.containsPoint(
                        clipRect,
                        characterBoundsLeft,
                        characterBoundsTop,
                    ) || !BaseValue.containsPoint(
                        clipRect,
                        characterBoundsRight,
                        characterBoundsBottom,
                    )
                ) {
                    characterBoundsFlags =
                        characterBoundsFlags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                }
                // Direction is read at the mapped index, while the bounds are reported below under
                // the unmapped index i.
                if (textLayout.directionAt(transformedIndex) == LayoutDirection2.Rtl) {
                    characterBoundsFlags =
                        characterBoundsFlags or CursorAnchorInfo.FLAG_IS_RTL
                }

                builder.addCharacterBounds(
                    i,
                    characterBoundsLeft,
                    characterBoundsTop,
                    characterBoundsRight,
                    characterBoundsBottom,
                    characterBoundsFlags,
                )
            }
        }
        // Applied only on API 33 and higher; on older versions the flag has no effect.
        if (includeBounds) {
            if (Build.VERSION.SDK_INT >= 33) {
                PlatformCompat.applyEditorBoundsCopy(builder, caretRect)
            }
        }
        // Applied only on API 34 and higher, and only when includeEditorBounds is set.
        if (Build.VERSION.SDK_INT >= 34) {
            if (includeEditorBounds) {
                CursorAnchorCompat.addEditorBounds(builder, textLayout, clipRect)
            }
        }
        // Builds a new CursorAnchorInfo from the builder's current state for this send.
        view.inputMethodManager().updateCursorAnchorInfo(
            view.hostView,
            builder.build(),
        )
        dirty = false
    }
}
