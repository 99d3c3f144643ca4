/*
 * Implements RoiContainer with a constructor that ignores its FlightItem argument.
 */
package unnamed;

public final class NoOpVisitor3 implements RoiContainer {
    public NoOpVisitor3(FlightItem roi) {}
}
