/*
 * Provides a Strategy implementation that has no state and an empty constructor.
 */
package unnamed;

public final class NoOpImpl10 implements Strategy
{
    public NoOpImpl10() {
    }
}
