/*
 * Holds a volatile released flag; checkNotReleased throws once it is set.
 */
package unnamed;

public final class ReleasableGuard {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
