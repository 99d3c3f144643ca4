/*
 * The two choices for skipping a step: check-in or boarding.
 */
package unnamed;

public enum SkipOption {
    SkipCheckIn,
    SkipBoarding;
}
