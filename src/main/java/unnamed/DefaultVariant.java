/*
 * Stateless Variant implementation offered through the shared INSTANCE field.
 */
package unnamed;

public final class DefaultVariant implements Variant {

    public static final DefaultVariant INSTANCE = new DefaultVariant();
}
