/*
 * Scroll trigger over a RunArgs state. When invoked, it checks whether the state can move in one
 * direction and, if so, launches a PageScrollContinuation in the captured coroutine scope, then
 * returns whether a scroll was started. The case index only picks the direction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalTrigger implements Function0 {
    public final int $caseIndex;
    public final RunArgs state;
    public final CoroutineScope scope;

    public ConditionalTrigger(RunArgs runArgs, CoroutineScope coroutineScope, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.state = runArgs;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // Indices 0 and 2 behave the same, scrolling backward with continuation flag 0. Index 1
        // and the default branch, which catches 3 and every other value, scroll forward with flag
        // 1.
        switch (this.$caseIndex) {
            case 0: {
                RunArgs state = this.state;
                CoroutineScope scope = this.scope;
                if (state.canScrollBackward()) {
                    // launch returns at once, so true means the scroll was started, not that it
                    // finished. When canScrollBackward is false, nothing is launched and false
                    // comes back.
                    CoroutineLaunchers.launch(scope, null, null, new PageScrollContinuation(0, null, state), 3);
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            }
            case 1: {
                RunArgs state = this.state;
                CoroutineScope scope = this.scope;
                if (state.canScrollForward()) {
                    CoroutineLaunchers.launch(scope, null, null, new PageScrollContinuation(1, null, state), 3);
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            }
            case 2: {
                RunArgs state = this.state;
                CoroutineScope scope = this.scope;
                if (state.canScrollBackward()) {
                    CoroutineLaunchers.launch(scope, null, null, new PageScrollContinuation(0, null, state), 3);
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            }
            default: {
                RunArgs state = this.state;
                CoroutineScope scope = this.scope;
                if (state.canScrollForward()) {
                    CoroutineLaunchers.launch(scope, null, null, new PageScrollContinuation(1, null, state), 3);
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            }
        }
    }
}
