/*
 * Two-value outcome: either a bound was reached or processing finished.
 */
package unnamed;

public enum BoundStatus {
    BoundReached,
    Finished;

    BoundStatus() {
    }
}
