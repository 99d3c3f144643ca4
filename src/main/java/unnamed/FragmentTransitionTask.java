/*
 * Defers one of two calls on a Fragment so it can be posted as a Runnable.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionTask implements Runnable {
    public final int mode;
    public final Fragment fragment;

    public FragmentTransitionTask(Fragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Mode 0 starts the postponed enter transition. Any other value calls the start-transition
        // listener with false.
        switch (this.mode) {
            case 0:
                fragment.startPostponedEnterTransition();
                return;
            default:
                fragment.callStartTransitionListener(false);
                return;
        }
    }
}
