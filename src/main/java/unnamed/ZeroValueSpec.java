/*
 * A singleton NumberSpec whose floats hold a single 0.0, matching its reported size of 1, under
 * SemanticKey.zeroValue.
 */
package unnamed;

public final class ZeroValueSpec extends NumberSpec {

    public static final ZeroValueSpec INSTANCE = new ZeroValueSpec();
    public final FloatValues floats = new FloatValues(new float[]{0.0F}, this);

    @Override
    public final String getKey() {
        return SemanticKey.zeroValue.key;
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
