/*
 * Declares an interface with no methods, so implementing it adds a type but no behaviour.
 */
package unnamed;

public interface MarkerInterface23 {
}
