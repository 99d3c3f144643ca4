/*
 * Reads an AC-4 elementary stream by pushing raw bytes into an Ac4StreamReader. init must run
 * first so the reader's tracks exist, and sniff decides whether a stream is accepted at all. read
 * fills a 16 KiB scratch buffer from the input and hands each chunk to the reader. seek clears the
 * outputStarted flag, so the reader's timestamp is reset to 0 on the next read. sniff skips any
 * leading ID3 tags and then looks for four frames in a row, each starting with a sync word. It
 * tries start positions up to 8192 bytes past the tags.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

public final class AudioExtractor implements ChunkReader
{
    public final Ac4StreamReader reader;
    public final Buffer2 scratch;
    /**
     * False until the first chunk after construction or a seek has been read. It gates the
     * one-time timestamp reset in read.
     */
    public boolean outputStarted;
    
    static {
        final Object factory = ExtractorRegistry.INSTANCE;
    }
    
    public AudioExtractor() {
        this.reader = new Ac4StreamReader(null, 0, 1, "audio/ac4");
        // Its capacity matches the 16384-byte read size used in read, so one read never overruns
        // it.
        this.scratch = new Buffer2(16384);
    }
    
    @Override
    public final void seek(final long position, final long timeUs) {
        this.outputStarted = false;
        this.reader.reset();
    }
    
    @Override
    public final void init(final ViewportController viewportController) {
        // This generator is created fresh on each init and passed straight to createTracks.
        final TrackIdGenerator instance = new TrackIdGenerator(0, 1);
        this.reader.createTracks(viewportController, instance);
        viewportController.dispose();
        viewportController.setCallback(new FixedDurationSeekMap(-9223372036854775807L));
    }
    
    /**
     * Returns -1 once the input is exhausted and 0 after each consumed chunk, so the caller keeps
     * calling until it gets -1.
     */
    @Override
    public final int read(final StreamInput streamInput, final LocationRequestBuilder locationRequestBuilder) throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException {
        final Buffer2 scratch = this.scratch;
        final int read = streamInput.read(scratch.data, 0, 16384);
        if (read == -1) {
            return -1;
        }
        // Position and limit frame exactly the bytes just read, so the reader never sees stale
        // data from an earlier, longer chunk.
        scratch.setPosition(0);
        scratch.setLimit(read);
        if (!this.outputStarted) {
            this.reader.timestamp = 0L;
            this.outputStarted = true;
        }
        this.reader.consume(scratch);
        return 0;
    }
    
    @Override
    public final boolean sniff(final StreamInput streamInput) {
        // A 10-byte scratch is enough for an ID3 header, and the frame loop below peeks only its
        // first 7 bytes.
        final Buffer2 buffer2 = new Buffer2(10);
        int startOffset = 0;
        // Skip any leading ID3 tags.
        while (true) {
            ((StreamReader)streamInput).peekFully(buffer2.data, 0, 10, false);
            buffer2.setPosition(0);
            if (buffer2.readUnsignedInt24() != 4801587) {
                break;
            }
            // After the 3 marker bytes, 3 more header bytes are skipped so the position lands on
            // the 4-byte synchsafe size field.
            buffer2.skipBytes(3);
            final int tagSize = buffer2.readSynchsafeInt();
            // Each tag adds its payload size plus its 10-byte header. For example, a tag with size
            // 1000 moves startOffset to 1010.
            startOffset += tagSize + 10;
            ((StreamReader)streamInput).advancePeekPosition(tagSize, false);
        }
        final StreamReader streamReader = (StreamReader)streamInput;
        // Peeking restarts from the beginning and then jumps to the first byte after the tags, so
        // the frame search begins there.
        streamReader.peekPosition = 0;
        streamReader.advancePeekPosition(startOffset, false);
        int syncCount = 0;
        int offset = startOffset;
        while (true) {
            streamReader.peekFully(buffer2.data, 0, 7, false);
            buffer2.setPosition(0);
            final int syncWord = buffer2.readUnsignedShort();
            // Only these two sync words count as a frame start. The second one adds 2 bytes to the
            // header size below.
            if (syncWord == 44096 || syncWord == 44097) {
                // Four matching frames in a row are required before the stream is accepted.
                if (++syncCount >= 4) {
                    return true;
                }
                final byte[] header = buffer2.data;
                int frameSize;
                if (header.length < 7) {
                    frameSize = -1;
                }
                else {
                    // The size comes from bytes 2-3. If it is 0xFFFF, the 24-bit size in bytes 4-6
                    // is used with a 7-byte header instead. For example, bytes 2-3 of 0x0100 give
                    // 256 + 4 = 260 bytes under sync word 44096, or 262 under 44097.
                    int payloadSize = (header[2] & 0xFF) << 8 | (header[3] & 0xFF);
                    int headerSize;
                    if (payloadSize == 65535) {
                        payloadSize = ((header[4] & 0xFF) << 16 | (header[5] & 0xFF) << 8 | (header[6] & 0xFF));
                        headerSize = 7;
                    }
                    else {
                        headerSize = 4;
                    }
                    if (syncWord == 44097) {
                        headerSize += 2;
                    }
                    frameSize = payloadSize + headerSize;
                }
                if (frameSize == -1) {
                    return false;
                }
                // Seven header bytes were already peeked, so only the rest of the frame is skipped
                // to reach the next sync word.
                streamReader.advancePeekPosition(frameSize - 7, false);
            }
            else {
                // On a mismatch, the search restarts one byte further on with the count cleared.
                // It gives up once the start has moved 8192 bytes past the tags.
                streamReader.peekPosition = 0;
                if (++offset - startOffset >= 8192) {
                    return false;
                }
                streamReader.advancePeekPosition(offset, false);
                syncCount = 0;
            }
        }
    }
    
    @Override
    public final void release() {
    }
}
