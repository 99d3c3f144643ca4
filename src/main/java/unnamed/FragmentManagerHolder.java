/*
 * A subclass of androidx.fragment.app.t that keeps the androidx.fragment.app.y it is given in
 * fragmentManager.
 */
package unnamed;

public final class FragmentManagerHolder extends androidx.fragment.app.t {
    public final androidx.fragment.app.y fragmentManager;

    public FragmentManagerHolder(androidx.fragment.app.y fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
