/*
 * Final class with no fields, methods or supertype besides Object.
 */
package unnamed;

public final class UnusedMarker2 {
}
