package unnamed

import ru.obletro.domain.AppUiTheme

/**
 * What the theme dialog reports (SelectAppThemeContent's calls): a row tapped, the first button
 * (back), the second (save), or the dialog dismissed.
 */
sealed interface SelectAppThemeViewEvent

data class ThemeSelectAction(val item: SelectAppThemeState.Item) : SelectAppThemeViewEvent

data object OnFirstActionCallback : SelectAppThemeViewEvent

data object OnSecondActionCallback : SelectAppThemeViewEvent

/** The dialog dismissed (the content names it DismissDialogAction, a name another file holds). */
data object DismissThemeDialog : SelectAppThemeViewEvent

/**
 * The theme store's input: the stored theme read, a theme picked, save, close, and the picked theme
 * applied.
 */
sealed interface SelectAppThemeEvent {
    class Loaded(val theme: AppUiTheme?) : SelectAppThemeEvent
    class Select(val theme: AppUiTheme) : SelectAppThemeEvent
    data object Save : SelectAppThemeEvent
    data object Close : SelectAppThemeEvent
    data object Applied : SelectAppThemeEvent
}

/** The theme store's news: the dialog is done (the view model then closes it). */
sealed interface SelectAppThemeEffect {
    data object ThemeApplied : SelectAppThemeEffect
}

/** Maps the dialog's events to the store's: back and dismiss both close it. */
class SelectAppThemeEventMapper {

    fun map(event: SelectAppThemeViewEvent): SelectAppThemeEvent = when (event) {
        is ThemeSelectAction -> SelectAppThemeEvent.Select(event.item.theme)
        OnSecondActionCallback -> SelectAppThemeEvent.Save
        OnFirstActionCallback, DismissThemeDialog -> SelectAppThemeEvent.Close
    }
}
