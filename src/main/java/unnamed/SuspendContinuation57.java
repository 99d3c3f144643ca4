/*
 * Saved state for a suspended AppStartupOrchestrator.awaitTerminal call: the label, the last
 * result, and a key and a value string. On resume it stores the result, sets the sign bit of label
 * and calls awaitTerminal again with itself.
 */
package unnamed;

public final class SuspendContinuation57 extends ContextualContinuation {
    public int label;
    public Object result;
    public final AppStartupOrchestrator orchestrator;
    public String key;
    public String value;

    public SuspendContinuation57(AppStartupOrchestrator appStartupOrchestrator, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.orchestrator = appStartupOrchestrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return AppStartupOrchestrator.awaitTerminal(this.orchestrator, null, null, this);
    }
}
