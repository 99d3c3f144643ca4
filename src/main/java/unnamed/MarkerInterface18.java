/*
 * Declares no methods; implementing it only tags a type as a MarkerInterface18.
 */
package unnamed;

public interface MarkerInterface18 {
}
