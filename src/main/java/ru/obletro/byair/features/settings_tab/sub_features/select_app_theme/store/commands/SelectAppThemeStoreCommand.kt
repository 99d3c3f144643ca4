package ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.store.commands

import ru.obletro.domain.AppUiTheme

/**
 * The theme store's commands: read the stored theme, and store and apply the picked one
 * (UpdateAppUiTheme, as SelectAppThemeHandler and ThemeStore send it).
 */
sealed class SelectAppThemeStoreCommand {
    class LoadTheme : SelectAppThemeStoreCommand()
    class UpdateAppUiTheme(val theme: AppUiTheme) : SelectAppThemeStoreCommand()
}
