/*
 * Stateless EmptyTagB implementation available as one shared INSTANCE.
 */
package unnamed;

public final class NoneProvider implements EmptyTagB {
    public static final NoneProvider INSTANCE = new NoneProvider();
}
