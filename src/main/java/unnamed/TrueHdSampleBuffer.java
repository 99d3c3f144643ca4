/*
 * Groups consecutive TrueHD samples into chunks before passing them to an EventSink2.
 * checkMlpSyncHeader must find a major sync header first, and until then appendSample drops its
 * samples. Each chunk keeps the first sample's time and unencrypted length, adds up the sample
 * sizes and keeps the last offset. A chunk is sent after 16 samples or when flushSamples is
 * called.
 */
package unnamed;

public final class TrueHdSampleBuffer {
    /**
     * Ten bytes are enough to peek through header index 9, the last byte the sync check reads.
     */
    public final byte[] syncBuffer = new byte[10];
    public boolean foundSyncHeader;
    public int sampleCount;
    public int sampleLength;
    public long sampleTimeUs;
    public int sampleUnencryptedLength;
    public int sampleOffset;

    public final void flushSamples(EventSink2 eventSink, PackedKey packedKey) {
        if (this.sampleCount > 0) {
            eventSink.outputSamples(this.sampleTimeUs, this.sampleUnencryptedLength, this.sampleLength, this.sampleOffset, packedKey);
            // Only the count is reset; the time and length fields are overwritten when the next
            // chunk's first sample arrives.
            this.sampleCount = 0;
        }
    }

    public final void appendSample(EventSink2 eventSink, long timeUs, int unencryptedLength, int size, int offset, PackedKey packedKey) {
        // The new sample's end, size + offset, must not fall before the offset stored last, or
        // checkState fails.
        UiUtils.checkState("TrueHD chunk samples must be contiguous in the sample queue.", this.sampleOffset <= size + offset);
        if (this.foundSyncHeader) {
            int count = this.sampleCount;
            this.sampleCount = count + 1;
            // The first sample of a chunk sets its time and unencrypted length and clears the
            // summed size.
            if (count == 0) {
                this.sampleTimeUs = timeUs;
                this.sampleUnencryptedLength = unencryptedLength;
                this.sampleLength = 0;
            }
            this.sampleLength += size;
            // The offset is replaced, not added to, so the chunk reports the last sample's offset.
            this.sampleOffset = offset;
            if (this.sampleCount >= 16) {
                flushSamples(eventSink, packedKey);
            }
        }
    }

    public final void checkMlpSyncHeader(StreamInput streamInput) {
        if (!this.foundSyncHeader) {
            byte[] header = this.syncBuffer;
            int samplesPerSync = 0;
            // Peeking and then resetting leaves the read position where it was, so the caller
            // still reads the header bytes as sample data.
            streamInput.peekFully(header, 0, 10);
            streamInput.resetPeekPosition();
            // Major sync signature 0xF8726F followed by format byte 0xBA or 0xBB
            if (header[4] == -8 && header[5] == 114 && header[6] == 111) {
                byte format = header[7];
                // Masking the low bit accepts both format bytes. 0xBB reads the rate nibble from
                // byte 9, and 0xBA reads it from byte 8.
                if ((format & 0xfe) == 186) {
                    boolean isTrueHd = (format & 0xff) == 187;
                    // For example, a byte of 0x20 gives (0x20 >> 4) & 7 = 2, so samplesPerSync is
                    // 40 << 2 = 160. The result is at least 40, so every matching signature sets
                    // the flag.
                    samplesPerSync = 40 << (header[isTrueHd ? 9 : 8] >> 4 & 7);
                }
            }
            if (samplesPerSync != 0) {
                this.foundSyncHeader = true;
            }
        }
    }
}
