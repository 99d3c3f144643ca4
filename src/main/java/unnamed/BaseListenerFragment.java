/*
 * Fragment base class that keeps registered listeners in insertion order, with duplicates ignored
 * by the set.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class BaseListenerFragment extends Fragment {
    public final LinkedHashSet listeners = new LinkedHashSet();

    public void addListener(SharedConstantsHelper listener) {
        listeners.add(listener);
    }
}
