/*
 * Declares an empty marker interface with no methods for implementers.
 */
package unnamed;

public interface EmptyMarker19 {}
