package unnamed

import ru.obletro.domain.AppLocaleInfo
import ru.obletro.uikit.TextSource

/**
 * The app language screen's state (ChangeAppLanguageVm's; the content reads it as its screen
 * state): the toolbar and one row a language the app offers.
 */
data class ChangeAppLanguageState(
    val toolbarState: ToolbarState,
    val items: List<LanguageListItem>,
) : ViewState

sealed interface LanguageListItem {

    /**
     * A language's row: its name, whether it is the app's language, where it stands in the group
     * (its corners) and its locale.
     */
    data class Language(
        val language: TextSource,
        val isSelected: Boolean,
        val style: Style,
        val locale: AppLocaleInfo,
    ) : LanguageListItem {
        enum class Style { FIRST, MIDDLE, LAST }
    }
}

/** What the language screen reports: back, or a language's row tapped. */
sealed interface ChangeAppLanguageViewOutEvent {
    class Close : ChangeAppLanguageViewOutEvent
    class ItemSelected(val item: LanguageListItem.Language) : ChangeAppLanguageViewOutEvent
}

/**
 * The language store's events: the screen's (back, a row tapped) and its handlers' (the languages
 * read, the locale set). The profile update's end comes as the handler's EmptyResult.
 */
sealed interface ChangeAppLanguageEvent {
    sealed interface View : ChangeAppLanguageEvent {
        class Close : View
        class ItemSelected(val item: LanguageListItem.Language) : View
    }

    /** The languages the app offers and the tag of the one it is in. */
    class Loaded(val locales: List<AppLocaleInfo>, val selectedLocaleTag: String) : ChangeAppLanguageEvent

    /** The locale set (the update locale handler's ResultEvent). */
    class ResultEvent(val result: RequestResult<Unit>) : ChangeAppLanguageEvent
}

/** The language store's news: a result for the screen, or close it. */
sealed interface ChangeAppLanguageEffect {
    class Result(val value: Any?) : ChangeAppLanguageEffect
    class Animate : ChangeAppLanguageEffect
}

/** ChangeAppLanguageVm keeps one; it maps its view events itself. */
class ChangeAppLanguageViewEventMapper

/**
 * The language rows: each language the app offers, by its name, the one whose tag is selected
 * checked; the first and last rows round the group's corners.
 */
class ChangeAppLanguageStateBuilder {

    fun buildItems(locales: List<AppLocaleInfo>, selectedTag: String): List<LanguageListItem> =
        locales.mapIndexed { index, locale ->
            LanguageListItem.Language(
                language = TextSource.StringSource(locale.name),
                isSelected = locale.tag == selectedTag,
                style = when (index) {
                    0 -> LanguageListItem.Language.Style.FIRST
                    locales.lastIndex -> LanguageListItem.Language.Style.LAST
                    else -> LanguageListItem.Language.Style.MIDDLE
                },
                locale = locale,
            )
        }
}
