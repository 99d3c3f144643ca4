package unnamed;

/**
 * Reports bounds by casting its path source to PlatformPath and returning that path's bounds.
 */
public final class ValueWrapper9 extends ValueWrapperBase {
    public final PathShapes source;

    public ValueWrapper9(PathShapes source) {
        this.source = source;
    }

    @Override
    public final FloatRect getBounds() {
        return ((PlatformPath) source).getBounds();
    }
}
