package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable that draws its content inside a Surface, skipping work when the modifier is
 * unchanged.
 */
public final class ContentComposable3 extends WidgetState {
    public static final ContentComposable3 INSTANCE = new ContentComposable3();

    @Override // unnamed.WidgetState
    public final void content(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-916433075);
        // Bit 4 means the modifier changed, bit 2 means it is unchanged, merged with the caller's
        // bits.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposeSurface.Surface(false, ComposableLambdaKt.composableLambda(composerImpl, -261624556, true, new ContentLambda17(modifier, 1)), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the runtime restart this group later with the same modifier.
            endRestartGroup.updateScope(new ComposeContentLambda2(changed, 27, this, modifier));
        }
    }
}
