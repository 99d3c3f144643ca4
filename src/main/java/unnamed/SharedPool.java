/*
 * Holds one shared ComposeEmptyKey built with 10, which TimelineContentLambda compares by identity
 * against the composer's remembered value.
 */
package unnamed;

public final class SharedPool {
    public static final ComposeEmptyKey POOL = new ComposeEmptyKey(10);
}
