/*
 * Three sheet positions: hidden, fully expanded, or partially expanded.
 */
package unnamed;

public enum SheetState {
    Hidden,
    Expanded,
    PartiallyExpanded
}
