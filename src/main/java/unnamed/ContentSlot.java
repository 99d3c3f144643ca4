/*
 * Composable slot that runs the given content inside InternalUtils.ThemeWrapper within a
 * restartable group. When the group ends, it registers a callback carrying the same content for
 * later recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContentSlot extends WidgetState {
    public static final ContentSlot INSTANCE = new ContentSlot();

    @Override
    public final void compose(final SlotContent content, Composer composer, final int changed) {
        RestartableComposer restartable = (RestartableComposer) composer;
        restartable.startRestartGroup(1587934889);
        // Bit 4 marks the content as changed and bit 2 as unchanged, and the caller's bits are
        // ORed in. For example, unchanged content with changed 0 gives dirty 2, so (dirty & 3) !=
        // 2 is false.
        int dirty = (restartable.changed(content) ? 4 : 2) | changed;

        if (restartable.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            InternalUtils.ThemeWrapper(
                    false, ComposableLambdaKt.composableLambda(restartable, 1247065986, true, new ContentLambda17(content, 0)), restartable, 48
            );
        } else {
            restartable.skipToGroupEnd();
        }

        ScopeUpdateScope scope = restartable.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartGroupCallback(changed, 26, this, content));
        }
    }
}
