/*
 * Holds the mutable state of a chunk parser: the output target, two option flags, two sparse
 * lookup tables, the previous and current header, and a scratch byte buffer with a bit reader over
 * it.
 */
package unnamed;

import android.util.SparseArray;

public final class ChunkParserState {
    public int length;
    public int unitType;
    public long unitPosition;
    public long unitTime;
    public long samplePosition;
    public long sampleTime;
    public boolean sampleKeyFrame;
    public boolean randomAccess;
    public final OutputTarget output;
    public final boolean lenient;
    public final boolean splitUnits;
    public final SparseArray primaryEntries;
    public final SparseArray secondaryEntries;
    public HeaderState previousHeader;
    public HeaderState currentHeader;
    public byte[] buffer;
    public final BitBuffer bitBuffer;
    public boolean filling;
    public boolean reading;

    public ChunkParserState(OutputTarget output, boolean lenient, boolean splitUnits) {
        this.output = output;
        this.lenient = lenient;
        this.splitUnits = splitUnits;
        this.primaryEntries = new SparseArray();
        this.secondaryEntries = new SparseArray();
        this.previousHeader = new HeaderState();
        this.currentHeader = new HeaderState();
        // The BitBuffer is built on this same 128-byte array, so if buffer is later replaced,
        // bitBuffer still reads the old array until it is rebuilt.
        byte[] bytes = new byte[128];
        this.buffer = bytes;
        this.bitBuffer = new BitBuffer(bytes, 0, 0);
        this.filling = false;
        this.reading = false;
        // The current header starts with both its typed and complete flags cleared.
        HeaderState header = this.currentHeader;
        header.typed = false;
        header.complete = false;
    }
}
