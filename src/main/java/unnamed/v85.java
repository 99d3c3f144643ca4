/*
 * Declares three severity-like constants whose ordinals run from 0 for WARNING to 2 for HIDDEN.
 */
package unnamed;

public enum v85 {
   WARNING,
   ERROR,
   HIDDEN
}
