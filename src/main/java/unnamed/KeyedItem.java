/*
 * Marker interface that extends ViewState without adding any members.
 */
package unnamed;

public interface KeyedItem extends ViewState {
}
