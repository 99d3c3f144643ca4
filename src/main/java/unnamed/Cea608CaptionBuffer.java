/*
 * Collects the characters and per-position styles of one caption and turns them into a positioned,
 * styled CaptionCue. Characters go into textBuffer, capped at 32. Each CueStyle in cues marks
 * where a style begins in that buffer, and pendingLines hold earlier lines. buildText turns the
 * buffer and styles into underline, italic and colour spans. buildCue joins pendingLines with that
 * text and derives the horizontal position and line from indent, tabOffset, row, mode and
 * captionColumns.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class Cea608CaptionBuffer {

    /**
     * Read in list order; each CueStyle applies from its start offset in textBuffer up to the next
     * entry's start, or to the end of the text for the last one.
     */
    public final ArrayList cues = new ArrayList();
    /**
     * Earlier lines, each placed above the current text in buildCue and followed by a newline.
     */
    public final ArrayList pendingLines = new ArrayList();
    public final StringBuilder textBuffer = new StringBuilder();
    public int mode;
    public int row;
    public int indent;
    public int tabOffset;
    /**
     * Used only in buildCue: when mode is 1 and row is 7 or less, row is lowered by captionColumns
     * - 1.
     */
    public int captionColumns;

    public Cea608CaptionBuffer(int mode, int captionColumns) {
        this.mode = mode;
        cues.clear();
        pendingLines.clear();
        textBuffer.setLength(0);
        // Row starts at 15; buildCue maps rows above 7 to row - 17, so the starting row gives line
        // -2.
        row = 15;
        indent = 0;
        tabOffset = 0;
        this.captionColumns = captionColumns;
    }

    public final void append(char c) {
        StringBuilder sb = this.textBuffer;
        // Characters past the 32nd are dropped silently, matching the 32-column width that
        // buildCue assumes when it computes padding.
        if (sb.length() < 32) {
            sb.append(c);
        }
    }

    public final void deleteLastChar() {
        StringBuilder sb = this.textBuffer;
        int length = sb.length();
        if (length > 0) {
            sb.delete(length - 1, length);
            ArrayList arrayList = this.cues;
            // Walks the styles from the end, moving back by one each style that started at the
            // removed position, so it points at the new end. The walk stops at the first style
            // whose start differs. Example: for "AB" (length 2) with a last style at 2, the result
            // is "A" with that style at 1.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                CueStyle style = (CueStyle) arrayList.get(size);
                int start = style.start;
                if (start != length) {
                    return;
                }
                style.start = start - 1;
            }
        }
    }

    public final CaptionCue buildCue(int positionAnchor) {
        int column;
        float position;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int lineIndex = 0;
        while (true) {
            ArrayList arrayList = this.pendingLines;
            if (lineIndex < arrayList.size()) {
                spannableStringBuilder.append((CharSequence) arrayList.get(lineIndex));
                spannableStringBuilder.append('\n');
                lineIndex++;
            } else {
                // The length used below includes the pending lines and their newlines, so the
                // padding measures the whole cue and not only the current line.
                spannableStringBuilder.append(buildText());
                if (spannableStringBuilder.length() == 0) {
                    return null;
                }
                int indent = this.indent;
                int tabOffset = this.tabOffset;
                int startPadding = indent + tabOffset;
                int endPadding = (32 - startPadding) - spannableStringBuilder.length();
                int paddingDelta = startPadding - endPadding;
                // Integer.MIN_VALUE means no anchor was passed in, so one is chosen here. Only
                // mode 2 can pick 1 (the two sides differ by at most 2 columns, or the text
                // overflows 32) or 2 (more padding at the start than at the end); every other case
                // gets 0. Example: indent 4, tabOffset 0 and length 20 give start 4, end 32-4-20=8
                // and delta -4, so anchor 0.
                if (positionAnchor == Integer.MIN_VALUE) {
                    if (this.mode == 2 && (Math.abs(paddingDelta) < 3 || endPadding < 0)) {
                        positionAnchor = 1;
                    } else if (this.mode == 2 && paddingDelta > 0) {
                        positionAnchor = 2;
                    } else {
                        positionAnchor = 0;
                    }
                }
                if (positionAnchor != 1) {
                    if (positionAnchor == 2) {
                        column = 32 - endPadding;
                    } else {
                        column = startPadding;
                    }
                    // Maps column 0–32 onto 0.1–0.9. Anchor 0 at column 4 gives 4/32*0.8+0.1 =
                    // 0.2. Anchor 2 with end padding 8 uses column 24 and gives 0.7. Anchor 1 is
                    // fixed at 0.5.
                    position = (column / 32.0f) * 0.8f;
                    position += 0.1f;
                } else {
                    position = 0.5f;
                }
                // Rows above 7 become row - 17 (row 15 gives -2). Lower rows in mode 1 drop by
                // captionColumns - 1 (row 5 with captionColumns 3 gives 3). Otherwise the row is
                // used unchanged.
                int line = this.row;
                if (line > 7) {
                    line -= 17;
                } else if (this.mode == 1) {
                    line -= this.captionColumns - 1;
                }
                return new CaptionCue(spannableStringBuilder, Layout.Alignment.ALIGN_NORMAL, null, null, line, 1, Integer.MIN_VALUE, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, -16777216, Integer.MIN_VALUE, 0.0f, 0);
            }
        }
    }

    /**
     * Copies textBuffer into a SpannableString and opens and closes underline, italic (StyleSpan
     * 2) and foreground colour spans at the style boundaries listed in cues.
     */
    public final SpannableString buildText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.textBuffer);
        int length = spannableStringBuilder.length();
        int underlineStart = -1;
        int italicStart = -1;
        // color starts at -1, and a colour span is only set while color is not -1.
        int color = -1;
        int nextColor = -1;
        int index = 0;
        int colorStart = 0;
        boolean italic = false;
        while (true) {
            ArrayList arrayList = this.cues;
            if (index >= arrayList.size()) {
                break;
            }
            CueStyle style = (CueStyle) arrayList.get(index);
            boolean underline = style.underline;
            int styleId = style.styleId;
            // styleId 8 leaves italic and colour as they were. 7 turns italic on and keeps the
            // colour. Any other id turns italic off and looks up its colour in STYLE_COLORS.
            if (styleId != 8) {
                italic = styleId == 7;
                if (styleId != 7) {
                    nextColor = CaptionDecoder.STYLE_COLORS[styleId];
                }
            }
            int start = style.start;
            index++;
            // Skip styles that cover no characters
            if (start == (index < arrayList.size() ? ((CueStyle) arrayList.get(index)).start : length)) {
                // A skipped style's italic and colour changes still carry into the next style
                // unless that style overrides them; its underline flag does not carry over.
                continue;
            }
            // Underline follows each style's own flag: a run ends at the first non-underlined
            // style and a new run starts at the first underlined one.
            if (underlineStart != -1 && !underline) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, start, 33);
                underlineStart = -1;
            } else if (underlineStart == -1 && underline) {
                underlineStart = start;
            }
            if (italicStart != -1 && !italic) {
                spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, start, 33);
                italicStart = -1;
            } else if (italicStart == -1 && italic) {
                italicStart = start;
            }
            // A colour span is closed only when the colour actually changes, so consecutive styles
            // with the same colour share one span.
            if (nextColor != color) {
                if (color != -1) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(color), colorStart, start, 33);
                }
                color = nextColor;
                colorStart = start;
            }
        }
        // Spans still open after the loop run to the end of the text, except when they would be
        // empty.
        if (underlineStart != -1 && underlineStart != length) {
            spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
        }
        if (italicStart != -1 && italicStart != length) {
            spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, length, 33);
        }
        if (colorStart != length && color != -1) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), colorStart, length, 33);
        }
        return new SpannableString(spannableStringBuilder);
    }

    /**
     * True only when there are no styles, no pending lines and no buffered characters.
     */
    public final boolean isEmpty() {
        return this.cues.isEmpty() && this.pendingLines.isEmpty() && this.textBuffer.length() == 0;
    }
}
