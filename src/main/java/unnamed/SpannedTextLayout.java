/*
 * Wraps a TextCue built from spanned text and positioning values, and keeps a caller-given line
 * count beside it.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class SpannedTextLayout {
    public static final SortComparator Companion = new SortComparator(2);
    public final TextCue layout;
    public final int lineCount;

    public SpannedTextLayout(SpannableStringBuilder text, Layout.Alignment alignment, float lineOffset, int lineAnchor,
            float horizontalOffset, int horizontalAnchor, boolean hasWindowColor, int windowColor, int lineCount) {
        // Falls back to opaque black when no window colour is set
        int backgroundColor = hasWindowColor ? windowColor : -16777216;
        // Only the text, the alignment, the line offset and anchor, the horizontal offset and
        // anchor, the window colour flag and the chosen colour come from the caller; every other
        // TextCue argument is a fixed constant.
        this.layout = new TextCue(text, alignment, null, null, lineOffset, 0, lineAnchor, horizontalOffset,
                horizontalAnchor, Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, hasWindowColor,
                backgroundColor, Integer.MIN_VALUE, 0.0F, 0);
        this.lineCount = lineCount;
    }
}
