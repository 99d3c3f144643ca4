/*
 * Two choices for a claim request: take the claim or release it.
 */
package unnamed;

public enum ClaimAction {
    Claim,
    Unclaim
}
