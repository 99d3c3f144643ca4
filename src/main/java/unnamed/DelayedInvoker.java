/*
 * Renders an overlay host's content from a composable lambda, calling RenderContent on the stored
 * host with the stored block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelayedInvoker implements Function2 {
    public final Function0 block;
    public final int mode;
    public final ComposeOverlayHost owner;

    /**
     * Only the fourth argument is stored, as mode; the third is not kept.
     */
    public DelayedInvoker(ComposeOverlayHost composeOverlayHost, Function0 function0, int i, int i2) {
        this.mode = i2;
        this.owner = composeOverlayHost;
        this.block = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both modes call RenderContent with flags derived from the constant 7, not from any
        // captured value.
        switch (this.mode) {
            case 0:
                // The second invoke argument is not read; only the Composer is passed on.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                this.owner.RenderContent(this.block, (Composer) obj, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                this.owner.RenderContent(this.block, (Composer) obj, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
