/*
 * Extends ViewState without adding members, so it only narrows the type.
 */
package unnamed;

public interface ObservableContract extends ViewState {
}
