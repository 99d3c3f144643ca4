/*
 * Stateless DepartureItem singleton with no members beyond INSTANCE.
 */
package unnamed;

public final class NoOpImpl3 implements DepartureItem {
    public static final NoOpImpl3 INSTANCE = new NoOpImpl3();
}
