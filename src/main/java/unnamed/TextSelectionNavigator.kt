package unnamed

import java.util.Arrays
import java.util.Collections

/**
 * Holds a selection packed into a Long. The low 32 bits are read as the cursor end and the high 32
 * bits as the start. Layout queries take offsets through offsetMapping.unmapIndex, and their
 * results go back through mapIndex.
 */
class TextSelectionNavigator(
    textFieldState: FlowTransformable,
    val offsetMapping: OffsetMapping,
    layoutInput: TextLayoutInput?,
    val cursorState: CursorState
) {
    /** The original text.  */
    val text: AnnotatedText = textFieldState.text

    /** The initial cursor position  */
    val initialSelection: Long = textFieldState.selection

    /** The layout result of the text.  */
    val layout: ItemValue2? = if (layoutInput != null) layoutInput.layout else null

    /** The current cursor position.  */
    var selection: Long = initialSelection

    /** The text that is transformed by [OffsetMapping].  */
    val transformedText: AnnotatedText = text

    /** The transformable text field state.  */
    val textFieldState: FlowTransformable = textFieldState

    /** The text layout input  */
    val layoutInput: TextLayoutInput? = layoutInput

    /**
     * Returns the result of [insertionHandleClient] when the selection is collapsed, otherwise
     * clears the text and collapses the selection to its start.
     */
    fun getSelectionHandles(
        insertionHandleClient: (TextSelectionNavigator) -> EventListener3?
    ): List<EventListener3>? {
        // A collapsed selection delegates to the client. A null result yields null rather than an
        // empty list.
        if (TextRange2.isCollapsed(selection)) {
            val insertion = insertionHandleClient(this)
            return if (insertion == null) null
            else Collections.singletonList(insertion)
        } else {
            return Arrays.asList<EventListener3>(
                TextCommit("", 0),
                SelectionRange(
                    TextRange2.getMinIndex(selection),
                    TextRange2.getMinIndex(selection)
                )
            )
        }
    }

    /**
     * Returns the end offset of the line which contains current cursor.
     *
     * @return null if no layout.
     */
    val lineEnd: Int?
        get() {
            val layout = layout
            if (layout != null) {
                val layoutResult = layout.textLayout
                // The line end is found from the later selection edge (max index), and the line
                // start from the earlier one (min index). A selection spanning lines therefore
                // reaches its outermost lines.
                val current: Int = layoutResult.getLineForOffset(
                    offsetMapping.unmapIndex(
                        TextRange2.getMaxIndex(
                            selection
                        )
                    )
                )
                return offsetMapping.mapIndex(layoutResult.getLineEnd(current, true))
            }
            return null
        }

    /**
     * Returns the start offset of the line which contains current cursor.
     *
     * @return null if no layout.
     */
    val lineStart: Int?
        get() {
            val layout = layout
            if (layout != null) {
                val layoutResult = layout.textLayout
                val current: Int = layoutResult.getLineForOffset(
                    offsetMapping.unmapIndex(
                        TextRange2.getMinIndex(
                            selection
                        )
                    )
                )
                return offsetMapping.mapIndex(layout.getLineStart(current))
            }
            return null
        }

    /** @return null if no layout.
     */
    val nextWordEnd: Int?
        get() {
            val layout = layout
            if (layout != null) {
                var index: Int = originalCursor
                // Scans forward one character at a time until a word boundary ends past index.
                // getWordBoundary packs the start in the high 32 bits and the end in the low 32
                // bits: 0x0000000300000007 gives start 3, end 7.
                while ((index < text.text.length)) {
                    // Clamp to the last character of the transformed text.
                    val charIndex = Math.min(index, transformedText.text.length - 1)
                    val word: Long = layout.getWordBoundary(charIndex)
                    val wordEnd = (word and 0xffffffffL).toInt()
                    if (wordEnd <= index) {
                        index += 1
                        continue
                    }
                    return offsetMapping.mapIndex(wordEnd)
                }
                // No boundary ahead of the cursor, so the result is the text length.
                return text.text.length
            }
            return null
        }

    /** @return null if no layout.
     */
    val previousWordStart: Int?
        get() {
            val layout = layout
            if (layout != null) {
                var index: Int = originalCursor
                // Scans backward until a boundary starts before index. If the scan reaches 0
                // without one, the result is 0.
                while ((index > 0)) {
                    // Clamp to the last character of the transformed text.
                    val charIndex = Math.min(index, transformedText.text.length - 1)
                    val word: Long = layout.getWordBoundary(charIndex)
                    val wordStart = (word shr 32).toInt()
                    if (wordStart >= index) {
                        --index
                        continue
                    }
                    return offsetMapping.mapIndex(wordStart)
                }
                return 0
            }
            return null
        }

    /** @return whether the text direction is left-to-right
     */
    val isLtr: Boolean
        get() = if (layout != null) layout!!.getDirection(originalCursor) != LayoutDirection2.Rtl else true

    /**
     * Gets the text offset [offset] lines away from the current cursor, keeping the cursor's
     * x position.
     *
     * @param line layout used to find the lines.
     */
    fun getLineOffset(line: ItemValue2, offset: Int): Int {
        val cursor = originalCursor
        // cachedX is set only when null, so repeated up/down moves keep the first x. Every
        // horizontal move clears it, so the next vertical move measures again.
        if (cursorState.cachedX == null) {
            // Remember the x position of the cursor before moving between lines.
            cursorState.cachedX = line.getCursorRect(cursor).left
        }
        val layoutResult = line.textLayout
        val currentLine: Int = layoutResult.getLineForOffset(cursor) + offset
        // Moving above the first line clamps to offset 0. Moving past the last line clamps to the
        // text length.
        if (currentLine < 0) {
            return 0
        }
        if (currentLine >= layoutResult.lineCount) {
            return transformedText.text.length
        }

        // One pixel above the line bottom, so the hit test lands inside the target line rather
        // than on its border with the next.
        val y = layoutResult.getLineBottom(currentLine) - 1

        // The cursor x position in text layout.
        val lastX = cursorState.cachedX!!

        // If the remembered x lies past the line's trailing edge (right for LTR, left for RTL),
        // the line end is used instead of a hit test.
        if (isLtr && lastX >= line.getLineRight(currentLine) ||
            !isLtr && lastX <= line.getLineLeft(currentLine)
        ) {
            return layoutResult.getLineEnd(currentLine, true)
        }

        // Packed position: x in the high 32 bits, y in the low 32 bits.
        val position: Long =
            (y.toRawBits().toLong() and 0xffffffffL) or (lastX.toRawBits().toLong() shl 32)
        return offsetMapping.mapIndex(layoutResult.getOffsetForPosition(position))
    }

    /**
     * Gets the text offset to the above or below of the current cursor
     *
     * @param yTarget the number of visible heights above or below the cursor. Negative value for
     * up, positive value for down
     * @return the offset in AnnotatedText
     */
    fun getVerticalOffset(layoutInput: TextLayoutInput, yTarget: Int): Int {
        val innerCoordinates = layoutInput.innerCoordinates
        val layout = layoutInput.layout
        // Without both inner and outer coordinates the bounds are zero. Then newY equals the
        // cursor top and the offset stays on the current line.
        val visibleBounds = if (innerCoordinates != null) {
            val outerCoordinates = layoutInput.outerCoordinates
            (if (outerCoordinates != null) outerCoordinates.localBoundingBoxOf(innerCoordinates, true) else null)
                ?: FloatRect.ZERO
        } else {
            FloatRect.ZERO
        }

        // Reads the end of textFieldState.selection, not the current [selection].
        val cursorRect = layout.getCursorRect(
            offsetMapping.unmapIndex((textFieldState.selection and 0xffffffffL).toInt())
        )
        val xOffset = cursorRect.left
        // Low half of the packed size, scaled by yTarget. For a low half of 400f, yTarget -1 and
        // cursor top 500f, newY is 100f.
        val newY: Float =
            Float.fromBits((visibleBounds.packedSize() and 0xffffffffL).toInt()) * yTarget + cursorRect.top
        // Raw float bits are masked to 32 bits before combining. A negative y would otherwise
        // sign-extend over the x half.
        val position: Long =
            (newY.toRawBits().toLong() and 0xffffffffL) or (xOffset.toRawBits().toLong() shl 32)
        return offsetMapping.mapIndex(layout.textLayout.getOffsetForPosition(position))
    }

    fun moveToPreviousWord() {
        // reset vertical movement state
        cursorState.cachedX = null
        if (transformedText.text.length <= 0) return
        val previousWordStart = previousWordStart
        if (previousWordStart != null) {
            setSelection(previousWordStart, previousWordStart)
        }
    }

    fun moveToNextWord() {
        cursorState.cachedX = null
        val annotatedText = transformedText
        val text: String = annotatedText.text
        if (annotatedText.text.length <= 0) return
        val lineEnd: Int = ComposeUtils4.indexOfLineEnd(
            text, TextRange2.getMaxIndex(selection)
        )
        // If the cursor already sits on a line end that is not the text end, the search restarts
        // one past it. Repeated calls therefore advance instead of staying put.
        if (lineEnd == TextRange2.getMaxIndex(selection) && lineEnd != text.length) {
            // if the last character of current line equals to cursor position,
            // find the lineEnd character for next line
            val nextLineEnd = ComposeUtils4.indexOfLineEnd(
                text,
                TextRange2.getMaxIndex(selection) + 1
            )
            setSelection(nextLineEnd, nextLineEnd)
        } else {
            setSelection(lineEnd, lineEnd)
        }
    }

    fun moveToPreviousChar() {
        cursorState.cachedX = null
        if (transformedText.text.length <= 0) return
        val previousCursor: Int = TravelComposables.getPrecedingCursor(
            (selection and 0xffffffffL).toInt(),
            transformedText.text
        )
        if (previousCursor != NOT_FOUND) {
            setSelection(previousCursor, previousCursor)
        }
    }

    fun moveToNextChar() {
        cursorState.cachedX = null
        val annotatedText = transformedText
        val text: String = annotatedText.text
        if (annotatedText.text.length <= 0) return
        val lineStart: Int = ComposeUtils4.indexOfLineStart(
            text, TextRange2.getMinIndex(selection)
        )
        // If the cursor already sits on a line start other than 0, the search restarts one before
        // it. Repeated calls therefore step back a line.
        if (lineStart == TextRange2.getMinIndex(selection) && lineStart != 0) {
            // if the first character of current line equals to cursor position,
            // find the lineStart character for previous line
            val previousLineStart = ComposeUtils4.indexOfLineStart(
                text,
                TextRange2.getMinIndex(selection) - 1
            )
            setSelection(previousLineStart, previousLineStart)
        } else {
            setSelection(lineStart, lineStart)
        }
    }

    fun moveLeftRtlAware() {
        cursorState.cachedX = null
        if (transformedText.text.length <= 0) return
        if (isLtr) {
            cursorState.cachedX = null
            if (transformedText.text.length <= 0) return

            val followingCursor: Int = TravelComposables.getFollowingCursor(
                (selection and 0xffffffffL).toInt(),
                transformedText.text
            )
            if (followingCursor != NOT_FOUND) {
                setSelection(followingCursor, followingCursor)
            }
        } else {
            moveToPreviousChar()
        }
    }

    fun moveToLineEnd() {
        cursorState.cachedX = null
        if (transformedText.text.length <= 0) return
        // With no layout, lineEnd is null and the selection is left unchanged.
        val lineEnd = lineEnd
        if (lineEnd != null) {
            setSelection(lineEnd, lineEnd)
        }
    }

    fun moveToLineStart() {
        cursorState.cachedX = null
        if (transformedText.text.length <= 0) return
        // With no layout, lineStart is null and the selection is left unchanged.
        val lineStart = lineStart
        if (lineStart != null) {
            setSelection(lineStart, lineStart)
        }
    }

    fun selectAll() {
        if (transformedText.text.length <= 0) return
        val start = 0
        val end = transformedText.text.length
        selection = ParcelWriter.packRange(start, end)
    }

    /**
     * Readers take the low 32 bits of the packed value as the cursor end.
     */
    fun setSelection(start: Int, end: Int) {
        selection = ParcelWriter.packRange(start, end)
    }

    // The selection end mapped through [offsetMapping].
    val originalCursor: Int
        get() {
            // Low 32 bits are the selection end. For a packed value 0x0000000200000005 the cursor
            // is 5 before unmapping.
            val cursor: Int = (selection and 0xffffffffL).toInt()
            return offsetMapping.unmapIndex(cursor)
        }

    companion object {
        /**
         * Cursor lookups return this when no position exists, and callers then leave the selection
         * untouched.
         */
        private const val NOT_FOUND = -1
    }
}
