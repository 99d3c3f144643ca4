/*
 * Finds line ranges in getText() on either side of a position. following skips newline characters
 * at or after the position and returns a range that runs to the end of the next line's content.
 * preceding steps back over newlines and then walks left to that line's first character. Both use
 * isLineStart, which returns true for a position that directly follows a non-newline character and
 * sits on a newline or at the end of the text. Out-of-range input and empty text give null.
 */
package unnamed;

public final class LineBoundaryFinder extends BoundaryFinderBase {
    
    public static LineBoundaryFinder INSTANCE;

    @Override
    public final int[] following(int position) {
        int length = getText().length();
        // Empty text, or a position at or past the end, gives null; a negative position is clamped
        // to 0 below.
        if (length <= 0 || position >= length) {
            return null;
        }
        if (position < 0) {
            position = 0;
        }
        // Taken as a whole, this condition reduces to the character at position being '\n', so the
        // loop only skips newlines.
        while (position < length &&
                getText().charAt(position) == '\n' &&
                (getText().charAt(position) == '\n' ||
                    (position != 0 && getText().charAt(position - 1) != '\n'))) {
            position++;
        }
        if (position < length) {
            int start = position;
            int end = start + 1;
            // Example with text "ab\ncd" and following(2): the newline at 2 is skipped, start is
            // 3, end 4 fails isLineStart, and end 5 is the text end, which gives makeRange(3, 5).
            while (end < length && !isLineStart(end)) {
                end++;
            }
            return makeRange(start, end);
        } else {
            return null;
        }
    }

    @Override
    public final int[] preceding(int position) {
        int length = getText().length();
        // A position at or before 0 gives null, and a position past the end is clamped to the text
        // length.
        if (length <= 0 || position <= 0) {
            return null;
        }
        if (position > length) {
            position = length;
        }
        // isLineStart is false whenever the preceding character is '\n', so this loop simply steps
        // back over trailing newlines.
        while (position > 0 &&
                getText().charAt(position - 1) == '\n' &&
                !isLineStart(position)) {
            position--;
        }
        if (position > 0) {
            int end = position;
            int start = end - 1;
            // Example with "ab\ncd" and preceding(3): the position steps back to 2, end is 2, and
            // start moves from 1 to 0, which gives makeRange(0, 2).
            while (start > 0 && (getText().charAt(start) == '\n' ||
                    (start != 0 && getText().charAt(start - 1) != '\n'))) {
                start--;
            }
            return makeRange(start, end);
        } else {
            return null;
        }
    }

    public final boolean isLineStart(int position) {
        return position > 0 &&
                getText().charAt(position - 1) != '\n' &&
                (position == getText().length() || getText().charAt(position) == '\n');
    }

    public LineBoundaryFinder(int bufferSizeFolder, boolean relatedToIntl) {
        super(bufferSizeFolder, relatedToIntl);
    }
}
