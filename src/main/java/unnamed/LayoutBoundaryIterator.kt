/*
 * Splits laid-out text into one range per line for stepping forward and backward. Both directions
 * find the line at an offset and move one line on when the offset is not already on that line's
 * edge. setLayoutState must run first because layoutResult is lateinit.
 */
package unnamed

class LayoutBoundaryIterator(i: Int, z: Boolean) : BoundaryIterator(i, z) {

    lateinit var layoutResult: ItemValue2

    companion object {
        var cachedInstance: LayoutBoundaryIterator? = null

        val rtlDirection: TextDirection = TextDirection.Rtl

        val ltrDirection: TextDirection = TextDirection.Ltr
    }

    override fun getNextBoundary(i: Int): IntArray? {

        if (text().length <= 0) {
            return null
        }

        if (i >= text().length) {
            return null
        }

        val rtl = rtlDirection

        var line: Int

        if (i < 0) {
            line = layoutResult.multiParagraph.getLineForOffset(0)
        } else {

            line = layoutResult.multiParagraph.getLineForOffset(i)

            // If i is not this line's starting edge, the next boundary begins on the following
            // line.
            if (getEdgeOffset(line, rtl) != i) {
                line++
            }
        }

        if (line >= layoutResult.multiParagraph.lineCount) {
            return null
        }

        return toRange(
            getEdgeOffset(
                line, rtl
            ), getEdgeOffset(
                line,
                ltrDirection
            ) + 1
        )
    }

    override fun getPrevBoundary(i: Int): IntArray? {

        if (text().length <= 0) {
            return null
        }

        if (i <= 0) {
            return null
        }

        val length = text().length

        val ltr = ltrDirection

        var line: Int

        if (i > length) {
            val textLength = text().length
            line = layoutResult.multiParagraph.getLineForOffset(textLength)
        } else {

            line = layoutResult.multiParagraph.getLineForOffset(i)

            // If i is not just past this line's closing edge, the previous boundary is on the line
            // before.
            if (getEdgeOffset(line, ltr) + 1 != i) {
                line--
            }
        }

        if (line < 0) {
            return null
        }

        return toRange(
            getEdgeOffset(
                line, rtlDirection
            ), getEdgeOffset(line, ltr) + 1
        )
    }

    /**
     * Returns the line start when textDirection differs from the paragraph direction at that
     * start, otherwise the last offset before the line end; e.g. a line covering 0 to 10 in an Ltr
     * paragraph gives 0 for Rtl and 9 for Ltr.
     */
    fun getEdgeOffset(i: Int, textDirection: TextDirection): Int {

        val lineStart = layoutResult.getLineStart(i)

        return if (textDirection != layoutResult.getParagraphDirection(lineStart)) {
            layoutResult.getLineStart(i)
        } else {
            layoutResult.multiParagraph.getLineEnd(i, false) - 1
        }
    }

    fun setLayoutState(
        text: String, layoutResult: ItemValue2
    ) {
        this.segmentText = text
        this.layoutResult = layoutResult
    }
}
