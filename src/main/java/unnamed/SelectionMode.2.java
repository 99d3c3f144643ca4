/*
 * Four selection states, with ordinals following the declared order from Disabled to Collapsed.
 */
package unnamed;

public enum SelectionMode {
   Disabled,
   Multiselect,
   Expanded,
   Collapsed;
}
