/*
 * Android view whose Compose content is supplied later through setContent and kept in snapshot
 * state. Content reads that state on each composition and draws nothing while it is null.
 * setContent records that a composition should be created on window attach. It also builds the
 * composition at once if the view is already attached or already has a compose view context.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;

public final class ComposeContentView extends Action {
    public final BundleState content;
    public boolean shouldCreateComposition;

    public ComposeContentView(Context context) {
        super(context, null, 0);
        // The state starts as null, so Content renders nothing until setContent is called.
        this.content = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public void Content(ComposerSupport composer, int changed) {
        int dirty;
        Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(420213850);
        // When bits 1 and 2 of changed are clear, the composer is asked whether this instance
        // changed: 4 means changed and 2 means unchanged, merged with the caller's flags.
        if((changed & 6) == 0) {
            dirty = composerImpl.changedInstance(this) ? 4 : 2;
            dirty |= changed;
        }
        else {
            dirty = changed;
        }

        // The body is skipped only when the low two bits read 2 and the composer allows skipping;
        // otherwise the current content is run.
        if(composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Function2 function = (Function2)this.content.getValue();
            // Null and non-null content open replace groups with different keys, so switching
            // between them replaces the group instead of reusing it.
            if(function == null) {
                composerImpl.startReplaceGroup(-1238823553);
            }
            else {
                composerImpl.startReplaceGroup(98585282);
                function.invoke(composerImpl, 0);
            }

            composerImpl.endReplaceGroup();
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        // A restart scope, when one is returned, is given a lambda that reruns Content on this
        // view with the same changed flags.
        TraceDispatch scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new ComposeContentViewContent(this, changed));
        }
    }

    @Override
    @NotNull
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(@NotNull Function2<? super ComposerSupport, ? super Integer, Unit> function) {
        // The flag is set before the content is stored, so a later window attach knows a
        // composition is wanted.
        this.shouldCreateComposition = true;
        this.content.setValue(function);
        // Composition is deferred when the view is neither attached nor given a compose view
        // context.
        if(!this.isAttachedToWindow() && this.getComposeViewContext$ui() == null) {
            return;
        }

        this.createComposition();
    }
}
