/*
 * Composable body that provides a content color, chosen from the color scheme by the enabled flag,
 * and renders content inside it. It reads the change bits in its second argument to decide whether
 * to run or to skip to the group end. Each branch opens and closes its own replace group, so the
 * group structure stays the same between recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final Function2 content;
    public final ColorScheme colors;
    public final boolean enabled;
    public final ComposeKey state;

    public ComposeContentLambda(Function2 function2, ColorScheme colors, boolean z,
            ComposeKey state) {
        this.content = function2;
        this.colors = colors;
        this.enabled = z;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // z is true unless the low two bits equal 2: a value of 2 gives false, while 3 or 0 gives
        // true. i keeps only bit 1.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips the whole body when the composer reports nothing to recompose
        if (composerImpl.shouldExecute(z, i)) {
            boolean z2 = this.enabled;
            ColorScheme colors = this.colors;
            Function2<Composer, Integer, Unit> function2 = this.content;
            if (function2 != null) {
                composerImpl.startReplaceGroup(-864613220);
                ParcelWriter.provide(
                        ValueHelpers.createDelayed(z2 ? colors.contentEnabled : colors.contentDisabled,
                                LocalsHolder.LocalContentColor),
                        ComposableLambdas.rememberLambda(1241781204, new ComposeLambda(function2, 4), composer),
                        composer, 56);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-864293207);
                composerImpl.endGroup(false);
            }
            // This second provide runs even when content is null. It wraps the content and state
            // together rather than the content alone.
            ParcelWriter.provide(
                    ValueHelpers.createDelayed(z2 ? colors.contentEnabled : colors.contentDisabled,
                            LocalsHolder.LocalContentColor),
                    ComposableLambdas.rememberLambda(-893579015,
                            new ContentStateWrapper(function2, this.state, 2), composer),
                    composer, 56);
            composerImpl.startReplaceGroup(-863072055);
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
