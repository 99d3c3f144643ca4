/*
 * Declares three constants in a fixed order, so their ordinals run from 0 to 2.
 */
package unnamed;

public enum v83 {
   NONE,
   ALL_JSON_OBJECTS,
   POLYMORPHIC
}
