/*
 * Placeholder7 implementation that adds no fields or methods.
 */
package unnamed;

public final class EmptySpec implements Placeholder7
{
}
