/*
 * Runs the wrapped function on each call; a non-Boolean result throws `ClassCastException` and a
 * null result throws `NullPointerException`.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConditionCheck {
    public final Function0 action;

    public ConditionCheck(Function0 action) {
        this.action = action;
    }

    public final boolean evaluate() {
        return ((Boolean) this.action.invoke()).booleanValue();
    }
}
