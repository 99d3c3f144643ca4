/*
 * Replays a call to FlightStatsComposables.TripSummaryPanel with arguments captured at
 * construction. The Composer comes from invoke's first argument. The Integer second argument is
 * unboxed but not passed on. The stored flags get their lowest bit set before updateChangedFlags
 * adjusts them, and invoke returns Unit to satisfy the Function2 contract.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionInvoker implements Function2 {
    public final AppProfileStatsCardState state;
    public final Modifier scope;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onResume;
    public final Function0 onPause;
    public final Function3 key;
    public final ComposeKey provider;
    public final Function3 holder;
    public final int flags;
    public final int count;

    public ActionInvoker(AppProfileStatsCardState state, final Modifier scope, Function0 onStart, Function0 onStop, Function0 onResume, Function0 onPause, Function3 key, ComposeKey provider, Function3 holder, int flags, int count) {
        this.state = state;
        this.scope = scope;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onResume = onResume;
        this.onPause = onPause;
        this.key = key;
        this.provider = provider;
        this.holder = holder;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object arg, Object param2) {
        final Composer it = (Composer) arg;
        int i = ((Integer) param2).intValue();
        // flags | 1 forces the lowest bit on before updateChangedFlags runs; for example, stored
        // flags of 6 become 7, and flags already odd stay unchanged.
        FlightStatsComposables.TripSummaryPanel(state, scope, onStart, onStop, onResume, onPause, key, provider, holder, it, RecomposeScopeImplKt.updateChangedFlags(flags | 1), count);
        return Unit.INSTANCE;
    }
}
