/*
 * Declares no members beyond those it inherits from MarkerBase.
 */
package unnamed;

public interface MarkerInterface25 extends MarkerBase {
}
