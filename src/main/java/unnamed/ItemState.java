/*
 * States an item can be in. Ordinals follow declaration order, so reordering the constants shifts
 * them.
 */
package unnamed;

public enum ItemState {
    Disabled,
    Multiselect,
    Expanded,
    Collapsed
}
