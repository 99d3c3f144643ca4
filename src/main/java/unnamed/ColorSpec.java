/*
 * Describes a three-component color value: a shared singleton whose name comes from
 * SemanticKey.COLOR and whose default components are three zeros.
 */
package unnamed;

public final class ColorSpec extends NumberSpec {

    public static final ColorSpec INSTANCE = new ColorSpec();
    public final ComponentValues colorRef = new ComponentValues(new float[]{0.0f, 0.0f, 0.0f}, this);

    @Override
    public final String getName() {
        return SemanticKey.COLOR.key;
    }

    @Override
    public final int getSize() {
        return 3;
    }
}
