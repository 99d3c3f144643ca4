/*
 * Stateless QueryInput whose single shared INSTANCE needs no construction.
 */
package unnamed;

public final class DefaultProvider5 implements QueryInput {
    public static final DefaultProvider5 INSTANCE = new DefaultProvider5();
}
