/*
 * An empty interface with no methods or constants, so implementing it adds no behavior.
 */
package unnamed;

public interface Marker14 {}
