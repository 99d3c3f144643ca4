/*
 * Splits a stream of 188-byte packets, each starting with sync byte 71, and routes each packet's
 * payload to a PacketSink chosen by a key taken from its header. isReady first aligns the input on
 * a packet start. Once the extractor is initialized and the input length is known, read estimates
 * the duration by seeking to the tail and then the head of the input to find end and start clock
 * values, then publishes a seek map. Apart from that, each read consumes at most one packet from a
 * 9400-byte buffer. seek resets the timestamp adjusters, the buffer, the continuity counters and
 * every sink so reading can resume at a new position.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.util.Collections;
import java.util.List;

public final class TsExtractor implements Extractor {
    public SeekMapReader reader;
    public int pcrLimit;
    public boolean initialized;
    public boolean readerStarted;
    /**
     * Set when a packet completes initialization on an input of known length; the next read then
     * rewinds to position 0.
     */
    public boolean pendingSeek;
    public final TrackOutputFactory extractorOutput;
    public final int flags;
    public final NodeStore2 timestampAdjuster;
    public final List timestampAdjusters;
    /**
     * Holds up to 9400 bytes, exactly fifty 188-byte packets, of unread input between read calls;
     * isReady also peeks into this array.
     */
    public final ByteBuffer2 tsBuffer;
    public final SparseBooleanArray seenPids;
    public final SparseBooleanArray trackedPids;
    public final SparseArray payloadReaders;
    /**
     * Last 4-bit counter seen for each packet key; seek clears it so the next packet of each key
     * counts as continuous.
     */
    public final SparseIntArray continuityCounters;
    public final TsDurationReader tsDurationReader;
    public ExtractorOutput output;
    /**
     * Key of the packets whose clock values the duration search uses; it starts at -1, and read
     * skips the search while it is 0 or less.
     */
    public int pcrPid;

    public TsExtractor(int i, NodeStore2 nodeStore, TimestampAdjuster timestampAdjuster, TrackOutputFactory trackOutputFactory) {
        this.extractorOutput = trackOutputFactory;
        this.flags = i;
        this.timestampAdjuster = nodeStore;
        this.timestampAdjusters = Collections.singletonList(timestampAdjuster);
        this.tsBuffer = new ByteBuffer2(new byte[9400], 0);
        this.seenPids = new SparseBooleanArray();
        this.trackedPids = new SparseBooleanArray();
        this.payloadReaders = new SparseArray();
        this.continuityCounters = new SparseIntArray();
        this.tsDurationReader = new TsDurationReader(1);
        this.output = ExtractorOutput.DEFAULT_INSTANCE;
        this.pcrPid = -1;
        this.seenPids.clear();
        this.payloadReaders.clear();
        SparseArray<PacketSink> sparseArray = new SparseArray<>();
        int size = sparseArray.size();
        for (int i2 = 0; i2 < size; i2++) {
            this.payloadReaders.put(sparseArray.keyAt(i2), sparseArray.valueAt(i2));
        }
        // Key 0 is the only entry after construction, so packets with key 0 are routed before any
        // other sink is added; its reader is given this extractor.
        this.payloadReaders.put(0, new DataFrameReader(new JsValueConverter(this)));
    }

    @Override // unnamed.Extractor
    public final void setListener(ExtractorOutput extractorOutput) {
        int i = this.flags;
        // With flag bit 0 clear, the given output is wrapped in a ReceiverHolder together with
        // timestampAdjuster; with the bit set, the output is used directly.
        this.output = (i & 1) == 0 ? new ReceiverHolder(extractorOutput, this.timestampAdjuster) : extractorOutput;
    }

    @Override // unnamed.Extractor
    public final void seek(long j, long j2) {
        SparseArray<PacketSink> sparseArray = this.payloadReaders;
        List<TimestampAdjuster> list = this.timestampAdjusters;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TimestampAdjuster timestampAdjuster = list.get(i);
            boolean z;
            // The value -9223372036854775807 in firstSampleTimestamp marks an adjuster with no
            // base yet, and such an adjuster is reset to the target time unconditionally.
            synchronized (timestampAdjuster) {
                z = timestampAdjuster.firstSampleTimestamp == -9223372036854775807L;
            }
            if (!z) {
                long lastSampleTimestamp = timestampAdjuster.getLastSampleTimestamp();
                // An adjuster that already has a base is reset only if its last sample time is
                // known, nonzero and different from the target. For example, last 5000 with target
                // 0 resets it, while last 0 leaves it as it is.
                boolean z2 = lastSampleTimestamp != -9223372036854775807L && lastSampleTimestamp != 0 && lastSampleTimestamp != j2;
                if (z2) {
                    timestampAdjuster.reset(j2);
                }
            } else {
                timestampAdjuster.reset(j2);
            }
        }
        // A seek to time 0 leaves the seek-map reader alone; other targets are passed on to it
        // when one has been built.
        if (j2 != 0 && this.reader != null) {
            SeekMapReader seekMapReader = this.reader;
            seekMapReader.seekToTimeUs(j2);
        }
        ByteBuffer2 byteBuffer2 = this.tsBuffer;
        // Emptying the buffer and the counters drops any partial packet from the old position, and
        // releasing each sink makes it drop data gathered before the jump.
        byteBuffer2.reserve(0);
        this.continuityCounters.clear();
        for (int i2 = 0; i2 < sparseArray.size(); i2++) {
            sparseArray.valueAt(i2).release();
        }
    }

    @Override // unnamed.Extractor
    public final boolean isReady(ExtractorInput input) {
        byte[] bArr = this.tsBuffer.data;
        StreamReader streamReader = (StreamReader) input;
        // Peeks 940 bytes, five packets' worth, without consuming them.
        streamReader.peekFullyAllowEnd(bArr, 0, 940, false);
        // Look for an offset where five packets in a row start with the sync byte.
        search:
        for (int i = 0; i < 188; i++) {
            for (int i2 = 0; i2 < 5; i2++) {
                if (bArr[(i2 * 188) + i] != 71) {
                    continue search;
                }
            }
            // For example, sync bytes at 3, 191, 379, 567 and 755 give offset 3, so three bytes
            // are skipped and reading starts on a packet start. If no offset from 0 to 187
            // matches, the input is rejected.
            streamReader.skipAllowEnd(i, false);
            return true;
        }
        return false;
    }

    @Override // unnamed.Extractor
    public final int read(ExtractorInput player, PositionHolder positionHolder) throws ParserException, AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException {
        long j;
        long j2;
        // Return values: 0 asks for another call, 1 asks the caller to move the input to
        // positionHolder.position first, and -1 reports the end of input. A length of -1 means the
        // input size is unknown.
        long length = player.getLength();
        if (this.initialized) {
            TsDurationReader tsDurationReader = this.tsDurationReader;
            // The duration search runs only after initialization, only with a known length, and
            // only until the duration reader is finished. It spreads over several calls, since
            // each step returns 0 or 1.
            if (length != -1 && !tsDurationReader.finished) {
                int i3 = this.pcrPid;
                TimestampAdjuster timestampAdjuster = tsDurationReader.timestampAdjuster;
                ByteBuffer2 player2 = tsDurationReader.buffer;
                // With no positive clock key there is nothing to search for, so readDuration is
                // called at once.
                if (i3 <= 0) {
                    tsDurationReader.readDuration(player);
                    return 0;
                } else if (!tsDurationReader.endPcrSearched) {
                    long length1 = player.getLength();
                    // The end search uses the last min(112800, length) bytes, at most 600 packets.
                    // For example, a length of 1,000,000 first asks for a seek to 887200, and the
                    // bytes are peeked only once the input is there.
                    int iMin = (int) Math.min(112800, length1);
                    long length2 = length1 - iMin;
                    if (player.getPosition() != length2) {
                        positionHolder.position = length2;
                        return 1;
                    }
                    player2.reserve(iMin);
                    player.resetPeekPosition();
                    player.peekFully(player2.data, 0, iMin);
                    int i4 = player2.position;
                    int i5 = player2.limit;
                    // The candidate start i6 begins at the last position where a whole packet fits
                    // and moves back one byte at a time.
                    int i6 = i5 - 188;
                    j2 = -9223372036854775807L;
                    // Scan backwards for the last packet start (five sync bytes in a row) that carries a PCR.
                    search:
                    while (i6 >= i4) {
                        byte[] bArr = player2.data;
                        // For each candidate, positions from i6 - 752 to i6 + 752 in steps of 188
                        // are checked. A miss, or a position outside the peeked range, resets the
                        // run count, and five hits in a row confirm i6 as a packet start.
                        int i7 = -4;
                        int i8 = 0;
                        while (true) {
                            if (i7 > 4) {
                                break;
                            }
                            int i9 = (i7 * 188) + i6;
                            if (i9 >= i4 && i9 < i5 && bArr[i9] == 71) {
                                i8++;
                                if (i8 == 5) {
                                    long pcr = ItemContent.findPcr(player2, i6, i3);
                                    if (pcr != -9223372036854775807L) {
                                        j2 = pcr;
                                        break search;
                                    }
                                    // A confirmed start without a clock value ends only this
                                    // candidate, and the scan moves one byte back.
                                    break;
                                }
                            } else {
                                i8 = 0;
                            }
                            i7++;
                        }
                        i6--;
                    }
                    // Stores the result, which may be the unset sentinel, and marks the end search
                    // done so the next call goes on to the next step.
                    tsDurationReader.endPcrTimeUs = j2;
                    tsDurationReader.endPcrSearched = true;
                    return 0;
                } else if (tsDurationReader.endPcrTimeUs == -9223372036854775807L) {
                    tsDurationReader.readDuration(player);
                    return 0;
                } else if (!tsDurationReader.startPcrSearched) {
                    // The start search peeks the first min(112800, length) bytes, asking for a
                    // seek to 0 if the input is elsewhere. It takes the first sync-byte position
                    // for which findPcr returns a clock value.
                    int iMin2 = (int) Math.min(112800, player.getLength());
                    if (player.getPosition() != 0) {
                        positionHolder.position = 0L;
                        return 1;
                    }
                    player2.reserve(iMin2);
                    player.resetPeekPosition();
                    player.peekFully(player2.data, 0, iMin2);
                    int i10 = player2.position;
                    int i11 = player2.limit;
                    while (true) {
                        if (i10 >= i11) {
                            j = -9223372036854775807L;
                            break;
                        }
                        if (player2.data[i10] == 71) {
                            j = ItemContent.findPcr(player2, i10, i3);
                            if (j != -9223372036854775807L) {
                                break;
                            }
                        }
                        i10++;
                    }
                    tsDurationReader.startPcrTimeUs = j;
                    tsDurationReader.startPcrSearched = true;
                    return 0;
                } else {
                    // With both clock values known, the start goes through adjustTimestamp before
                    // the end is converted with toLocalTimestamp. For example, converted values of
                    // 1,000,000 and 11,000,000 give a durationUs of 10,000,000.
                    long j3 = tsDurationReader.startPcrTimeUs;
                    if (j3 == -9223372036854775807L) {
                        tsDurationReader.readDuration(player);
                        return 0;
                    } else {
                        long jAdjustTimestamp = timestampAdjuster.adjustTimestamp(j3);
                        tsDurationReader.durationUs = timestampAdjuster.toLocalTimestamp(tsDurationReader.endPcrTimeUs) - jAdjustTimestamp;
                        tsDurationReader.readDuration(player);
                        return 0;
                    }
                }
            }
            // Runs once. With a known duration, a SeekMapReader is built over the whole length in
            // 188-byte steps and its map is published. Otherwise a ConstantSeekMap holding the
            // duration value is published.
            if (!this.readerStarted) {
                this.readerStarted = true;
                long j4 = tsDurationReader.durationUs;
                if (j4 != -9223372036854775807L) {
                    DeepLinkFactory deepLinkFactory = new DeepLinkFactory(0);
                    CallbackRegistry2 callbackRegistry2 = new CallbackRegistry2(0, 0);
                    callbackRegistry2.pcrPid = this.pcrPid;
                    callbackRegistry2.timestampAdjuster = tsDurationReader.timestampAdjuster;
                    callbackRegistry2.packetBuffer = new ByteBuffer2();
                    SeekMapReader seekMapReader = new SeekMapReader(deepLinkFactory, callbackRegistry2, j4, j4 + 1, 0L, length, 188L, 940);
                    this.reader = seekMapReader;
                    this.output.setCallback(seekMapReader.map);
                } else {
                    this.output.setCallback(new ConstantSeekMap(j4));
                }
            }
            // A pending rewind resets all state through seek(0, 0) and, unless the input is
            // already at position 0, asks the caller to move it there.
            if (this.pendingSeek) {
                this.pendingSeek = false;
                seek(0L, 0L);
                if (player.getPosition() != 0) {
                    positionHolder.position = 0L;
                    return 1;
                }
            }
            // While the seek-map reader has an active searcher, it handles the read instead of the
            // packet loop.
            if (this.reader != null) {
                SeekMapReader seekMapReader2 = this.reader;
                if (seekMapReader2.searcher != null) {
                    return seekMapReader2.readPayload(player, positionHolder);
                }
            }
        }
        ByteBuffer2 byteBuffer2 = this.tsBuffer;
        byte[] bArr2 = byteBuffer2.data;
        int i12 = byteBuffer2.position;
        // When fewer than 188 bytes of space are left after position, the unread bytes move to the
        // front of the buffer. For example, position 9300 with limit 9400 moves 100 bytes to the
        // start and resets the buffer to those 100 bytes.
        if (9400 - i12 < 188) {
            int iBytesLeft = byteBuffer2.bytesLeft();
            if (iBytesLeft > 0) {
                System.arraycopy(bArr2, i12, bArr2, 0, iBytesLeft);
            }
            byteBuffer2.reset(bArr2, iBytesLeft);
        }
        while (true) {
            int iBytesLeft2 = byteBuffer2.bytesLeft();
            SparseArray sparseArray = this.payloadReaders;
            // With less than one whole packet unread, more input is read in after limit and the
            // loop tries again.
            if (iBytesLeft2 < 188) {
                int i13 = byteBuffer2.limit;
                int i14 = player.read(bArr2, i13, 9400 - i13);
                // At the end of input, every PesReader with streamType 3 whose lastPts is still -1
                // gets handleError(1, empty buffer) before -1 is returned.
                if (i14 == -1) {
                    for (int i15 = 0; i15 < sparseArray.size(); i15++) {
                        PacketSink packetSink2 = (PacketSink) sparseArray.valueAt(i15);
                        if ((packetSink2 instanceof PesReader) && ((PesReader) packetSink2).streamType == 3) {
                            PesReader pesReader = (PesReader) packetSink2;
                            if (pesReader.lastPts == -1) {
                                pesReader.handleError(1, new ByteBuffer2());
                            }
                        }
                    }
                    return -1;
                }
                byteBuffer2.setLimit(i13 + i14);
            } else {
                int i16 = byteBuffer2.position;
                int i17 = byteBuffer2.limit;
                byte[] data = byteBuffer2.data;
                // Bytes before the next sync byte are skipped; if there is none, position moves to
                // limit.
                while (true) {
                    if (i16 >= i17) {
                        i16 = i17;
                        break;
                    } else if (data[i16] == 71) {
                        break;
                    } else {
                        i16++;
                    }
                }
                byteBuffer2.setPosition(i16);
                int i18 = byteBuffer2.position + 188;
                int i19 = byteBuffer2.limit;
                // If the packet is not fully buffered yet, 0 is returned and the next call reads
                // more.
                if (i18 > i19) {
                    return 0;
                }
                // The four header bytes are read as one int; if bit 23 is set, the whole packet is
                // discarded.
                int i20 = byteBuffer2.readInt();
                if ((8388608 & i20) != 0) {
                    byteBuffer2.setPosition(i18);
                    return 0;
                }
                // Bit 22 becomes flag 1 for the sink, bits 8 to 20 form the sink key, bit 5 says
                // an extra field follows the header, and bit 4 says a payload is present. The
                // packet is skipped when it has no payload or its key has no sink.
                int i21 = (4194304 & i20) != 0 ? 1 : 0;
                int i22 = (2096896 & i20) >> 8;
                boolean z2 = (i20 & 32) != 0;
                boolean z3 = (i20 & 16) != 0;
                PacketSink packetSink3 = z3 ? (PacketSink) sparseArray.get(i22) : null;
                if (packetSink3 == null) {
                    byteBuffer2.setPosition(i18);
                    return 0;
                }
                // The low 4 bits hold a counter. A key seen for the first time defaults to this
                // counter minus one, so its first packet looks continuous.
                int i23 = i20 & 15;
                SparseIntArray sparseIntArray = this.continuityCounters;
                int i24 = sparseIntArray.get(i22, i23 - 1);
                sparseIntArray.put(i22, i23);
                // A repeated counter marks a duplicate packet, which is skipped. Any other jump,
                // such as 5 after 3, releases the sink so it drops partial data, while 0 after 15
                // counts as continuous because of the mask with 15.
                if (i24 == i23) {
                    byteBuffer2.setPosition(i18);
                    return 0;
                }
                if (i23 != ((i24 + 1) & 15)) {
                    packetSink3.release();
                }
                if (z2) {
                    // The first extra byte gives the field's length. Bit 6 of the next byte adds
                    // flag 2, and the rest of the field is skipped so that position lands on the
                    // payload.
                    int iReadUnsignedByte = byteBuffer2.readUnsignedByte();
                    i21 |= (byteBuffer2.readUnsignedByte() & 64) != 0 ? 2 : 0;
                    byteBuffer2.skipBytes(iReadUnsignedByte - 1);
                }
                boolean z = this.initialized;
                // Before initialization, keys in trackedPids are held back. The limit is narrowed
                // to the packet end so the sink reads only this packet, then restored for the
                // packets after it.
                if (z || !this.trackedPids.get(i22, false)) {
                    byteBuffer2.setLimit(i18);
                    packetSink3.handleError(i21, byteBuffer2);
                    byteBuffer2.setLimit(i19);
                }
                // The packet may have finished initialization; then the stream is read again from the start.
                if (!z && this.initialized && length != -1) {
                    this.pendingSeek = true;
                }
                // Leaves position at the packet end, so the next call starts with the following
                // packet.
                byteBuffer2.setPosition(i18);
                return 0;
            }
        }
    }

    @Override // unnamed.Extractor
    public final void release() {
    }
}
