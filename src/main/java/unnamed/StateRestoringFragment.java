/*
 * Screen store whose restoreState launches a coroutine that restores from the bundle and the saved
 * state handle.
 */
package unnamed;

import android.os.Bundle;

public final class StateRestoringFragment extends ImageRequestStore {
    public LaunchedJob job;

    public StateRestoringFragment(ScreenController controller) {
        super(controller);
    }

    @Override
    public final void restoreState(Bundle bundle, RouteResolver savedStateHandle) {
        // Any earlier restore job is cancelled first, so job only ever refers to the latest
        // launch.
        CancellableJob current = this.job;
        if (current != null) {
            current.cancel(null);
        }
        this.job = CoroutineLauncher.launch(this, null, null, new CaseSuspendLambda(this, bundle, savedStateHandle, null, 8), 3);
    }
}
