/*
 * Wraps an upstream byte source whose stream interleaves payload with metadata blocks. After every
 * chunkSize bytes of payload, read takes a one-byte length header and that many 16-byte blocks. It
 * strips trailing zero padding from those blocks and writes what remains as one sample to the
 * LoadTask's metadata output. Payload bytes pass through read unchanged, and remainingBytes counts
 * how much payload is left before the next header. open and close throw, so this wrapper only
 * reads from a source opened elsewhere; listeners, headers and the URI are forwarded to upstream.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.util.Map;
import java.util.Objects;

public final class ChunkedDataSource implements ByteStreamSource {
    public final ByteStreamSource upstream;
    public final int chunkSize;
    public final LoadTask trackOutput;
    public final byte[] oneByteBuffer;
    /**
     * Payload bytes left before the next header; starts at chunkSize, so the stream opens with
     * payload, and is reset to chunkSize after each header.
     */
    public int remainingBytes;

    public ChunkedDataSource(ByteStreamSource upstream, int chunkSize, LoadTask trackOutput) {
        // A positive size is required; otherwise no payload could ever be read between headers.
        Checks.checkArgument(chunkSize > 0);
        this.upstream = upstream;
        this.chunkSize = chunkSize;
        this.trackOutput = trackOutput;
        // Reused for every one-byte length header so no array is allocated per chunk.
        this.oneByteBuffer = new byte[1];
        this.remainingBytes = chunkSize;
    }

    @Override
    public long open(StreamSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addListener(TransferObserver transferListener) {
        Objects.requireNonNull(transferListener);
        upstream.addListener(transferListener);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map getHeaders() {
        return upstream.getHeaders();
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength)
            throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException,
            FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException,
            RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException {
        // At a chunk boundary the header is consumed before any payload; end of stream here ends
        // the read with -1 and leaves remainingBytes at 0, so a later call tries the header again.
        if (remainingBytes == 0) {
            if (upstream.read(oneByteBuffer, 0, 1) == -1) {
                return -1;
            }
            // The length byte counts blocks of 16 bytes.
            int nextChunkLength = (oneByteBuffer[0] & 255) << 4;
            // A zero header means this chunk has no metadata; header 3 gives 48 bytes and the
            // largest header, 255, gives 4080.
            if (nextChunkLength != 0) {
                int totalRead = 0;
                int remaining = nextChunkLength;
                byte[] chunkBuffer = new byte[nextChunkLength];
                // Loops because upstream may return fewer bytes than asked; end of stream part-way
                // through the metadata returns -1 and drops the partial block.
                while (remaining > 0) {
                    int readResult = upstream.read(chunkBuffer, totalRead, remaining);
                    if (readResult == -1) {
                        return -1;
                    }
                    totalRead += readResult;
                    remaining -= readResult;
                }
                // Drop trailing zero padding.
                while (nextChunkLength > 0 && chunkBuffer[nextChunkLength - 1] == 0) {
                    nextChunkLength--;
                }
                // A block that was entirely zero padding produces no sample.
                if (nextChunkLength > 0) {
                    ParsableBytes metadata = new ParsableBytes(chunkBuffer, nextChunkLength);
                    LoadTask task = trackOutput;
                    // The first sample is stamped with startTimeUs; later ones use the owner's
                    // largest queued timestamp, never earlier than startTimeUs, so metadata times
                    // do not go backwards.
                    long outputTimestampUs = !task.metadataSeen
                            ? task.startTimeUs
                            : Math.max(task.owner.getLargestQueuedTimestampUs(true), task.startTimeUs);
                    int length = metadata.bytesLeft();
                    SampleOutput output = task.metadataOutput;
                    output.getClass();
                    // The whole trimmed block is written as one sample, data first and then its
                    // metadata with the same length.
                    output.sampleData(metadata, length, 0);
                    output.sampleMetadata(outputTimestampUs, 1, length, 0, null);
                    task.metadataSeen = true;
                }
            }
            // Reset happens even for a zero header, starting the next payload chunk.
            remainingBytes = chunkSize;
        }
        // Payload reads are capped at remainingBytes so they never run into the next header; with
        // 30 bytes left and readLength 64, only 30 are requested.
        int bytesRead = upstream.read(buffer, offset, Math.min(remainingBytes, readLength));
        // End of stream leaves the counter untouched.
        if (bytesRead != -1) {
            remainingBytes -= bytesRead;
        }
        return bytesRead;
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }
}
