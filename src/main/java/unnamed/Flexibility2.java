/*
 * Three constants with no fields, in ordinal order INFLEXIBLE, FLEXIBLE_UPPER_BOUND,
 * FLEXIBLE_LOWER_BOUND.
 */
package unnamed;

public enum Flexibility2 {
  INFLEXIBLE,
  FLEXIBLE_UPPER_BOUND,
  FLEXIBLE_LOWER_BOUND;

  Flexibility2() {}
}
