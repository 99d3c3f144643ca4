/*
 * Formats any Number as its truncated int value and returns one fixed tween spec for every value.
 */
package unnamed;

public final class IntNumberFormatter implements TextStyle2 {
    @Override
    public final String format(Number value) {
        return String.valueOf(value.intValue());
    }

    @Override
    public final SpecFactory spec(Number value, boolean animated) {
        value.intValue();
        // The spec is built from 1000 and 0 whatever the value or the animated flag is.
        return BitmapUtils.tween(1000, 0, null, 6);
    }
}
