/*
 * Decides line wrapping for sizes packed as two ints in one long. The decision uses an overflow
 * state, a base constraint offset, and start and end spacing held in fields. The class also builds
 * tag strings. Only the four-argument constructor fills the fields, and the one-argument
 * constructors only null-check their argument.
 */
package unnamed;

public final class SeekIndex {
    public Object handle;
    public long baseOffset;
    public int startIndex;
    public int endIndex;

    public SeekIndex(IndexSource source) {
        source.getClass();
    }

    public SeekIndex(OverflowState overflowState, long baseOffset, int startIndex, int endIndex) {
        this.handle = overflowState;
        this.baseOffset = baseOffset;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public SeekIndex(LazySingleton2 addProvidersLazy) {
        addProvidersLazy.getClass();
    }

    public SeekIndex() {
    }

    public static String access$mustGetTag(int second, int first, byte extraLength, String prefix, String separator) {
        // The capacity is estimated from the digit counts of both numbers plus extraLength. The
        // text is prefix, first, separator, second: prefix "id", first 12, separator "-" and
        // second 3 give "id12-3".
        int capacity = String.valueOf(first).length() + extraLength;
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(second).length() + capacity);
        stringBuilder.append(prefix);
        stringBuilder.append(first);
        stringBuilder.append(separator);
        stringBuilder.append(second);
        return stringBuilder.toString();
    }

    public ComposeHelpers access$resolveByteBufferData(LineWrapInfo wrapInfo, boolean hasNext, int lastLineIndex, int totalCrossAxisSize, int leftSpace, int nextIndexInLine) {
        if(wrapInfo.isLastInContainer) {
            ((OverflowState)this.handle).getClass();
            OverflowType overflowType = OverflowType.Clip;
        }
        // Returns null in every case.
        return null;
    }

    public LineWrapInfo access$findFirstEventWithNormalized168(boolean hasNext, int nextIndexInLine, long leftSpace, PackedIntPair nextSize, int lineIndex, int totalCrossAxisSize, int currentLineCrossAxisSize, boolean isWrappingRound, boolean isEllipsisWrap) {
        int start = this.startIndex;
        int end = this.endIndex;
        long offset = this.baseOffset;
        OverflowState overflowState = (OverflowState)this.handle;
        int nextTotalCrossAxisSize = totalCrossAxisSize + currentLineCrossAxisSize;
        if(nextSize == null) {
            return new LineWrapInfo(true, true);
        }
        long size = nextSize.packed;
        overflowState.getClass();
        OverflowType overflowType = OverflowType.Clip;
        OverflowType ellipsisOverflowType = OverflowType.Clip;
        // Each long packs a high int and a low int. Low halves of 50 and 20 leave 30, so the check
        // passes. A negative difference, or lineIndex at Integer.MAX_VALUE, returns (true, true).
        if(lineIndex >= Integer.MAX_VALUE || ((int)(leftSpace & 0xFFFFFFFFL)) - ((int)(size & 0xFFFFFFFFL)) < 0) {
            return new LineWrapInfo(true, true);
        }
        // The first item in a line always stays. Any later item stays when the high halves fit,
        // for example 100 left and 30 needed.
        if(nextIndexInLine == 0 || nextIndexInLine < Integer.MAX_VALUE && ((int)(leftSpace >> 0x20)) - ((int)(size >> 0x20)) >= 0) {
            Math.max(currentLineCrossAxisSize, ((int)(size & 0xFFFFFFFFL)));
            return new LineWrapInfo(false, false);
        }
        if(isWrappingRound) {
            return new LineWrapInfo(true, true);
        }
        // A wrap starts a new line. The high half resets to the maximum width from baseOffset, the
        // low half drops by endIndex and the current line size, and the item's high half shrinks
        // by startIndex.
        long nextLeftSpace = PackedIntPair.pack(ConstraintsUtil.getMaxWidth(offset), ((int)(leftSpace & 0xFFFFFFFFL)) - end - currentLineCrossAxisSize);
        long wrappedSize = PackedIntPair.pack(((int)(size >> 0x20)) - start, ((int)(size & 0xFFFFFFFFL)));
        // The recursive call runs as a wrapping round, so it cannot wrap again, and its
        // last-in-container flag is carried into the result.
        LineWrapInfo wrapInfo = this.access$findFirstEventWithNormalized168(hasNext, 0, nextLeftSpace, new PackedIntPair(wrappedSize), lineIndex + 1, nextTotalCrossAxisSize, 0, true, false);
        return new LineWrapInfo(true, wrapInfo.isLastInContainer);
    }
}
