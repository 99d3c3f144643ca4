/*
 * Subinterface of ParentInterface that declares no members of its own.
 */
package unnamed;

public interface SubInterface extends ParentInterface {
}
