/*
 * View model state with a mutable count and an enabled flag.
 */
package unnamed;

public final class SelectionState extends BaseViewModel2 {

    public int count;
    public boolean isEnabled;
}
