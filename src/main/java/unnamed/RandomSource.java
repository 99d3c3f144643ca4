/*
 * Produces random ints and longs from one abstract source of random bits, and builds bounded
 * variants on top of it. Subclasses supply only nextBits. The bounded methods take a power-of-two
 * shortcut or reject draws that would bias the result. A shared PROVIDER is picked once from the
 * platform SDK level.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class RandomSource {
    @NotNull
    public static final DefaultRandom DEFAULT = new DefaultRandom(null);
    public static final RandomProvider PROVIDER;

    static {
        Integer sdkInt = PlatformVersion.sdkInt;
        // The legacy provider is used only when the SDK level is known and below 34; a null level
        // selects the modern one.
        PROVIDER = sdkInt != null && sdkInt.intValue() < 34 ? new LegacyRandomProvider() : new ModernRandomProvider(0);
    }

    public RandomSource() {
    }

    public abstract int nextBits(int bitCount);

    public int nextRawInt() {
        return nextBits(32);
    }

    public int nextInt(int until) {
        return nextIntBounded(until);
    }

    public int nextIntBounded(int until) {
        int nextInt;
        int i;
        if (until <= 0) {
            throw new IllegalArgumentException(ParcelWriter.boundsErrorMessage(0, until).toString());
        }
        if (until <= 0 && until != Integer.MIN_VALUE) {
            do {
                nextInt = nextRawInt();
            } while (nextInt < 0 || nextInt >= until);
            return nextInt;
        }
        // For a power of two the low bits suffice: until 8 gives nextBits(31 - 28), three bits, so
        // the result is 0 to 7.
        if (((-until) & until) == until) {
            return nextBits(31 - Integer.numberOfLeadingZeros(until));
        }
        // Otherwise a non-negative 31-bit draw is reduced modulo until, retrying when the draw
        // falls in the last incomplete block, which shows up as int overflow.
        do {
            nextInt = nextRawInt() >>> 1;
            i = nextInt % until;
        } while ((until - 1) + (nextInt - i) < 0);
        return i;
    }

    public long nextRawLong() {
        return (((long) nextRawInt()) << 32) + nextRawInt();
    }

    public long nextLongRange(long from, long until) {
        long nextRawLong;
        if (until <= from) {
            throw new IllegalArgumentException(ParcelWriter.boundsErrorMessage(from, until).toString());
        }
        long j = until - from;
        if (j > 0) {
            long j2;
            if (((-j) & j) == j) {
                int i = (int) j;
                int i2 = (int) (j >>> 32);
                int nextBits;
                if (i != 0) {
                    nextBits = nextBits(31 - Integer.numberOfLeadingZeros(i));
                    j2 = nextBits & 4294967295L;
                } else if (i2 != 1) {
                    j2 = (((long) nextBits(31 - Integer.numberOfLeadingZeros(i2))) << 32) + (nextRawInt() & 4294967295L);
                } else {
                    nextBits = nextRawInt();
                    j2 = nextBits & 4294967295L;
                }
            } else {
                long half;
                do {
                    half = nextRawLong() >>> 1;
                    j2 = half % j;
                } while ((j - 1) + (half - j2) < 0);
            }
            return from + j2;
        }
        // The range overflowed past Long.MAX_VALUE, so whole longs are drawn until one falls in
        // [from, until).
        do {
            nextRawLong = nextRawLong();
        } while (from > nextRawLong || nextRawLong >= until);
        return nextRawLong;
    }

    public RandomSource(int i) {
    }
}
