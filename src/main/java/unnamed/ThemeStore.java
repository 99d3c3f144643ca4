/*
 * Tracks the app theme choice and turns theme actions into store output. currentTheme starts at
 * AppUiTheme.System; handleAction updates it on Set and Loaded, then publishes ThemeMapper's
 * mapping as the writer's new state. Sync emits an UpdateAppUiTheme command carrying whatever
 * currentTheme holds at that moment, so a Set or Loaded has to arrive first for the command to
 * carry a chosen theme. Reset and Dismiss emit a Close effect, and any other action subtype throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.store.commands.SelectAppThemeStoreCommand;
import ru.obletro.domain.AppUiTheme;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;

@StabilityInferred(parameters = 0)
public final class ThemeStore extends BaseStoreViewModel {
    @NotNull
    public final ThemeMapper mapper;
    /**
     * Mutable and shared across actions; the Sync branch reads it, so its value at Sync time
     * decides what the command sends.
     */
    @NotNull
    public AppUiTheme currentTheme;

    public ThemeStore(@NotNull CoroutineScope scope, @NotNull AnalyticsTrackerUseCase analyticsRepository, @NotNull ThemeMapper mapper) {
        super(scope, analyticsRepository);
        this.mapper = mapper;
        this.currentTheme = AppUiTheme.System;
    }

    @Override
    public final void handleAction(Store.StoreWriter writer, Object obj) {
        ThemeAction action = (ThemeAction) obj;
        if (action instanceof ThemeAction.Apply) {
            ThemeAction.Apply apply = (ThemeAction.Apply) action;
            if (apply instanceof ThemeAction.Apply.Set) {
                this.currentTheme = ((ThemeAction.Apply.Set) apply).theme();
                ThemeMapper themeMapper = this.mapper;
                // Throws NullPointerException if mapper is null, even though toState is then
                // called statically.
                themeMapper.getClass();
                ThemeState state = ThemeMapper.toState(this.currentTheme);
                ThemeState previous = (ThemeState) writer.state;
                writer.state = state;
            } else if (apply instanceof ThemeAction.Apply.Sync) {
                // Sends the theme held in currentTheme; writer.state is neither read nor changed
                // here.
                writer.setCommands(new SelectAppThemeStoreCommand[]{new SelectAppThemeStoreCommand.UpdateAppUiTheme(this.currentTheme)});
            } else if (apply instanceof ThemeAction.Apply.Reset) {
                writer.setEffects(new ThemeEffect[]{new ThemeEffect.Close()});
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (action instanceof ThemeAction.Restore) {
            ThemeAction.Restore restore = (ThemeAction.Restore) action;
            if (restore instanceof ThemeAction.Restore.Loaded) {
                // The loaded value passes through Defaults.orDefault with System as the fallback,
                // and the result replaces currentTheme before the state is mapped.
                this.currentTheme = Defaults.orDefault(((ThemeAction.Restore.Loaded) restore).getValue(), AppUiTheme.System);
                ThemeMapper themeMapper2 = this.mapper;
                themeMapper2.getClass();
                ThemeState state2 = ThemeMapper.toState(this.currentTheme);
                ThemeState previous2 = (ThemeState) writer.state;
                writer.state = state2;
            } else if (restore instanceof ThemeAction.Restore.Dismiss) {
                writer.setEffects(new ThemeEffect[]{new ThemeEffect.Close()});
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
