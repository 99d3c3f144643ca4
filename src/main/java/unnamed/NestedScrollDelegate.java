package unnamed;

public interface NestedScrollDelegate {
    /**
     * Implementations without a base value report 0.
     */
    default float getBaseValue() {
        return 0.0f;
    }

    void dispatchScroll(DensityConversions density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
