/*
 * A listener with no members of its own, exposed through one shared instance.
 */
package unnamed;

public final class NoopListener4 implements ListenerBase {
    public static final NoopListener4 instance = new NoopListener4();
}
