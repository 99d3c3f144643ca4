/*
 * A Compose restart callback that re-runs AppButton with the state, click handler, modifier,
 * border, size and default bits it captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker3 implements Function2 {
    public final AppButtonState state;
    public final Function0 onClick;
    public final ChainableElement modifier;
    public final ButtonBorder config;
    public final float size;
    public final int changedFlags;
    public final int defaultBits;

    public ComposeInvoker3(AppButtonState appButtonState, Function0 function0, ChainableElement modifier, ButtonBorder buttonBorder, float f, int i, int i2) {
        this.state = appButtonState;
        this.onClick = function0;
        this.modifier = modifier;
        this.config = buttonBorder;
        this.size = f;
        this.changedFlags = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        ComposeContext composer2 = (ComposeContext) composer;
        ((Integer) obj).intValue();
        // Bit 1 is ORed into the captured changed flags before they are normalized, and the result
        // is what AppButton receives for this re-run.
        int flags = ArrayUtils.updateChangedFlags(this.changedFlags | 1);
        BaseHandle.AppButton(this.state, this.onClick, this.modifier, this.config, this.size, composer2, flags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
