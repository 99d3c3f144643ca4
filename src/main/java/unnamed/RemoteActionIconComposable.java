/*
 * Compose lambda that draws the remote action's icon, or skips to the group end when shouldExecute
 * returns false.
 */
package unnamed;

import android.app.RemoteAction;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class RemoteActionIconComposable implements TriFunction {
    public final RemoteAction action;

    public RemoteActionIconComposable(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object colorArg, Object composerArg, Object changedArg) {
        long color = ((PackedColor) colorArg).value;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // z is false only when bits 0x01 and 0x10 of changed equal exactly 0x10; for example,
        // changed 16 gives false, while 0 or 17 give true.
        boolean z = (changed & 0x11) != 16;
        int i = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(z, i)) {
            IconHolder.shared.render(this.action.getIcon(), composer, 0x30);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
