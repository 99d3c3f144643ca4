/*
 * Four overflow modes: visible, clipped, or shown with an expand or expand-or-collapse indicator.
 */
package unnamed;

public enum OverflowType {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator;

}
