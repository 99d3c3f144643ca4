/*
 * A no-argument callback that starts a LaunchBlock coroutine for the owner in the given scope and
 * returns Unit at once without waiting for it. Kind 0 builds the block with 0, and every other
 * kind builds it with 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCoroutineAction implements Function0 {
    public final CoroutineScopeHolder scope;
    public final ModeController owner;

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                LaunchBlock data = new LaunchBlock(owner, null, 0);
                // Each invocation launches a new coroutine, so calling the action twice starts two
                // independent blocks.
                CoroutineLauncher.launch$default(scope, null, null, data, 3);
                return Unit.INSTANCE;
            }
            case 1: 
            default: {
                LaunchBlock data = new LaunchBlock(owner, null, 1);
                CoroutineLauncher.launch$default(scope, null, null, data, 3);
                return Unit.INSTANCE;
            }
        }
    }

    public LaunchCoroutineAction(CoroutineScopeHolder scope, ModeController owner, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.owner = owner;
    }
}
