/*
 * Base callback for an inset animation, where subclasses must supply onProgress. onPrepare and
 * onEnd do nothing by default, and onStart hands back the start values it is given unchanged. The
 * dispatch mode is set once in the constructor and can only be read back afterwards. The two
 * public constants give the stop and continue-on-subtree mode values.
 */
package unnamed;

import java.util.List;

public abstract class InsetsAnimationCallback {
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;
    public static final int DISPATCH_MODE_STOP = 0;
    InsetsSource mDispachedInsets;
    private final int mDispatchMode;

    public InsetsAnimationCallback(int dispatchMode) {
        this.mDispatchMode = dispatchMode;
    }

    public final int getDispatchMode() {
        return this.mDispatchMode;
    }

    public void onEnd(TransitionValues transitionValues) {
    }

    public void onPrepare(TransitionValues transitionValues) {
    }

    public TransitionStartValues onStart(TransitionValues transitionValues, TransitionStartValues transitionStartValues) {
        return transitionStartValues;
    }

    public abstract InsetsSource onProgress(InsetsSource insetsSource, List list);
}
