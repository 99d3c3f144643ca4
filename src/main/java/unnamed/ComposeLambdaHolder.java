/*
 * Acts as one of two Kotlin lambdas, chosen by kind, with its receiver and argument fixed at
 * construction. Kind 0 builds a map-entry effect result for a disposable effect. Any other kind
 * adds one lazy-list row per country.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import ru.obletro.byair.features.launcher.LauncherActivity;
import ru.obletro.byair.features.user_flight_stats_full.sub_features.countries.content.UserFlightStatsFullCountriesContentUserFlightStatsFullCountriesContentLambdaInlinedItemsDefaultClosure0x1x0x4;
import ru.obletro.byair.features.user_flight_stats_full.sub_features.countries.content.ItemIndexGetter;

public final class ComposeLambdaHolder implements Function1 {
    /**
     * 0 selects the effect branch, and every other value selects the lazy-list branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ComposeLambdaHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                int stable = LauncherActivity.stable;
                // The stored receiver is cast to a SnapshotStateMap and the argument to a String
                // key, and either cast throws if kind 0 was built with other types.
                return new LauncherActivity.MapEntryEffectResult((SnapshotStateMap) this.receiver, (String) this.argument);
            default:
                LazyListScope lazyListScope = (LazyListScope) obj;
                CountriesState state = (CountriesState) this.receiver;
                Function1 function = (Function1) this.argument;
                // One lazy item is added per country, so an empty list adds no items.
                List<CountryStats> list = state.countries;
                // No key function is given, an ItemIndexGetter over the same list is the
                // content-type lambda, and each row is rendered by a composable lambda that holds
                // the list and the stored callback.
                lazyListScope.items(list.size(), null, new ItemIndexGetter(list), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new UserFlightStatsFullCountriesContentUserFlightStatsFullCountriesContentLambdaInlinedItemsDefaultClosure0x1x0x4(list, function)));
                return Unit.INSTANCE;
        }
    }
}
