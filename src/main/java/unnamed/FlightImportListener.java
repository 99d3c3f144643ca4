/*
 * Declares a subtype of EventStream that adds no methods of its own.
 */
package unnamed;

public interface FlightImportListener extends EventStream {}
