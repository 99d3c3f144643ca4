package ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import ru.obletro.i_settings.use_case.GetAppThemeUseCase
import unnamed.RequestResult
import unnamed.SelectAppThemeEvent

/**
 * Reads the stored theme once; a failed read gives no theme (the dialog then shows System).
 */
class SelectAppThemeLoadThemeCommandHandler internal constructor(
    private val getAppThemeUseCase: GetAppThemeUseCase,
) : unnamed.BaseFlowUseCase<SelectAppThemeStoreCommand, SelectAppThemeStoreCommand.LoadTheme, SelectAppThemeEvent>(
    SelectAppThemeStoreCommand.LoadTheme::class
) {

    override suspend fun doWork(command: SelectAppThemeStoreCommand.LoadTheme): Flow<SelectAppThemeEvent> =
        getAppThemeUseCase().take(1).map { SelectAppThemeEvent.Loaded((it as? RequestResult.Success)?.value) }
}
