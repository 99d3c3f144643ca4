/*
 * Restarts a ShareCard composition by replaying the captured arguments into RecapCardsKt.ShareCard
 * with the Composer that Compose passes in, then returns Unit. The second invoke argument is
 * unboxed but otherwise unused.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ConfigUpdateLambda implements Function2 {

    public final SwipeState context;
    public final boolean enabled;
    public final Modifier listener;
    public final long timestamp;
    public final boolean flag;
    public final int mode;
    public final int level;

    public ConfigUpdateLambda(SwipeState context, boolean enabled, Modifier listener, long timestamp, boolean flag, int mode, int level) {
        this.context = context;
        this.enabled = enabled;
        this.listener = listener;
        this.timestamp = timestamp;
        this.flag = flag;
        this.mode = mode;
        this.level = level;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        // The captured changed flags get bit 1 set before updateChangedFlags adjusts them, and
        // level is passed through unchanged as the last argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
        RecapCardsKt.ShareCard(this.context, this.enabled, this.listener, this.timestamp, this.flag, composer, changed, this.level);

        return Unit.INSTANCE;
    }
}
