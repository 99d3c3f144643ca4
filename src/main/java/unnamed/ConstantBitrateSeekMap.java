/*
 * Maps a seek time in microseconds to a byte position in a stream with constant bitrate, and
 * reports duration as data size divided by bitrate. Every seek returns one point, used as both the
 * before and after point.
 */
package unnamed;

import java.math.BigInteger;

public final class ConstantBitrateSeekMap implements SeekMap {

    public final ConstantBitrateParams params;

    public ConstantBitrateSeekMap(ConstantBitrateParams constantBitrateParams) {
        this.params = constantBitrateParams;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        ConstantBitrateParams constantBitrateParams = this.params;
        // Example: bitrate 1,000,000 at time 1,000,000 gives a scaled value of 1,000,000.
        long scaled = constantBitrateParams.format.bitrate * j / 1000000L;
        long startPosition = constantBitrateParams.startPosition;
        BigInteger integer = BigInteger.valueOf(scaled);
        long endPosition = constantBitrateParams.endPosition;
        // BigInteger keeps the product from overflowing. Example: start 0, end and dataSize both
        // 2,000,000 gives 1,000,000, minus 30000 is 970,000, inside the clamp range [0,
        // 1,999,999]. A zero dataSize makes the divide throw ArithmeticException.
        long position = RangeUtils.clamp(integer.multiply(BigInteger.valueOf(endPosition - startPosition)).divide(BigInteger.valueOf(constantBitrateParams.dataSize)).longValue() + startPosition
                - 30000L, constantBitrateParams.startPosition, endPosition - 1L);
        SeekPoint seekPoint;
        return new SeekPoints(seekPoint = new SeekPoint(j, position), seekPoint);
    }

    @Override
    public final long getDurationUs() {
        // Example: dataSize 2,000,000 at bitrate 1,000,000 gives 2,000,000 µs; a zero bitrate
        // throws ArithmeticException.
        return (this.params.dataSize * 1000000L) / this.params.format.bitrate;
    }
}
