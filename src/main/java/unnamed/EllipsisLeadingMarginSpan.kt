/*
 * Shifts the canvas horizontally by the sum of MathUtil's ellipsized left and right padding. It
 * does this only while drawing the layout's last line, and only when that line is ellipsized and
 * the sum is non-zero. A null layout or paint returns at once. getLeadingMargin returns 0, so the
 * span reserves no margin of its own.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class EllipsisLeadingMarginSpan : LeadingMarginSpan {

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || paint == null) {
            return
        }

        val lineForOffset = layout.getLineForOffset(start)
        if (lineForOffset != layout.lineCount - 1) {
            return
        }

        val threadLocal = LayoutCompat.sharedThreadLocal
        if (layout.getEllipsisCount(lineForOffset) <= 0) {
            return
        }

        val leftPadding = MathUtil.ellipsizedLeftPadding(layout, lineForOffset, paint)
        val rightPadding = MathUtil.ellipsizedRightPadding(layout, lineForOffset, paint)
        val offset = leftPadding + rightPadding

        if (offset == 0f) {
            return
        }

        canvas!!.translate(offset, 0f)
    }

    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }
}
