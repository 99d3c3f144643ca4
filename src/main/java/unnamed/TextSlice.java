/*
 * Piece of text with an optional source span. Slicing cuts the text and shifts the span, so the
 * slice still points at the same source characters.
 */
package unnamed;

import java.util.Objects;

public final class TextSlice {
    public final CharSequence text;
    public final TextSpan positions;

    public TextSlice(CharSequence sequence, TextSpan positions) {
        Objects.requireNonNull(sequence, "content must not be null");
        text = (CharSequence) sequence;
        this.positions = positions;
    }

    public final TextSlice slice(int start, int end) {
        CharSequence sequence = this.text.subSequence(start, end);
        TextSpan positions = this.positions;
        int length;
        TextSpan sliced;
        // An empty slice carries no span
        if (positions != null && (length = end - start) != 0) {
            // The line stays the same while column and offset move by start; e.g. a span at column
            // 4, offset 10 sliced with (2, 5) becomes column 6, offset 12, length 3.
            int column = positions.column + start;
            int offset = positions.offset + start;
            int line = positions.line;
            sliced = new TextSpan(line, column, offset, length);
        } else {
            sliced = null;
        }
        return new TextSlice(sequence, sliced);
    }
}
