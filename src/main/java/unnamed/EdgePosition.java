/*
 * Enumerates four position constants, Top, Middle, Bottom and Single, in that ordinal order.
 */
package unnamed;

public enum EdgePosition {
   Top,
   Middle,
   Bottom,
   Single
}
