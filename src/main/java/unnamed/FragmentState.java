/*
 * Mutable record that pairs a fragment with its index, its current and target lifecycle states, a
 * flag for initial state, and four event counters.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentState {
    public int index;
    public Fragment fragment;
    public boolean hasInitialState;
    public LifecycleState currentState;
    public LifecycleState targetState;
    public int startCount;
    public int stopCount;
    public int resumeCount;
    public int pauseCount;

    /**
     * Starts both states at RESUMED, leaves hasInitialState false, and keeps all counters at zero.
     */
    public FragmentState(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
        this.currentState = LifecycleState.RESUMED;
        this.targetState = LifecycleState.RESUMED;
        this.hasInitialState = false;
    }

    /**
     * The third int is not stored; it only selects this overload, which sets hasInitialState to
     * true.
     */
    public FragmentState(Fragment fragment, int index, int a) {
        this.index = index;
        this.fragment = fragment;
        this.currentState = LifecycleState.RESUMED;
        this.targetState = LifecycleState.RESUMED;
        this.hasInitialState = true;
    }

    /**
     * Leaves every field at its default: null references, zero counters and a false flag.
     */
    public FragmentState() {

    }
}
