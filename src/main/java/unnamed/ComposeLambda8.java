/*
 * Acts as composable content: on each invocation it asks the Composer whether the body should run
 * and then either emits ContentSlots.ContentSlot with the stored Modifier and SlotContent or skips
 * the group. classId picks the switch branch, and the two branches carry identical bodies.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeLambda8 implements Function2 {
    public final int classId;
    public final Modifier content;
    public final SlotContent scope;

    public ComposeLambda8(Modifier chainableElement, SlotContent slotContent, int i) {
        this.classId = i;
        this.content = chainableElement;
        this.scope = slotContent;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // classId 0 and every other value run the same code.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Low two bits equal to 2 give shouldRun false; for example changed 2 yields
                // shouldRun false with flags 0, while changed 3 yields shouldRun true with flags
                // 1.
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    ContentSlots.ContentSlot(content, null, scope, composer, 0, 2);
                } else {
                    // When the body is not run, skipToGroupEnd moves the composer past this group
                    // so its existing content is kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composerObj;
                int changed2 = (Integer) changedObj;
                boolean shouldRun2 = (changed2 & 3) != 2;
                int flags2 = changed2 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(shouldRun2, flags2)) {
                    ContentSlots.ContentSlot(content, null, scope, composer2, 0, 2);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
