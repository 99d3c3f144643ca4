/*
 * Enum of four position constants with no data or behavior.
 */
package unnamed;

public enum ToolbarPosition {
   Top,
   Bottom,
   None,
   All;
}
