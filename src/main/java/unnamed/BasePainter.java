package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Painter base with no intrinsic size by default.
 */
public abstract class BasePainter {
    @NotNull
    public static final ChartFactory Companion = new ChartFactory();
    /**
     * 0 marks the class as stable for Compose.
     */
    public static final int $stable = 0;
    private final long intrinsicSize;

    public BasePainter() {
        // Width and height packed as two NaN floats, i.e. no intrinsic size
        intrinsicSize = 9205357640488583168L;
    }

    public long getIntrinsicSize() {
        return this.intrinsicSize;
    }

    public abstract void draw(long size, PlaceholderMarker4 drawScope, float alpha);
}
