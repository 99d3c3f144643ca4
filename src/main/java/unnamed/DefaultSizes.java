/*
 * Exposes a single float size, copied from SizeDefaults when this class is initialized.
 */
package unnamed;

public abstract class DefaultSizes {
    public static final float size = SizeDefaults.defaultSize;

    public static float getSize() {
        return DefaultSizes.size;
    }
}
