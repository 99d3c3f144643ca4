/*
 * Keeps composable pieces in a StateHandle and draws them in insertion order: addContent wraps
 * each content as a ComposableLambdaImpl, and renderContents invokes each stored piece with the
 * same colors.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSlot {
    public final StateHandle contents;

    public ComposableSlot() {
        super();
        this.contents = new StateHandle();
    }

    public static void addContent(ComposableSlot slot, Function2 content, ComposableLambda key, Function0 action, int mask) {
        // Mask bit 8 means no key was passed, so key becomes null whatever the argument held.
        if((mask & 8) != 0) {
            key = null;
        }

        StateHandle contents = slot.contents;
        ComposableLambda3 lambda = new ComposableLambda3(content, slot, key, action);
        contents.add(new ComposableLambdaImpl(-1789283891, true, lambda));
    }

    public final void renderContents(ContextMenuColors colors, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-798501095);
        int dirty = (composerImpl.changed(colors) ? 4 : 2) | changed | (composerImpl.changed(this) ? 32 : 16);
        int index = 0;
        // With colors and this unchanged and changed zero, dirty is 2|16 = 18, so (18 & 0x13) ==
        // 18 and shouldExecute gets false.
        if(composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            StateHandle contents = this.contents;
            int size = contents.size();
            for(; index < size; index++) {
                ((ComposableContent) contents.get(index)).invoke(colors, composerImpl, dirty & 0xe);
            }
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.d = new SwitchedContentLambda(changed, 13, this, colors);
        }
    }
}
