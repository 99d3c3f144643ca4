package unnamed;

/**
 * Holds fixed layout constants for a card: maximum width, full corner shape, padding and gap.
 */
public abstract class CardDefaults {
    public static final float maxWidth;
    public static final ShapeKey shape;
    public static final float padding;
    public static final float gap;

    static {
        maxWidth = 40.0f;
        shape = ShapeKey.CornerFull;
        padding = 8.0f;
        gap = 24.0f;
    }
}
