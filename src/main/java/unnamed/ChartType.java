/*
 * Enumerates two chart styles, Line and Bar, in that order.
 */
package unnamed;

public enum ChartType {
    Line,
    Bar
}
