/*
 * Extends ViewState and declares no members, so implementers gain only the ViewState type.
 */
package unnamed;

public interface StoreEffectListener extends ViewState {
}
