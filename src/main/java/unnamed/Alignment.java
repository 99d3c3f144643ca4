/*
 * Enum of three constants, Left, Right and Center, with no behavior.
 */
package unnamed;

public enum Alignment {
   Left,
   Right,
   Center
}
