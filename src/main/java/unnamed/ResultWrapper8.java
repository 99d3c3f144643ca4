/*
 * Wraps one Link as a ScreenEvent3, returned unchanged by getDelegate.
 */
package unnamed;

public final class ResultWrapper8 implements ScreenEvent3 {
    public final Link delegate;

    public ResultWrapper8(Link link) {
        this.delegate = link;
    }

    public final Link getDelegate() {
        return this.delegate;
    }
}
