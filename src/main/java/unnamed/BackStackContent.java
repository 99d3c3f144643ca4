package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The launcher's animated back stack content: draws the entry that the transition shows, by its
 * key, through the screen host.
 */
public final class BackStackContent implements Function4<AnimatedContentScope, String, Composer, Integer, Unit> {
    public final Transition<String> transition;
    public final NavigationController navigation;
    public final Map<String, BackStackEntry> entriesByKey;
    public final ScreenHost host;

    public BackStackContent(Transition<String> transition, NavigationController navigation,
            Map<String, BackStackEntry> entriesByKey, ScreenHost host) {
        this.transition = transition;
        this.navigation = navigation;
        this.entriesByKey = entriesByKey;
        this.host = host;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, String key, Composer composer, Integer changed) {
        BackStackEntry entry = this.entriesByKey.get(key);
        composer.startReplaceGroup(-1620174322);
        if (entry != null) {
            this.host.Screen(entry, composer, 0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
