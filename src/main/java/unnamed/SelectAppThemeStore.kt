package unnamed

import ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.store.SelectAppThemeReducer
import ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.store.commands.SelectAppThemeStoreCommand
import ru.obletro.domain.AppUiTheme

/**
 * The theme dialog's store (SelectAppThemeVm's): it starts on System, as AppStateStore did, and
 * reads the stored theme once it is bound.
 */
class SelectAppThemeStore(
    stateBuilder: SelectAppThemeStateBuilder,
    reducer: SelectAppThemeReducer,
    commandHandlers: List<BaseFlowUseCase<in SelectAppThemeStoreCommand, *, *>>,
) : MviFeature<SelectAppThemeState, SelectAppThemeEvent, SelectAppThemeEffect> by Store(
    stateBuilder.build(AppUiTheme.System),
    listOf<SelectAppThemeStoreCommand>(SelectAppThemeStoreCommand.LoadTheme()),
    commandHandlers,
    reducer,
)
