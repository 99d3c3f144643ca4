/*
 * Turns a DrawDelegateKt into an outline factory. createOutline lets the delegate draw into a
 * fresh path for the packed size and layout direction, closes the path, and wraps it in a
 * PointerState. Two factories are equal when they hold the same delegate instance.
 */
package unnamed;

public final class FrameFactory implements TaskFactory {
    public final DrawDelegateKt source;

    public FrameFactory(DrawDelegateKt drawDelegateKt) {
        this.source = drawDelegateKt;
    }

    @Override
    public final ShapeOutline createOutline(long j, LayoutDir layoutDirection, DensityConversions density) {
        PathWrapper path = PathHelper.createPathWrapper();
        this.source.invoke(path, new PackedSize(j), layoutDirection);
        path.androidPath.close();
        return new PointerState(path);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        FrameFactory frameFactory = other instanceof FrameFactory ? (FrameFactory) other : null;
        // Delegates are compared by reference, and hashCode uses the same delegate.
        return (frameFactory != null ? frameFactory.source : null) == this.source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
