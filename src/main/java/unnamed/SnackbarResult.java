/*
 * Two outcomes: dismissed, or the action was performed.
 */
package unnamed;

public enum SnackbarResult {

    Dismissed,
    ActionPerformed

}
