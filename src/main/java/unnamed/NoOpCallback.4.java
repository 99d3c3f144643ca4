/*
 * Implements Callback with no members beyond a no-argument constructor.
 */
package unnamed;

public final class NoOpCallback implements Callback {
    public NoOpCallback() {
        super();
    }
}
