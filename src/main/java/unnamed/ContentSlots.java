/*
 * Composable that lays out a screen slot with an optional bottom bar and a content lambda by
 * wrapping them in a ContentFrame. It skips its body when Compose reports that no argument
 * changed, and it re-registers itself so it can be recomposed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContentSlots {
    public static final StaticLocalProvider defaultSpacing = new StaticLocalProvider(new DefaultValueLambda(26));

    public static final void ContentSlot(Modifier modifier, PreferenceState2 bottomBar, Function3 content, Composer composer, int i, int i2) {
        int i3;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1819794447);
        // Each parameter owns a 3-bit group of the changed flags: modifier 6, bottomBar 48,
        // content 384. A defaulted parameter is marked static; otherwise the composer is asked,
        // and the higher bit of the group is set when the value changed.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerImpl.changed(bottomBar) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // Mask 147 keeps the force bit and each parameter's "same" bit; 146 means all three are
        // unchanged and nothing forces a run, so the body may be skipped.
        if (composerImpl.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if ((i2 & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if ((i2 & 2) != 0) {
                bottomBar = null;
            }
            SegmentListKt.ContentFrame(ComposableLambdaKt.composableLambda(composerImpl, 234074522, true, new ScreenContentLambda(bottomBar, modifier, content)), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper2(modifier, bottomBar, content, i, i2));
        }
    }
}
