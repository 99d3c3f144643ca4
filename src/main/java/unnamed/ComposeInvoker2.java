/*
 * Recomposition callback that re-renders a progress composable with the captured modifier,
 * progress, target and content. switchId 0 selects ProgressIndicators.render, and any other value
 * selects ProgressLabels.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker2 implements Function2 {
    public final int switchId;
    public final UiModifier modifier;
    public final float progress;
    public final Float target;
    public final ComposableContent content;
    public final int changedFlags;

    public ComposeInvoker2(UiModifier modifier, float progress, Float target, ComposableContent content, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.modifier = modifier;
        this.progress = progress;
        this.target = target;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                // Bit 1 is OR-ed into the captured flags before ChangedFlags.update, and the
                // result goes to render with the composer from the first argument. The second
                // argument must be an Integer, because it is cast and unboxed.
                int flags = ChangedFlags.update(this.changedFlags | 1);
                ProgressIndicators.render(this.modifier, this.progress, this.target, this.content, composer, flags);
                return Unit.INSTANCE;
            default:
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                int flags2 = ChangedFlags.update(this.changedFlags | 1);
                ProgressLabels.render(this.modifier, this.progress, this.target, this.content, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
