/*
 * Holds a seek index for one stream of track type 1 or 2, made of parallel arrays of byte
 * positions and time-unit counts plus a per-unit duration derived from the stream header. The
 * constructor checks the track type and builds a four-byte chunk tag from the type and the stream
 * number. It also computes frameDuration from the header's length, scale and rate. getPoint turns
 * one array slot into a time and position pair. getSeekPoints converts a requested time into a
 * unit count, locates a slot with ArrayUtils2.binarySearchFloor, and returns that slot's point
 * together with its successor.
 */
package unnamed;

import java.math.RoundingMode;

public final class ChunkIndex2 {

    public int chunkCount;
    public final StreamHeader format;
    public final long frameDuration;
    public long lastPosition;
    public int offset;
    public long[] positions;
    public int sampleCount;
    public int[] timeUnits;
    public final EventSink2 timeBase;
    public int timescale;
    public final int tag;
    public final int extraTag;
    public int keyframeCount;
    public int entryCount;

    public ChunkIndex2(final int extraTag, final StreamHeader format, final EventSink2 timeBase) {
        super();
        final int d = format.length;
        this.timescale = d;
        this.format = format;
        final int a = format.getTrackType();
        boolean b = true;

        // b stays true only for track types 1 and 2, and that result is handed to wx1.n.
        if (a != 1 && a != 2) {
            b = false;
        }

        wx1.n(b);

        int tag;
        if(a == 2) {
            tag = 1667497984;
        } else {
            tag = 1651965952;
        }

        // two ASCII digits of the stream number
        final int streamDigits = (extraTag % 10 + 48) << 8 | extraTag / 10 + 48;
        // Worked example for extraTag 7: 7 % 10 + 48 = 0x37 is shifted into bits 8..15, and 7 / 10
        // + 48 = 0x30 fills the low byte. That gives 0x3730, which is ORed into the low half of
        // the type tag. Each half holds one digit only for stream numbers 0 to 99.
        this.tag = tag | streamDigits;

        final long frameDuration = format.scale * 1000000L;
        final long c = format.rate;
        final String text = ArrayUtils2.text;

        // frameDuration is computed from the header length, scale times 1000000 and rate, with
        // rounding down.
        this.frameDuration = ArrayUtils2.scaleLargeValue(d, frameDuration, c, RoundingMode.DOWN);

        this.timeBase = timeBase;
        // The extraTag field gets a value only for track type 2, combining the same digits with
        // 0x62640000. Other types store -1.
        this.extraTag = a == 2 ? streamDigits | 0x62640000 : -1;
        this.lastPosition = -1L;
        // Both arrays start with 512 slots and are read in parallel by index.
        this.positions = new long[512];
        this.timeUnits = new int[512];
    }

    public final TimePositionPair getPoint(final int index) {
        final long units = this.timeUnits[index];
        // The time is frameDuration divided by timescale, multiplied by the stored units, with the
        // integer division done first. For example, frameDuration 40000, timescale 1 and units 3
        // give 120000.
        return new TimePositionPair(this.frameDuration * 1 / this.timescale * units, positions[index]);
    }


    public final SeekPoints getSeekPoints(long timeUs) {
        // With no entries there is nothing to search. Both bounds are then time 0 at lastPosition,
        // which starts at -1.
        if (entryCount != 0) {
            // The requested time is divided by the per-unit duration and truncated. For example,
            // timeUs 250000 with 40000 per unit gives n = 6.
            final int n = (int)((timeUs) / ((frameDuration * 1) / this.timescale));

            final int n3 = ArrayUtils2.binarySearchFloor(this.timeUnits, n, true, true);
            // An exact match returns the same point as both bounds. Otherwise the found slot and
            // the next one bracket the requested time.
            if (this.timeUnits[n3] == n) {
                final TimePositionPair timePositionPair = this.getPoint(n3);
                return new SeekPoints(timePositionPair, timePositionPair);
            }

            final TimePositionPair timePositionPair2 = this.getPoint(n3);
            final int n4 = n3 + 1;
            // When n3 is the last slot of the arrays there is no successor, so the single point is
            // returned twice.
            if (n4 < this.positions.length) {
                return new SeekPoints(timePositionPair2, this.getPoint(n4));
            }
            return new SeekPoints(timePositionPair2, timePositionPair2);
        } else {
            final TimePositionPair timePositionPair3;
            return new SeekPoints(timePositionPair3 = new TimePositionPair(0L, this.lastPosition), timePositionPair3);
        }
    }
}
