/*
 * Two-state enum of STABLE and UNSTABLE with no extra fields.
 */
package unnamed;

public enum StabilityLevel {
    STABLE,
    UNSTABLE;

    private StabilityLevel() { }
}
