/*
 * Feeds bytes into a 128-bit MurmurHash3 block mixer in pieces. update buffers input in tail and
 * hands each complete 16-byte block to processBlock, from tail through drainBuffer or straight
 * from the input, so how bytes are split across calls does not change the blocks that get mixed.
 * totalLength counts only bytes already mixed.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StreamingHash128 {
    public final int blockSize;
    public final int blockLength;
    public long v1;
    public long v2;
    public int totalLength;
    public final ByteBuffer tail;

    public StreamingHash128() {
        this.blockSize = 16;
        this.blockLength = 16;
        this.v1 = 0L;
        this.v2 = 0L;
        this.totalLength = 0;
        this.tail = ByteBuffer.allocate(this.blockLength + 7).order(ByteOrder.LITTLE_ENDIAN);
    }

    public final void drainBuffer() {
        ByteBuffer buffer = this.tail;
        // flip exposes the buffered bytes for reading; compact moves the leftover (fewer than 16
        // bytes) to the front and makes the buffer writable again.
        buffer.flip();
        while(buffer.remaining() >= this.blockLength) {
            this.processBlock(buffer);
        }
        buffer.compact();
    }

    // Mixes one 16-byte block into the state (MurmurHash3 x64 128-bit round).
    public final void processBlock(ByteBuffer block) {
        long mixed1 = Long.rotateLeft(block.getLong() * 0x87C37B91114253D5L, 31) * 0x4CF5AD432745937FL;
        long old1 = this.v1;
        this.v1 = mixed1 ^ old1;
        this.v1 = (Long.rotateLeft(this.v1, 27) + this.v2) * 5L + 0x52DCE729L;
        long mixed2 = Long.rotateLeft(block.getLong() * 0x4CF5AD432745937FL, 33) * 0x87C37B91114253D5L;
        long old2 = this.v2;
        this.v2 = mixed2 ^ old2;
        this.v2 = (Long.rotateLeft(this.v2, 31) + this.v1) * 5L + 0x38495AB5L;
        this.totalLength += 16;
    }

    public final StreamingHash128 update(byte[] bytes) {
        ByteBuffer input = ByteBuffer.wrap(bytes, 0, bytes.length).order(ByteOrder.LITTLE_ENDIAN);
        if(input.remaining() <= this.tail.remaining()) {
            this.tail.put(input);
            // Once position reaches 16, remaining falls below 8 and a block is drained, so tail
            // keeps fewer than 16 bytes between calls and fill never goes negative.
            if(this.tail.remaining() < 8) {
                this.drainBuffer();
            }
            return this;
        }
        // Example: 10 buffered bytes and a 20-byte input exceed the 13 free bytes, so fill is 6,
        // one block is mixed from tail, and the last 14 input bytes go into tail.
        int fill = this.blockSize - this.tail.position();
        for(int i = 0; i < fill; ++i) {
            this.tail.put(input.get());
        }
        this.drainBuffer();
        while(input.remaining() >= this.blockLength) {
            this.processBlock(input);
        }
        this.tail.put(input);
        return this;
    }
}
