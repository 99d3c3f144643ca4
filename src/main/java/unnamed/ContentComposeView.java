/*
 * A Compose host view whose Content renders the composable function currently held in its content
 * state, which starts as Defaults9.instance. The shouldCreateComposition field is what
 * getShouldCreateCompositionOnAttachedToWindow reports back to the base class.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ContentComposeView extends Action {
    public final BundleState content;
    public boolean shouldCreateComposition;

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    public ContentComposeView(Context context) {
        super(context);
        content = FlowBuilder.createState(Defaults9.instance);
    }

    @Override
    public final void Content(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(576708319);
        int dirty = changed;
        // When the caller passed no bits for this parameter (bits 1 and 2 clear), the code asks
        // the composer whether this changed: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(this) ? 4 : 2;
        }
        // The body runs unless the dirty bits say unchanged (2) and the composer allows skipping;
        // in that case the group is skipped.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ((Function2) content.getValue()).invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // This view and the original changed flags go into RestartGroupBlock, so the scope can
            // re-run Content later.
            scope.updateScope(new RestartGroupBlock(this, changed, 1));
        }
    }
}
