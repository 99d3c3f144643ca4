/*
 * Interface extending ValueContract that declares no members of its own.
 */
package unnamed;

public interface WrappedValueContract extends ValueContract {
}
