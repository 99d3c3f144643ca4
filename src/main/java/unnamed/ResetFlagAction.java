/*
 * Holds a no-argument action that sets isRunning to false on its AnimationStateImpl target; kind
 * chooses between two branches that do the same thing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int kind;
    public final AnimationStateImpl target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.isRunning = false;
                return Unit.INSTANCE;
            default:
                this.target.isRunning = false;
                return Unit.INSTANCE;
        }
    }

    public ResetFlagAction(int kind, AnimationStateImpl target) {
        this.kind = kind;
        this.target = target;
    }
}
