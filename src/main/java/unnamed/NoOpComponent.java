/*
 * Declares a marker component with no state or behaviour of its own.
 */
package unnamed;

public final class NoOpComponent implements ComponentMarker {}
