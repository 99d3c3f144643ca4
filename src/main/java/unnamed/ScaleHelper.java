package unnamed;

public interface ScaleHelper {
    /**
     * Casts to ScaleImpl, so any other implementation throws ClassCastException; the flag passed
     * is always true.
     */
    static Modifier3 scale(ScaleHelper helper, Modifier3 modifier3, float scale) {
        return ((ScaleImpl) helper).apply(modifier3, scale, true);
    }
}
