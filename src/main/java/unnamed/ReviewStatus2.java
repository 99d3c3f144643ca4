/*
 * Two states, Review then Claimed, with ordinals 0 and 1.
 */
package unnamed;

public enum ReviewStatus2 {
    Review,
    Claimed
}
