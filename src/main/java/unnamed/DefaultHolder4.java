/*
 * Holds one shared, stateless instance exposed through INSTANCE.
 */
package unnamed;

public final class DefaultHolder4 {
    public static final DefaultHolder4 INSTANCE = new DefaultHolder4();
}
