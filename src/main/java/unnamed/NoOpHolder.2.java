/*
 * Stateless DepartureItem shared through one static instance.
 */
package unnamed;

public final class NoOpHolder implements DepartureItem {

    public static final NoOpHolder instance = new NoOpHolder();

}
