/*
 * Keeps state across chunks of a video byte stream. consumeBytes sets the key-frame flag from one
 * byte at a computed offset, and onSample reports sample metadata to the sink depending on the
 * last unit type seen.
 */
package unnamed;

public final class H264Reader {
    public boolean keyFrame;
    public int lastNaluType;
    public long lastTimeUs;
    public int remainingBytes;
    public boolean sawStartCode;
    public final SampleOutput sampleSink;
    public boolean searchingNalu;

    public long frameTimeUs;

    public H264Reader(SampleOutput sampleSink) {
        this.sampleSink = sampleSink;
    }

    public final void consumeBytes(byte[] bArr, int i, int i2) {
        if (this.searchingNalu) {
            // While searching, the byte checked is at i + 1 - remainingBytes; with i 10 and
            // remainingBytes 0 that is index 11, read only if below i2. keyFrame is true when that
            // byte's top two bits are 0. Otherwise i2 - i is added to remainingBytes for the next
            // chunk.
            int i3 = (i + 1) - this.remainingBytes;
            if (i3 < i2) {
                this.keyFrame = ((bArr[i3] & 192) >> 6) == 0;
                this.searchingNalu = false;
                return;
            }
            this.remainingBytes += i2 - i;
        }
    }

    public final void onSample(int i, long j, boolean z) {
        // frameTimeUs must be set to something other than -9223372036854775807 before any sample
        // is reported.
        Preconditions.checkState(this.frameTimeUs != -9223372036854775807L);
        // Metadata goes out only when the last type is 182, z is set and a start code was seen;
        // the size argument is j - lastTimeUs narrowed to int. lastTimeUs moves to j unless the
        // last type was 179.
        if (this.lastNaluType == 182 && z && this.sawStartCode) {
            this.sampleSink.sampleMetadata(this.frameTimeUs, this.keyFrame ? 1 : 0, (int) (j - this.lastTimeUs), i, null);
        }
        if (this.lastNaluType != 179) {
            this.lastTimeUs = j;
        }
    }
}
