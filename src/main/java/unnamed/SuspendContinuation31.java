/*
 * Continuation frame for a suspended InstalledAiAppsSync.syncInstalledApps call. On resume it
 * keeps the result, sets the sign bit of label, and calls the sync again with itself.
 */
package unnamed;

public final class SuspendContinuation31 extends ContextualContinuation {
    public final InstalledAiAppsSync owner;

    public Object result;

    public int label;

    public SuspendContinuation31(InstalledAiAppsSync owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncInstalledApps(this);
    }
}
