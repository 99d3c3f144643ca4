package unnamed;

public abstract class DimensionDefaults {
    public static final float DefaultSize;

    static {
        he4.b(16, 8);
        DefaultSize = 200f;
    }

    /**
     * Converts the base size to whole pixels through the current density and keeps the wrapper
     * across recompositions.
     */
    public static PxValue rememberSizePx(xr3 composer) {
        float size = BaseDimensions.size;
        jgh local = ht3.h;
        n09 composerImpl = (n09) composer;

        int px = ((g85) composerImpl.k(local)).r0(size);
        boolean changed = composerImpl.e(px);
        Object obj = composerImpl.T();

        // Recreate the remembered value when the pixel size changed or nothing is stored yet
        if (changed || obj == vr3.a) {
            obj = new PxValue(px);
            composerImpl.r0(obj);
        }

        return (PxValue) obj;
    }
}
