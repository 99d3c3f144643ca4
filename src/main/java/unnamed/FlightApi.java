/*
 * Declares no members of its own beyond those inherited from ApiService.
 */
package unnamed;

public interface FlightApi extends ApiService {}
