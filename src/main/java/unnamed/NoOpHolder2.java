/*
 * Stateless SearchIntent with one shared instance. It has no equals of its own, so comparison is
 * by identity.
 */
package unnamed;

public final class NoOpHolder2 implements SearchIntent {
    public static final NoOpHolder2 INSTANCE = new NoOpHolder2();
}
