/*
 * Picks what to produce by kind. 0 builds an AnalyticsSettingsStore from an Android context and
 * four dependencies taken from a Koin scope. Any other value passes a SaverScope and a SliderState
 * to SliderState.Companion.b.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder as KoinParameters
import org.koin.core.scope.Scope as KoinScope
import android.content.res.Resources as ResourcesManager
import androidx.compose.material3.SliderState
import androidx.compose.runtime.saveable.SaverScope
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase

class ScopedDependencyFactory3(
    val kind: Int,
) : (Any, Any) -> Any {
    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any = when (kind) {
        // Here p1 must be a Koin scope, or the cast throws ClassCastException.
        0 -> {
            val rd = p1 as KoinScope
            val params = p2 as KoinParameters
            AnalyticsSettingsStore(
                context = KoinAndroidContext.from(rd),
                analyticsUseCase = rd.get<AnalyticsTrackerUseCase>(),
                settingsViewState = rd.get<SettingsViewState>(),
                intentActionsManager = rd.get<IntentActionsManager>(),
                resourcesManager = rd.get<ResourcesManager>(),
            )
        }
        else -> {
            // In this branch the arguments are a saver scope and a slider state, not Koin objects.
            val saverScope = p1 as SaverScope
            val state = p2 as SliderState
            SliderState.Companion.b(
                saverScope,
                state,
            )
        }
    }
}
