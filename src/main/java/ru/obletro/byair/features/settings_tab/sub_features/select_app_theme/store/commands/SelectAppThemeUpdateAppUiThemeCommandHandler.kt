package ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_settings.use_case.UpdateAppUiThemeUseCase
import unnamed.BaseFlowUseCase
import unnamed.SelectAppThemeEvent

/**
 * Stores the picked theme and applies it (UpdateAppUiThemeUseCase), then tells the store it is
 * applied.
 */
class SelectAppThemeUpdateAppUiThemeCommandHandler(
    private val updateAppUiThemeUseCase: UpdateAppUiThemeUseCase,
) : BaseFlowUseCase<SelectAppThemeStoreCommand, SelectAppThemeStoreCommand.UpdateAppUiTheme, SelectAppThemeEvent>(
    SelectAppThemeStoreCommand.UpdateAppUiTheme::class
) {

    override suspend fun doWork(command: SelectAppThemeStoreCommand.UpdateAppUiTheme): Flow<SelectAppThemeEvent> = flow {
        updateAppUiThemeUseCase(UpdateAppUiThemeUseCase.Params(command.theme))
        emit(SelectAppThemeEvent.Applied)
    }
}
