/*
 * Three frequency levels, with ordinals 0, 1 and 2 in the order Rare, Usual, Often.
 */
package unnamed;

public enum Frequency {
  Rare,
  Usual,
  Often
}
