/*
 * Splits text into lines lazily. hasNext scans from cursor to the next line break and caches where
 * the line ends and how long the break is. next returns the text before that break and moves
 * cursor past it. A \r\n pair counts as one two-character break, and a lone \r or \n counts as one
 * character. Text that ends in a break yields a final empty line, and empty text yields a single
 * empty line.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineSplitIterator implements Iterator, MarkerInterface6 {
    public int cursor;
    // 0 = not computed, 1 = next line ready, 2 = exhausted
    public int state;
    public final CharSequence text;
    // -1 once the last line has been found
    public int delimiterLength;
    public int lineEnd;

    public LineSplitIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        int i = this.state;
        boolean z = false;
        if (i != 0) {
            if (i == 1) {
                z = true;
            }
            return z;
        }
        int i2 = this.delimiterLength;
        if (i2 < 0) {
            this.state = 2;
            return false;
        }
        CharSequence input = this.text;
        int lineEnd = input.length();
        int i3 = -1;
        for (int i4 = this.cursor; i4 < input.length(); i4++) {
            char c = input.charAt(i4);
            if (c != '\n') {
                if (c != '\r') {
                    continue;
                }
            }
            // For "a\r\nb", the first scan stops at index 1 with length 2, so next returns "a" and
            // moves cursor to 3.
            i3 = 2;
            int i5 = i4 + 1;
            if (c != '\r' || i5 >= input.length() || input.charAt(i5) != '\n') {
                i3 = 1;
            }
            lineEnd = i4;
            break;
        }
        // When no break is found, the rest of the text is the last line, and the -1 length makes
        // the following hasNext report the end.
        this.state = 1;
        this.delimiterLength = i3;
        this.lineEnd = lineEnd;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int lineEnd = this.lineEnd;
            int lineStart = this.cursor;
            this.cursor = this.delimiterLength + lineEnd;
            return this.text.subSequence(lineStart, lineEnd).toString();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
