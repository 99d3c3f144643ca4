package ru.obletro.byair.features.change_language.content

import ru.obletro.domain.AppLocaleInfo
import ru.obletro.uikit.TextSource
import unnamed.ChangeAppLanguageState
import unnamed.ChangeAppLanguageStateBuilder
import unnamed.ToolbarState

/** The language screen's preview state: its title (the screen's own), the app's one language, English, chosen. */
internal object ChangeLanguageTestData {
    val screenState = ChangeAppLanguageState(
        toolbarState = ToolbarState(TextSource.ResourceIdSource(2131952096)),
        items = ChangeAppLanguageStateBuilder().buildItems(listOf(AppLocaleInfo("English", "en")), "en"),
    )
}
