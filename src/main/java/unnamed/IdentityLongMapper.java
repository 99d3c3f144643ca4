/*
 * A ColorTransform whose transform returns its long input unchanged. Source, destination and
 * intent go to the base class.
 */
package unnamed;

public final class IdentityLongMapper extends ColorTransform {
    @Override
    public final long transform(long value) {
        return value;
    }

    public IdentityLongMapper(ColorSpace2 source, ColorSpace2 destination, int intent) {
        super(source, destination, intent);
    }
}
