/*
 * Sets seven flags of a KnowledgeHubState to the captured enabled value, clears extraEnabled, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetFlagsAction implements Function1 {
    public final boolean enabled;

    public SetFlagsAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object target) {
        KnowledgeHubState knowledgeHubState = (KnowledgeHubState) target;
        boolean value = this.enabled;
        knowledgeHubState.mainEnabled = value;
        knowledgeHubState.primaryEnabled = value;
        // extraEnabled ignores the flag, so even with enabled set to true it ends up false.
        knowledgeHubState.extraEnabled = false;
        knowledgeHubState.groupEnabled = value;
        knowledgeHubState.headerEnabled = value;
        knowledgeHubState.itemsEnabled = value;
        knowledgeHubState.baseEnabled = value;
        knowledgeHubState.queueEnabled = value;
        return Unit.INSTANCE;
    }
}
