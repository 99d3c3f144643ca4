/*
 * Empty final class implementing EmptyInterface; it adds no state or behavior.
 */
package unnamed;

public final class NoOpDelegate3 implements EmptyInterface
{
}
