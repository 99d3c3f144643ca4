/*
 * Edit command that deletes a given number of code points before the selection start and after the
 * selection end, counting a surrogate pair as one code point. It first measures both spans in
 * chars, walking outward from the selection and stopping at the buffer edges. It then deletes the
 * span after the selection before the span before it, so the first deletion does not move the
 * start position that the second one reads.
 */
package unnamed;

public final class DeleteSurroundingCodePoints implements EventListener3 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePoints(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Both counts must be non-negative; a negative count is passed to
        // ArgumentChecks.reportInvalid with both values in the message.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            ArgumentChecks.reportInvalid("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void accept(TextEditBuffer buffer) {
        // Counts chars to delete, treating a surrogate pair as one code point.
        int charsToDeleteBeforeSelection = 0;
        for (int step = 0; step < this.lengthBeforeCursor; step++) {
            int next = charsToDeleteBeforeSelection + 1;
            int selectionStart = buffer.selectionStart;
            // Once the next char would reach the buffer start, the span takes in everything before
            // the selection and the loop stops; a start of 1 gives a span of 1.
            if (selectionStart <= next) {
                charsToDeleteBeforeSelection = selectionStart;
                break;
            }
            char it = buffer.charAt(selectionStart - next - 1);
            char it2 = buffer.charAt(buffer.selectionStart - next);
            // Adds 2 when the two chars just left of the counted span are a high and then a low
            // surrogate, otherwise 1. For example, with a start of 3 over a, high, low, the first
            // step reads indices 1 and 2 and counts 2.
            charsToDeleteBeforeSelection = Character.isHighSurrogate(it) && Character.isLowSurrogate(it2) ? charsToDeleteBeforeSelection + 2 : next;
        }
        int charsToDeleteAfterSelection = 0;
        for (int step = 0; step < this.lengthAfterCursor; step++) {
            int next = charsToDeleteAfterSelection + 1;
            int selectionEnd = buffer.selectionEnd;
            GapText text = (GapText) buffer.text;
            // Once the next char would reach or pass the end of the text, the span takes in all
            // remaining chars after the selection end. For example, an end of 3 in text of length
            // 4 gives a span of 1.
            if (selectionEnd + next >= text.length()) {
                charsToDeleteAfterSelection = text.length() - buffer.selectionEnd;
                break;
            }
            char it3 = buffer.charAt(buffer.selectionEnd + next - 1);
            char it4 = buffer.charAt(buffer.selectionEnd + next);
            // Checks the chars at end plus count and at end plus count plus one; a high-low pair
            // there counts as 2 chars.
            charsToDeleteAfterSelection = Character.isHighSurrogate(it3) && Character.isLowSurrogate(it4) ? charsToDeleteAfterSelection + 2 : next;
        }
        int selectionEnd = buffer.selectionEnd;
        buffer.delete(selectionEnd, charsToDeleteAfterSelection + selectionEnd);
        int i3 = buffer.selectionStart;
        // Re-reads the selection start after the first delete, then removes the counted chars
        // ending at it.
        buffer.delete(i3 - charsToDeleteBeforeSelection, i3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingCodePoints)) {
            return false;
        }
        DeleteSurroundingCodePoints deleteSurroundingCodePoints = (DeleteSurroundingCodePoints) other;
        if (lengthBeforeCursor != deleteSurroundingCodePoints.lengthBeforeCursor) {
            return false;
        }
        return lengthAfterCursor == deleteSurroundingCodePoints.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return (lengthBeforeCursor * 31) + lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
        sb.append(lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return StringBuilderHelpers.appendClosing(sb, lengthAfterCursor, ')');
    }
}
