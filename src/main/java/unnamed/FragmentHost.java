/*
 * Wraps a FragmentHostCallback; refresh tells its fragment manager that state is no longer saved.
 */
package unnamed;

import androidx.fragment.app.FragmentHostCallback;

public final class FragmentHost {
    
    public final FragmentHostCallback host;
    
    public FragmentHost(FragmentHostCallback host) {
        this.host = host;
    }
    
    public final void refresh() {
        host.fragmentManager.noteStateNotSaved();
    }
}
