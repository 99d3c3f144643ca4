/*
 * Stateless ReportTarget implementation that adds no fields or methods to the interface.
 */
package unnamed;

public final class EmptyMarker42 implements ReportTarget {
}
