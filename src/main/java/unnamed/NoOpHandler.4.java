/*
 * Stateless MarkerOne implementation, shared through the INSTANCE singleton.
 */
package unnamed;

public final class NoOpHandler implements MarkerOne {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
