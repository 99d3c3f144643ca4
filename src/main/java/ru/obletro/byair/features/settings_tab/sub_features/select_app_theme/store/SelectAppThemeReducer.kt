package ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.store

import ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.store.commands.SelectAppThemeStoreCommand
import ru.obletro.domain.AppUiTheme
import unnamed.BaseReducer
import unnamed.CommandSink
import unnamed.SelectAppThemeEffect
import unnamed.SelectAppThemeEvent
import unnamed.SelectAppThemeState
import unnamed.SelectAppThemeStateBuilder

/**
 * The theme dialog's reducer, with the rules of the lowered theme stores (SelectAppThemeHandler,
 * ThemeStore): the stored theme (System when none) and a picked one become the selected row and the
 * theme held; save stores and applies the held theme; back and dismiss close the dialog, and so does
 * the applied theme.
 */
class SelectAppThemeReducer(
    private val stateBuilder: SelectAppThemeStateBuilder,
) : BaseReducer<SelectAppThemeState, SelectAppThemeEvent, SelectAppThemeStoreCommand, SelectAppThemeEffect>() {

    private var currentTheme: AppUiTheme = AppUiTheme.System

    override fun reduce(
        sink: CommandSink<SelectAppThemeState, SelectAppThemeStoreCommand, SelectAppThemeEffect>,
        event: SelectAppThemeEvent,
    ) {
        when (event) {
            is SelectAppThemeEvent.Loaded -> {
                currentTheme = event.theme ?: AppUiTheme.System
                sink.state = stateBuilder.build(currentTheme)
            }
            is SelectAppThemeEvent.Select -> {
                currentTheme = event.theme
                sink.state = stateBuilder.build(currentTheme)
            }
            SelectAppThemeEvent.Save -> sink.sendCommands(SelectAppThemeStoreCommand.UpdateAppUiTheme(currentTheme))
            SelectAppThemeEvent.Close, SelectAppThemeEvent.Applied -> sink.sendEffects(SelectAppThemeEffect.ThemeApplied)
        }
    }
}
