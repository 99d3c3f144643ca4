/*
 * Stateless Placeholder implementation shared through one static instance.
 */
package unnamed;

public final class NoOpPlaceholder implements Placeholder {
    public static final NoOpPlaceholder INSTANCE = new NoOpPlaceholder();
}
