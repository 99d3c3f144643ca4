package unnamed;

/**
 * Plain holder that exposes the wrapped ShareType2 source without changing it.
 */
public final class SourceWrapper2 implements SourceOwner {
    public final ShareType2 source;

    public SourceWrapper2(ShareType2 source) {
        this.source = source;
    }

    public final ShareType2 getSource() {
        return this.source;
    }
}
