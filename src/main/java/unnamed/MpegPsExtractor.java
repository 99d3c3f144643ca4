/*
 * Reads an MPEG program stream one step per read call, routing each PES packet to a per-stream
 * reader that passes timestamped payloads to a sample sink. read returns 0 to continue and -1 at
 * end of input. It returns 1 after storing a wanted input position in
 * locationRequestBuilder.intervalMillis, and later steps wait until the input sits there. When the
 * input length is known, the first calls find the first and last SCR near the head and tail to
 * derive a duration, then a seek map is published to output once. setListener must run before
 * read; seek resets timestamps, the seeker target and every reader.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.common.ParserException;

public final class MpegPsExtractor implements ChunkReader {
    /**
     * PacketReader for each PES stream id, the low byte of the start code; entries are added only
     * while searchDone is false.
     */
    public final SparseArray trackReaders;
    /**
     * Holds the duration scan state: whether each end has been searched, the first and last SCR
     * found, and the resulting durationUs.
     */
    public final DurationReader scrReader;
    /**
     * Shared by every PacketReader created here and reset by seek when needed.
     */
    public final TimestampMapper timestampAdjuster;
    /**
     * Reusable work buffer for start codes, header fields and whole packets.
     */
    public final Buffer2 scratch = new Buffer2(4096);

    /**
     * Created only when a duration is known; when it is null, pending-seek handling and seek
     * targeting are skipped.
     */
    public ScrSeeker seeker;
    /**
     * Set when a private or audio stream reader is created; together with hasVideo it shortens the
     * track search.
     */
    public boolean firstTrackSeen;
    public boolean hasVideo;
    /**
     * Input position at which the most recent track reader was created.
     */
    public long firstTrackPosition;
    /**
     * Once true, no new track readers are created and packets of unknown streams are skipped.
     */
    public boolean searchDone;
    /**
     * Ensures the seek map is published only once, after the duration scan has finished or been
     * skipped.
     */
    public boolean seekMapCreated;
    public ViewportController output;

    public MpegPsExtractor() {
        TimestampMapper timestampAdjuster = new TimestampMapper(0);
        this.timestampAdjuster = timestampAdjuster;
        this.trackReaders = new SparseArray();
        this.scrReader = new DurationReader(0);
    }

    @Override
    public final int read(StreamInput streamInput, LocationRequestBuilder locationRequestBuilder) throws ParserException {
        // Fails if setListener has not supplied an output.
        UiUtils.checkStateNotNull(this.output);
        long length = streamInput.getLength();
        // A length of -1 means unknown, and then the duration scan is skipped entirely.
        boolean hasLength = length != -1;
        DurationReader durationReader = this.scrReader;
        // Each call performs at most one scan step and returns: tail search first, then head
        // search, then the duration computation.
        if (hasLength && !durationReader.durationReadFinished) {
            TimestampMapper timestampAdjuster = durationReader.timestampAdjuster;
            Buffer2 buffer2 = durationReader.packetBuffer;
            if (!durationReader.lastScrRead) {
                // Search the tail of the stream for the last SCR value
                long inputLength = streamInput.getLength();
                // Example: a 50000-byte input searches 20000 bytes starting at 30000; a 5000-byte
                // input searches all of it starting at 0.
                int searchSize = (int) Math.min(20000L, inputLength);
                long searchStart = inputLength - searchSize;
                // The tail can only be peeked from searchStart, so the position is requested and
                // this step repeats on the next call.
                if (streamInput.getPosition() != searchStart) {
                    locationRequestBuilder.intervalMillis = searchStart;
                    return 1;
                }
                buffer2.reset(searchSize);
                streamInput.resetPeekPosition();
                streamInput.peekFully(buffer2.data, 0, searchSize);
                // -9223372036854775807 serves throughout as the unset timestamp value.
                long lastScr = -9223372036854775807L;
                int start = buffer2.position;
                // Scanning backward from the last full 4-byte window finds the pack header nearest
                // the end; a header whose SCR reads as unset is passed over and the scan
                // continues.
                for (int offset = buffer2.limit - 4; offset >= start; offset--) {
                    if (DurationReader.peekInt(buffer2.data, offset) == 442) {
                        buffer2.setPosition(offset + 4);
                        lastScr = DurationReader.readScr(buffer2);
                        if (lastScr != -9223372036854775807L) {
                            break;
                        }
                    }
                }
                durationReader.lastScr = lastScr;
                durationReader.lastScrRead = true;
                return 0;
            }
            // Without a last SCR no duration can be computed, so the head search is skipped.
            if (durationReader.lastScr == -9223372036854775807L) {
                durationReader.finishRead(streamInput);
                return 0;
            }
            if (!durationReader.firstScrRead) {
                // Search the head of the stream for the first SCR value
                int searchSize = (int) Math.min(20000L, streamInput.getLength());
                // The head search must start at byte 0, so that position is requested first.
                if (streamInput.getPosition() != 0) {
                    locationRequestBuilder.intervalMillis = 0L;
                    return 1;
                }
                buffer2.reset(searchSize);
                streamInput.resetPeekPosition();
                streamInput.peekFully(buffer2.data, 0, searchSize);
                int start = buffer2.position;
                int limit = buffer2.limit;
                long firstScr = -9223372036854775807L;
                int offset = start;
                while (true) {
                    // Stopping at limit - 3 keeps a whole 4-byte word inside the searched bytes.
                    if (offset >= limit - 3) {
                        break;
                    }
                    if (DurationReader.peekInt(buffer2.data, offset) == 442) {
                        buffer2.setPosition(offset + 4);
                        firstScr = DurationReader.readScr(buffer2);
                        if (firstScr != -9223372036854775807L) {
                            break;
                        }
                    }
                    offset++;
                }
                durationReader.firstScr = firstScr;
                durationReader.firstScrRead = true;
                return 0;
            }
            long firstScr = durationReader.firstScr;
            if (firstScr == -9223372036854775807L) {
                durationReader.finishRead(streamInput);
                return 0;
            }
            long firstTime = timestampAdjuster.adjustPts(firstScr);
            // Duration is the adjusted last SCR minus the adjusted first SCR.
            durationReader.durationUs = timestampAdjuster.adjustTime(durationReader.lastScr) - firstTime;
            durationReader.finishRead(streamInput);
            return 0;
        }
        if (!this.seekMapCreated) {
            this.seekMapCreated = true;
            long durationUs = durationReader.durationUs;
            if (durationUs != -9223372036854775807L) {
                TimestampMapper mapper = durationReader.timestampAdjuster;
                DeepLinkFactory deepLinkFactory = new DeepLinkFactory(0);
                ResourceFactory resourceFactory = new ResourceFactory(mapper);
                // The seeker spans input bytes 0 to length, and its seekMap becomes the output
                // callback.
                ScrSeeker scrSeeker = this.seeker = new ScrSeeker(deepLinkFactory, resourceFactory, durationUs, durationUs + 1L, 0L, length, 188L, 1000);
                this.output.setCallback(scrSeeker.seekMap);
            } else {
                // With no duration known, a DurationSeekMap holding the unset value is published
                // instead.
                this.output.setCallback(new DurationSeekMap(durationUs));
            }
        }
        ScrSeeker currentSeeker = this.seeker;
        // While the SCR seeker has a pending seek, it handles this call instead of normal packet
        // reading.
        if (currentSeeker != null && currentSeeker.pendingSeek != null) {
            return currentSeeker.handlePendingSeek(streamInput, locationRequestBuilder);
        }
        streamInput.resetPeekPosition();
        // Remaining bytes are counted from the peek position; fewer than 4, or a peek that fails
        // at end of input, ends reading with -1.
        long remaining = hasLength ? length - streamInput.getPeekPosition() : -1L;
        if ((remaining != -1 && remaining < 4) || !streamInput.peekFully(this.scratch.data, 0, 4, true)) {
            return -1;
        }
        this.scratch.setPosition(0);
        int startCode = this.scratch.readInt();
        // Start code 441 ends reading with -1.
        if (startCode == 441) {
            return -1;
        }
        if (startCode == 442) {
            // Pack header: skip it together with its stuffing bytes
            streamInput.peekFully(this.scratch.data, 0, 10);
            // The 4-byte peek above already advanced the peek position, so scratch index 9 is byte
            // 13 of the pack. Its low 3 bits count stuffing bytes added to the fixed 14; for
            // example, a value of 2 skips 16 bytes.
            this.scratch.setPosition(9);
            streamInput.skipFully((this.scratch.readUnsignedByte() & 7) + 14);
            return 0;
        }
        if (startCode == 443) {
            // System header: skip it
            streamInput.peekFully(this.scratch.data, 0, 2);
            this.scratch.setPosition(0);
            // The scratch now holds bytes 4–5, a length that excludes the 4-byte start code and
            // the 2-byte length field; for example, 12 skips 18 bytes.
            streamInput.skipFully(this.scratch.readUnsignedShort() + 6);
            return 0;
        }
        // A word whose top three bytes are not 0x000001 is not a start code, so the input advances
        // one byte to resynchronize.
        if (((startCode & (-256)) >> 8) != 1) {
            streamInput.skipFully(1);
            return 0;
        }
        int streamId = startCode & 255;
        SparseArray sparseArray = this.trackReaders;
        PacketReader packetReader = (PacketReader) sparseArray.get(streamId);
        // Readers are created the first time a stream id is seen, but only during the search
        // phase.
        if (!this.searchDone) {
            if (packetReader == null) {
                SampleSink sampleSink;
                // Stream id 189 gets a private-stream reader.
                if (streamId == 189) {
                    sampleSink = new PrivateStreamReader("video/mp2p");
                    this.firstTrackSeen = true;
                    this.firstTrackPosition = streamInput.getPosition();
                } else if ((startCode & 224) == 192) {
                    sampleSink = new AudioStreamReader(null, 0, "video/mp2p");
                    this.firstTrackSeen = true;
                    this.firstTrackPosition = streamInput.getPosition();
                } else if ((startCode & 240) == 224) {
                    sampleSink = new VideoStreamReader(null, "video/mp2p");
                    this.hasVideo = true;
                    this.firstTrackPosition = streamInput.getPosition();
                } else {
                    sampleSink = null;
                }
                if (sampleSink != null) {
                    TrackIdSpec trackIdSpec = new TrackIdSpec(streamId, 256);
                    sampleSink.setFormat(this.output, trackIdSpec);
                    packetReader = new PacketReader(sampleSink, this.timestampAdjuster);
                    sparseArray.put(streamId, packetReader);
                }
            }
            // Once both a private or audio track and a video track are seen, the search ends 8192
            // bytes past the last track's position; otherwise it ends past byte 1048576.
            long searchLimit = (this.firstTrackSeen && this.hasVideo) ? this.firstTrackPosition + 8192 : 1048576L;
            if (streamInput.getPosition() > searchLimit) {
                this.searchDone = true;
                // Called once when discovery ends; searchDone then blocks further reader creation.
                this.output.dispose();
            }
        }
        streamInput.peekFully(this.scratch.data, 0, 2);
        this.scratch.setPosition(0);
        // Length field plus the 6 bytes of start code and length; for example, 2000 reads 2006
        // bytes.
        int packetLength = this.scratch.readUnsignedShort() + 6;
        // Packets of streams with no reader are skipped whole.
        if (packetReader == null) {
            streamInput.skipFully(packetLength);
            return 0;
        }
        this.scratch.reset(packetLength);
        streamInput.readFully(this.scratch.data, 0, packetLength);
        // Bytes 6–8 are the fixed PES header fields: one flags byte that is skipped, then the PTS
        // and DTS flag bits, six more bits, and the header data length.
        this.scratch.setPosition(6);
        SampleSink sampleSink = packetReader.sampleSink;
        BitReader bitReader = packetReader.headerBits;
        this.scratch.readBytes(bitReader.data, 0, 3);
        bitReader.skipToBit(0);
        bitReader.skipBits(8);
        packetReader.hasPts = bitReader.readBit();
        packetReader.hasDts = bitReader.readBit();
        bitReader.skipBits(6);
        int headerLength = bitReader.readBits(8);
        // The optional header fields go into the bit reader, which also moves the scratch position
        // past them to the payload start.
        this.scratch.readBytes(bitReader.data, 0, headerLength);
        bitReader.skipToBit(0);
        TimestampMapper packetAdjuster = packetReader.timestampAdjuster;
        // timeUs stays 0 for packets without a PTS.
        packetReader.timeUs = 0L;
        // Each 15-bit and 3-bit part is followed by one skipped bit, and the parts are shifted by
        // 30 and 15 and ORed together.
        if (packetReader.hasPts) {
            // 33-bit timestamps split into 3, 15 and 15 bit parts
            bitReader.skipBits(4);
            long ptsHigh = ((long) bitReader.readBits(3)) << 30;
            bitReader.skipBits(1);
            long ptsMid = ptsHigh | (bitReader.readBits(15) << 15);
            bitReader.skipBits(1);
            long pts = ptsMid | bitReader.readBits(15);
            bitReader.skipBits(1);
            // DTS is read only for the first timestamped packet per reader (seek clears
            // firstDtsSeen), so the adjuster sees that DTS before the PTS.
            if (!packetReader.firstDtsSeen && packetReader.hasDts) {
                bitReader.skipBits(4);
                long dtsHigh = ((long) bitReader.readBits(3)) << 30;
                bitReader.skipBits(1);
                int dtsMid = bitReader.readBits(15) << 15;
                bitReader.skipBits(1);
                long dts = dtsMid | dtsHigh | bitReader.readBits(15);
                bitReader.skipBits(1);
                packetAdjuster.adjustPts(dts);
                packetReader.firstDtsSeen = true;
            }
            packetReader.timeUs = packetAdjuster.adjustPts(pts);
        }
        // The sink gets the packet time and then the rest of the scratch buffer, which is the
        // payload.
        sampleSink.seekTo(4, packetReader.timeUs);
        sampleSink.sampleData(this.scratch);
        sampleSink.setFinished(false);
        // reset(packetLength) narrowed the limit; this widens it back to the full array for later
        // calls.
        this.scratch.setLimit(this.scratch.data.length);
        return 0;
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean isReady(StreamInput streamInput) {
        // Accepts the input only if it starts with a 14-byte pack header. That means the 442 start
        // code and set fixed bits in bytes 4, 6, 8, 9 and 12. After skipping the stuffing count
        // held in byte 13, the next three bytes must be the 0x000001 start-code prefix. The input
        // must be a StreamReader.
        byte[] header = new byte[14];
        StreamReader streamReader = (StreamReader) streamInput;
        streamReader.peekFully(header, 0, 14, false);
        if (442 != (((header[0] & 255) << 24) | ((header[1] & 255) << 16) | ((header[2] & 255) << 8) | (header[3] & 255)) || (header[4] & 196) != 68 || (header[6] & 4) != 4 || (header[8] & 4) != 4 || (header[9] & 1) != 1 || (header[12] & 3) != 3) {
            return false;
        }
        streamReader.advancePeekPosition(header[13] & 7, false);
        streamReader.peekFully(header, 0, 3, false);
        return 1 == ((header[2] & 255) | (((header[0] & 255) << 16) | ((header[1] & 255) << 8)));
    }

    @Override
    public final void seek(long position, long timeUs) {
        SparseArray sparseArray = this.trackReaders;
        TimestampMapper mapper = this.timestampAdjuster;
        long offsetUs;
        // offsetUs is read under the mapper's lock because the mapper is shared with every packet
        // reader.
        synchronized (mapper) {
            offsetUs = mapper.offsetUs;
        }
        // The adjuster is reset to timeUs when no offset has been set. Otherwise it is reset only
        // when the first timestamp is known, nonzero and different from timeUs; for example, a
        // first timestamp of 0 leaves it as it is.
        boolean resetAdjuster = offsetUs == -9223372036854775807L;
        if (!resetAdjuster) {
            long firstTimestamp = mapper.getFirstTimestamp();
            resetAdjuster = (firstTimestamp == -9223372036854775807L || firstTimestamp == 0 || firstTimestamp == timeUs) ? false : true;
        }
        if (resetAdjuster) {
            mapper.reset(timeUs);
        }
        ScrSeeker currentSeeker = this.seeker;
        if (currentSeeker != null) {
            currentSeeker.setSeekTarget(timeUs);
        }
        // Every reader must read a DTS again and its sink drops buffered state, so decoding
        // restarts cleanly at the new position.
        for (int i = 0; i < sparseArray.size(); i++) {
            PacketReader packetReader = (PacketReader) sparseArray.valueAt(i);
            packetReader.firstDtsSeen = false;
            packetReader.sampleSink.reset();
        }
    }

    @Override
    public final void setListener(ViewportController viewportController) {
        this.output = viewportController;
    }
}
