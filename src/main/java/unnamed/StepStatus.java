/*
 * Status values for a step; ordinal order follows declaration, starting with Completed.
 */
package unnamed;

public enum StepStatus {
    Completed,
    FinalCompleted,
    Current,
    Upcoming
}
