/*
 * A PlayerControl whose dispose does nothing and which holds no state.
 */
package unnamed;

public final class NoOpDisposable implements PlayerControl {
    @Override
    public final void dispose() {
    }
}
