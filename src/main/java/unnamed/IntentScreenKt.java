/*
 * Compose entry point that draws a screen for an incoming Intent. It starts a restart group and
 * merges change flags for the handler and the intent. When the flags call for execution, it builds
 * a modifier chain of default sizing, the theme background color and a transform derived from the
 * intent, then hosts content bound to the handler. Otherwise it skips the group, and in both cases
 * it registers a restart lambda that reruns the call with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImpl;
import android.content.Intent;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class IntentScreenKt {
    public static final void IntentScreen(final IntentHandler handler,final Intent intent,Modifier modifier,Composer composer,final int i2){
        Composer current = (Composer) composer;
        current.startRestartGroup(-113857676);
        // Handler change sets 0b100 and no change sets 0b10; intent change sets 0b100000 and no
        // change sets 0b10000; 0x180 is added to the caller's flags for the modifier slot.
        int i3 = (current.changed(handler) ? 0b100 : 0b10) | i2 | (current.changedInstance(intent) ? 0b100000 : 0b10000) | 0x180;

        // The body runs when the masked bits differ from 0b10010010, or when the forcing bit 0 is
        // set; otherwise the earlier output is kept.
        if (current.shouldExecute((i3 & 0b10010011) != 0b10010010, i3 & 0b1)) {
            modifier = Modifier.Companion;
            Modifier sized = PaddedSizing.clipToDefault(modifier);
            // Colors are read from the ThemeLocals.COLORS composition local, so the background
            // follows the current theme.
            Colors colors = ((ThemeColors) current.consume(ThemeLocals.COLORS)).colors();

            long background = colors.background();
            Modifier transform = PaddedBackground.padded(sized, background);

            IntentArgs args = IntentArgs.of(intent);
            Modifier content = ModifierTransforms.transformWith(transform, args);

            // The content lambda is remembered under a fixed key and captures the handler, so it
            // is recreated only when the composer sees a change.
            ContentHost.show(content, ComposableLambdaKt.composableLambda(current, -1516403478, true, new IntentContentLambda(handler, 1)), current, 3072, 0);

        }else {
            current.skipToGroupEnd();
        }

        final Modifier modifierToUse = modifier;
        RecomposeScopeImpl impl = current.endRestartGroup();
        if (impl != null) {
            // The restart scope is present only when something read inside this group, and it
            // receives the same handler, intent, modifier and flags.
            impl.updateScope(new IntentActionFunction(
                handler,
                intent,
                modifierToUse,
                i2,
                0
            ));
        }
    }
}
