/*
 * Steps through samples one per moveNext call. Each step reads a per-sample value from one buffer,
 * and at chunk boundaries read from the other buffer it also reads stszSampleSize and the index of
 * the next boundary.
 */
package unnamed;

import androidx.media3.common.ParserException;

public final class SampleTableReader {
    public int stszSampleSize;
    public long sampleTimeUs;
    public int nextSampleChunkIndex;
    public final ByteBuffer2 nextChunkOffsetData;
    public final ByteBuffer2 sampleSizeData;
    public final boolean isRf64Container;
    public final int sampleCount;
    public int sampleTimeUsConstant;
    public int currentSample;

    public SampleTableReader(ByteBuffer2 nextChunkOffsetData, ByteBuffer2 sampleSizeData, boolean isRf64Container) throws ParserException {
        this.nextChunkOffsetData = nextChunkOffsetData;
        this.sampleSizeData = sampleSizeData;
        this.isRf64Container = isRf64Container;
        sampleSizeData.I(12);
        this.sampleCount = sampleSizeData.A();
        nextChunkOffsetData.I(12);
        this.sampleTimeUsConstant = nextChunkOffsetData.A();
        ComposeHelpers.y("first_chunk must be 1", nextChunkOffsetData.j() == 1);
        // currentSample starts at -1, so the first moveNext handles sample 0. nextSampleChunkIndex
        // starts at 0, so that same call also takes the chunk branch.
        this.currentSample = -1;
    }

    public final boolean moveNext() {
        int next = this.currentSample + 1;
        this.currentSample = next;
        if (next == this.sampleCount) {
            return false;
        }
        boolean longOffsets = this.isRf64Container;
        ByteBuffer2 sizeData = this.sampleSizeData;
        this.sampleTimeUs = longOffsets ? sizeData.B() : sizeData.y();
        if (this.currentSample == this.nextSampleChunkIndex) {
            ByteBuffer2 chunkData = this.nextChunkOffsetData;
            this.stszSampleSize = chunkData.A();
            chunkData.J(4);
            // sampleTimeUsConstant counts the boundary entries still left. Once it reaches 0 the
            // index becomes -1, which the rising currentSample never equals, so stszSampleSize
            // stays fixed from then on. Otherwise the value read minus 1 is the next boundary:
            // reading 4 makes sample 3 the next one.
            int remaining = this.sampleTimeUsConstant - 1;
            this.sampleTimeUsConstant = remaining;
            this.nextSampleChunkIndex = remaining > 0 ? chunkData.A() - 1 : -1;
        }
        return true;
    }
}
