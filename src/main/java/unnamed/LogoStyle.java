/*
 * Enumerates four logo placement options: Top, Bottom, All and None.
 */
package unnamed;

public enum LogoStyle {
   Top,
   Bottom,
   All,
   None;
}
