/*
 * Interface that extends ViewState and declares no members of its own.
 */
package unnamed;

public interface Dispatchable extends ViewState {
}
