/*
 * Reads an AC-3 stream by passing raw byte chunks to a frame reader that builds the samples. sniff
 * checks the input first: it skips any leading ID3 tags, then needs four back-to-back frames
 * within 8192 bytes of where the tags end. init then creates the single audio track and marks the
 * stream as unseekable. Each read call feeds at most 2786 bytes into the shared scratch buffer.
 * seek clears outputStarted so that the next read restarts timestamps at zero.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

public final class Ac3Extractor implements ChunkReader {
    /**
     * False until the first chunk after construction or a seek; read uses it to zero the reader's
     * timestamp once.
     */
    public boolean outputStarted;
    public final Ac3FrameReader reader = new Ac3FrameReader("audio/ac3");
    /**
     * Reused for every read; its 2786-byte capacity caps how much one call pulls from the input.
     */
    public final Buffer2 scratch = new Buffer2(2786);

    static {
        // Reading the field makes that class initialize as soon as this one does.
        Object obj = DispatcherHolder2.CODEC_A;
    }

    @Override
    public final int read(StreamInput streamInput, LocationRequestBuilder positionHolder) throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException {
        // A short read is fine, because the limit set below keeps the reader to the bytes actually
        // filled.
        int read = streamInput.read(this.scratch.data, 0, 2786);
        if (read == -1) {
            // -1 tells the caller the input has ended, while the 0 returned below asks for another
            // call.
            return -1;
        }
        this.scratch.setPosition(0);
        this.scratch.setLimit(read);
        if (!this.outputStarted) {
            this.reader.timeUs = 0L;
            this.outputStarted = true;
        }
        this.reader.consume(this.scratch);
        return 0;
    }

    @Override
    public final boolean sniff(StreamInput input) {
        int frameSize;
        Buffer2 buffer = new Buffer2(10);
        int offset = 0;
        // Skip any leading ID3 tags.
        while (true) {
            StreamReader id3Input = (StreamReader) input;
            // Each pass peeks a 10-byte header; when its first three bytes do not match the tag
            // marker, the loop ends and offset holds the number of bytes to skip.
            id3Input.peekFully(buffer.data, 0, 10, false);
            buffer.setPosition(0);
            if (buffer.readUnsignedInt24() != 4801587) {
                break;
            }
            buffer.skipBytes(3);
            // The size excludes the 10-byte header, so offset grows by tagSize + 10; e.g. a
            // 2038-byte tag gives an offset of 2048.
            int tagSize = buffer.readSynchSafeInt();
            offset += tagSize + 10;
            id3Input.advancePeekPosition(tagSize, false);
        }
        StreamReader syncInput = (StreamReader) input;
        // Rewinds the peek and jumps past the tags, so the frame scan starts right after them.
        syncInput.peekPosition = 0;
        syncInput.advancePeekPosition(offset, false);
        int validFrames = 0;
        int position = offset;
        // Look for four consecutive sync frames within the search window.
        while (true) {
            syncInput.peekFully(buffer.data, 0, 6, false);
            buffer.setPosition(0);
            // On a mismatch the scan restarts one byte later and the frame count drops to zero, so
            // the four frames must be consecutive.
            if (buffer.readUnsignedShort() != 2935) {
                syncInput.peekPosition = 0;
                position++;
                // Gives up once 8192 candidate start positions past the tags have failed.
                if (position - offset >= 8192) {
                    return false;
                }
                syncInput.advancePeekPosition(position, false);
                validFrames = 0;
            } else {
                validFrames++;
                if (validFrames >= 4) {
                    return true;
                }
                byte[] data = buffer.data;
                if (data.length < 6) {
                    frameSize = -1;
                } else {
                    // When the five-bit field at the top of byte 5 exceeds 10, the size is the
                    // 11-bit count from bytes 2–3, plus one, doubled; e.g. bytes 0x01 and 0x7F
                    // give (383 + 1) * 2 = 768. Otherwise the two-bit and six-bit parts of byte 4
                    // go to computeFrameLength.
                    if (((data[5] & 248) >> 3) > 10) {
                        frameSize = ((((data[2] & 7) << 8) | (data[3] & 0xff)) + 1) * 2;
                    } else {
                        int frameSizeCode = data[4];
                        frameSize = UiPanelUtils.computeFrameLength((frameSizeCode & 192) >> 6, frameSizeCode & 63);
                    }
                }
                // An unusable size code rejects the input at once instead of searching further.
                if (frameSize == -1) {
                    return false;
                }
                // Six header bytes have already been peeked, so only the rest of the frame is
                // skipped to reach the next frame start.
                syncInput.advancePeekPosition(frameSize - 6, false);
            }
        }
    }

    @Override
    public final void seek(long j, long j2) {
        // Both positions are ignored: the reader drops its state, and timestamps restart on the
        // next read.
        this.outputStarted = false;
        this.reader.seek();
    }

    @Override
    public final void init(ViewportController viewportController) {
        TrackIdSource trackIds = new TrackIdSource(0, 1);
        // Creates the one track with the ids given here, then installs a seek map that cannot
        // seek, so playback only runs forward from the start.
        this.reader.createTracks(viewportController, trackIds);
        viewportController.dispose();
        viewportController.setCallback(new UnseekableSeekMap(-9223372036854775807L));
    }

    @Override
    public final void release() {
    }
}
