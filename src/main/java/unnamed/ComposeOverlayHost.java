/*
 * Hosts overlay requests for Compose. handle wraps each incoming ComposeRequest in an OverlayState
 * and runs a SuspendBlock through MutationLock.runMutation with this host's lock. RenderContent
 * reads the current OverlayState from stateHolder and hands it, with its request, to
 * contentRenderer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

public final class ComposeOverlayHost implements RequestHandler {
    public final BundleState stateHolder;
    public final MutationLock mutex;
    public final ComposeKey contentRenderer;

    public ComposeOverlayHost(ComposeKey contentRenderer) {
        this.contentRenderer = contentRenderer;
        this.mutex = new MutationLock();
        // Starts as null, so RenderContent draws nothing until some value is stored.
        this.stateHolder = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    }

    @Override
    public final Object handle(ComposeRequest event, SuspendContinuation $completion) {
        OverlayState entry = new OverlayState(event);
        SuspendBlock executionBlock = new SuspendBlock(this, entry, null, 6);
        Object result =
                MutationLock.runMutation(this.mutex, executionBlock, $completion);
        // Passes suspension on to the caller; once the block completes without suspending, Unit is
        // returned instead of the block's result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    public final void RenderContent(final Function0 content, Composer composer, final int $changed) {
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(723898654);
        int flags = $changed;
        int temp;
        // Adds this host's changed bit: 32 when the composer reports a change, 16 when it reports
        // none.
        if (composerImpl.changed(this)) {
            temp = 32;
        } else {
            temp = 16;
        }
        flags |= temp;
        // Example: with $changed 0 and no change, flags is 16, and 16 & 0x13 is 16, not 18, so the
        // body runs; the first argument is false only when the masked flags equal 18.
        if (composerImpl.shouldExecute((flags & 0x13) != 18, (flags & 1))) {
            OverlayState state = (OverlayState) this.stateHolder.getValue();
            if (state == null) {
                // The group is still closed before the early return; this restart lambda differs
                // from the normal path only in its last argument, 0 instead of 1.
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new DelayedInvoker(this, content, $changed, 0));
                }
                return;
            }
            ComposeRequest request = state.request;
            Integer integer = 384;
            this.contentRenderer.invoke(state, request, content, composerImpl, integer);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DelayedInvoker(this, content, $changed, 1));
        }
    }
}
