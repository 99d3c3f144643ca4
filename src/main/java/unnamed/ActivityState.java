/*
 * Two-value enum marking an activity as either still active or finished.
 */
package unnamed;

public enum ActivityState {
    Active,
    Finished
}
