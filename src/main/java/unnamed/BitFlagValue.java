/*
 * A filter that matches a value when the bit at position shift is set. With shift 3, it matches 8
 * and 9 but not 7.
 */
package unnamed;

public final class BitFlagValue extends MeasurementFilter {
    @Override
    public final Boolean matches(int value) {
        return (value & (1 << shift)) != 0;
    }

    public BitFlagValue(int mask, int shift, int mode, byte cause) {
        super(mask, shift, mode, cause);
    }
}
