/*
 * Tracks progress through an emoji sequence that starts at a root buffer, holding the current
 * buffer, a state number, a sequence index and the last code point seen. reset moves back to the
 * root with state 1 and index 0. isEmojiPresentation reads a flag from the current buffer's
 * metadata table and falls back to the last code point.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceReader {
    public final EmojiBuffer rootBuffer;
    public int lastCodePoint;
    /**
     * State starts at 1, the same value reset restores.
     */
    public int state = 1;
    public int sequenceIndex;
    public EmojiBuffer currentBuffer;
    public EmojiBuffer pendingBuffer;

    public EmojiSequenceReader(EmojiBuffer rootBuffer) {
        this.rootBuffer = rootBuffer;
        this.currentBuffer = rootBuffer;
    }

    public final void reset() {
        this.state = 1;
        this.currentBuffer = this.rootBuffer;
        // lastCodePoint and pendingBuffer are left as they are by reset.
        this.sequenceIndex = 0;
    }

    public final boolean isEmojiPresentation() {
        ByteTable buffer = this.currentBuffer.metadata.table();
        int offset = buffer.__offset(6);
        // A zero offset skips the byte read entirely; otherwise a nonzero byte at the offset plus
        // the table position gives true.
        if (offset != 0 && ((ByteBuffer) buffer.bb).get(offset + buffer.pos) != 0) {
            return true;
        }
        // 65039 is U+FE0F, the emoji presentation selector
        return this.lastCodePoint == 65039;
    }
}
