package unnamed

import ru.obletro.domain.AppUiTheme

/**
 * The theme dialog's rows (SelectAppThemeContent reads them): one row a theme, the chosen one
 * selected.
 */
data class SelectAppThemeState(val items: List<Item>) : ViewState {

    data class Item(val theme: AppUiTheme, val selected: Boolean)
}

/**
 * Builds the dialog's rows with [AppUiTheme.entries] in their order; only the row of the given theme
 * is selected.
 */
class SelectAppThemeStateBuilder {

    fun build(theme: AppUiTheme): SelectAppThemeState =
        SelectAppThemeState(AppUiTheme.entries.map { SelectAppThemeState.Item(it, it == theme) })
}
