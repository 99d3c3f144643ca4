/*
 * Function2 that calls SurfaceContainerKt.SurfaceContainer again with the arguments captured at
 * construction. It takes the composer from its first argument, only casts the second argument to
 * Integer, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CompositionBridge implements Function2 {
    public final int $changed;
    public final boolean $enabled;
    public final TaskFactory $shape;
    public final ColorSet $colors;
    public final InsetProvider $interactionSource;
    public final SuspendFunction3 $elevation;
    public final int $$changed;
    public final Function0 $content;
    public final ChainableElement $stateHolder;

    /**
     * The last two parameters are stored crosswise by name: changedFlags goes to $$changed and
     * changed goes to $changed.
     */
    public CompositionBridge(Function0 content, ChainableElement stateHolder, boolean enabled, TaskFactory shape, ColorSet colors, InsetProvider interactionSource, SuspendFunction3 elevation, int changedFlags, int changed) {
        this.$content = content;
        this.$stateHolder = stateHolder;
        this.$enabled = enabled;
        this.$shape = shape;
        this.$colors = colors;
        this.$interactionSource = interactionSource;
        this.$elevation = elevation;
        this.$$changed = changedFlags;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // $$changed is passed with bit 0 set through updateChangedFlags, while $changed is passed
        // unchanged as the final argument.
        SurfaceContainerKt.SurfaceContainer(this.$content, this.$stateHolder, this.$enabled, this.$shape, this.$colors, this.$interactionSource, this.$elevation, composer, ArrayUtils.updateChangedFlags(this.$$changed | 1), this.$changed);
        return Unit.INSTANCE;
    }
}
