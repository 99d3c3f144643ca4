/*
 * Emits per-position block records to a sink. flags() and findBlock() describe the current
 * position, advance() moves the position and run counters, and writeBlock() writes a header byte,
 * the block bytes and an optional trailer. reset() clears the model and counters and leaves the
 * encoder inactive, so lookups fall back to the table. The constructor releases the options to the
 * sink before resetting.
 */
package unnamed;

public final class BlockEncoder {
    public final EventSink2 sink;
    public SegmentIndex table;
    public CoderState coderState;
    public final MediaSource options;
    public final Model model;
    public final Buffer2 scratch;
    public final Buffer2 header;
    public final Buffer2 temp;
    public int flags;
    public int position;
    public int runIndex;
    public int runLength;
    public boolean active;

    public BlockEncoder(EventSink2 sink, SegmentIndex table, CoderState coderState, MediaSource options) {
        this.sink = sink;
        this.model = new Model();
        this.scratch = new Buffer2();
        this.header = new Buffer2(1);
        this.temp = new Buffer2();
        this.table = table;
        this.coderState = coderState;
        this.options = options;
        sink.release(options);
        reset();
    }

    public final int flags() {
        // When inactive the flag comes from the table at position; when active it is 1 for a key
        // position and 0 otherwise; the 0x40000000 bit is then added whenever a valid block
        // exists.
        int out = !active ? table.flags[position] : (model.keyFlags[position] ? 1 : 0);
        if (findBlock() != null) out |= 0x40000000;
        return out;
    }

    public final Block findBlock() {
        if (!active) return null;
        Model m = model;
        // The index comes from the model's coder state, not from the coderState field; a block
        // already held by the model takes priority over the table lookup.
        CoderState state = m.coderState;
        String ignored = Bytes.TAG;
        int idx = state.index;
        Block block = m.currentBlock;
        if (block == null) {
            block = table.trackFormat.blocks[idx];
        }
        return block != null && block.valid ? block : null;
    }

    public final boolean advance() {
        // position moves even when inactive; after that, true means the current run continues and
        // false means a run just finished or the encoder is inactive, e.g. with runLengths[0] = 3
        // the calls return true, true, false and then start run 1.
        position++;
        if (!active) return false;
        runLength++;
        if (runLength == model.runLengths[runIndex]) {
            runIndex++;
            runLength = 0;
            return false;
        }
        return true;
    }

    /**
     * Returns the number of bytes bound to the sink, 0 when there is no valid block, otherwise
     * size + 1 for the header plus any trailer.
     */
    public final int writeBlock(int delta, int count) {
        Block block = findBlock();
        if (block == null) {
            return 0;
        }

        Buffer2 source;
        int size;
        // A nonzero block length means the bytes sit in the model's run data; otherwise the
        // block's own array is wrapped in temp.
        if (block.length != 0) {
            source = model.runData;
            size = block.length;
        } else {
            byte[] data = block.data;
            String ignored = Bytes.TAG;
            size = data.length;
            source = temp;
            source.setData(data, size);
        }

        boolean rleActive = model.useRuns && model.runActive[position];
        boolean emitCount = rleActive || (count != 0);
        // The high bit flags a trailer and size is ORed into the low bits, so size must stay below
        // 128 to remain distinct from the flag.
        header.data[0] = (byte) ((emitCount ? 0x80 : 0) | size);
        header.setPosition(0);
        sink.bind(header, 1, 1);
        sink.bind(source, size, 1);
        if (!emitCount) {
            return size + 1;
        }

        Buffer2 runBuf = scratch;
        int extra;
        Buffer2 write;

        // Without runs a fixed 8-byte trailer is written: 0, 1, 0, the low byte of count, then
        // delta big-endian, e.g. delta 0x01020304 gives 1, 2, 3, 4, for a total of size + 9.
        if (!rleActive) {
            runBuf.ensureCapacity(8);
            byte[] bytes = runBuf.data;
            bytes[0] = 0;
            bytes[1] = 1;
            bytes[2] = (byte) 0;
            bytes[3] = (byte) (count & 0xFF);
            bytes[4] = (byte) (delta >> 24 & 0xFF);
            bytes[5] = (byte) (delta >> 16 & 0xFF);
            bytes[6] = (byte) (delta >> 8 & 0xFF);
            bytes[7] = (byte) (delta & 0xFF);
            sink.bind(runBuf, 8, 1);
            return size + 9;
        }

        Buffer2 runs = model.runData;
        int raw = runs.readSize();
        // Moving back two bytes makes the copy or bind below start two bytes earlier, so those
        // bytes go out with the run entries; raw = 3 gives extra = 3 * 6 + 2 = 20.
        runs.skip(-2);
        extra = raw * 6 + 2;
        if (count != 0) {
            runBuf.ensureCapacity(extra);
            write = runBuf;
            byte[] bytes = runBuf.data;
            runs.copyTo(bytes, 0, extra);
            // A nonzero count is added to the big-endian 16-bit value at bytes 2 and 3 of a
            // scratch copy, e.g. 0x0005 + 3 becomes 0x0008, so the model's run data itself is not
            // modified.
            int original = ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
            int adjusted = original + count;
            bytes[2] = (byte) (adjusted >> 8 & 0xFF);
            bytes[3] = (byte) (adjusted & 0xFF);
        } else {
            write = runs;
        }

        sink.bind(write, extra, 1);
        return size + 1 + extra;
    }

    public final void reset() {
        Model m = model;
        m.blockCount = 0;
        m.lastTimestamp = 0L;
        m.started = false;
        m.useRuns = false;
        m.pending = false;
        m.currentBlock = null;
        position = 0;
        runIndex = 0;
        runLength = 0;
        flags = 0;
        active = false;
    }
}
