/*
 * Returns its input unchanged, a no-op FloatTransform.
 */
package unnamed;

public final class IdentityFloatTransform implements FloatTransform {
    @Override
    public final float transform(float value) {
        return value;
    }
}
