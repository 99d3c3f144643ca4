/*
 * Runnable that notifies a copied list of callbacks in list order. It calls onComplete on each
 * callback when loadState is 1 and onStart on each otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackRunner implements Runnable {
    public final ArrayList callbacks;
    public final int loadState;

    public InitCallbackRunner(List list, int loadState, Throwable th) {
        ResourceAndStringUtils.checkNotNull(list, "initCallbacks cannot be null");
        // Copying the list means later changes to the caller's list do not change which callbacks
        // run.
        this.callbacks = new ArrayList(list);
        this.loadState = loadState;
    }

    @Override
    public final void run() {
        ArrayList arrayList = this.callbacks;
        int size = arrayList.size();
        int i = 0;
        // Any loadState other than 1, for example 0 or 2, takes the onStart branch.
        if (this.loadState != 1) {
            while (i < size) {
                ((Task3) arrayList.get(i)).onStart();
                i++;
            }
            return;
        }
        while (i < size) {
            ((Task3) arrayList.get(i)).onComplete();
            i++;
        }
    }
}
