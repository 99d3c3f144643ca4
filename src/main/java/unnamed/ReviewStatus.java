/*
 * Enumerates two review states, Review and Claimed.
 */
package unnamed;

public enum ReviewStatus {
    Review,
    Claimed
}
