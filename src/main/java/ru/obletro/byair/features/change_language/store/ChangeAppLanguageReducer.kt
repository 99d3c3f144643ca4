package ru.obletro.byair.features.change_language.store

import ru.obletro.byair.features.change_language.store.commands.ChangeAppLanguageStoreCommand
import ru.obletro.domain.AppLocaleInfo
import unnamed.BaseReducer
import unnamed.ChangeAppLanguageEffect
import unnamed.ChangeAppLanguageEvent
import unnamed.ChangeAppLanguageState
import unnamed.ChangeAppLanguageStateBuilder
import unnamed.CommandSink
import unnamed.EmptyResult

/**
 * The language screen's reducer, with the profile-mode rules of the lowered language stores
 * (ChangeAppLanguageStoreHandler, LanguageViewModel): the languages read become the rows; a tapped
 * row is checked at once and its locale set; back updates the profile, and the screen closes once
 * that has started (the handler's EmptyResult). Its events are Any: the profile handler answers
 * with EmptyResult.
 */
class ChangeAppLanguageReducer(
    private val stateBuilder: ChangeAppLanguageStateBuilder,
) : BaseReducer<ChangeAppLanguageState, Any, ChangeAppLanguageStoreCommand, ChangeAppLanguageEffect>() {

    private var locales: List<AppLocaleInfo> = emptyList()
    private var selectedTag: String = ""

    override fun reduce(
        sink: CommandSink<ChangeAppLanguageState, ChangeAppLanguageStoreCommand, ChangeAppLanguageEffect>,
        event: Any,
    ) {
        when (event) {
            is ChangeAppLanguageEvent.Loaded -> {
                locales = event.locales
                selectedTag = event.selectedLocaleTag
                updateState(sink)
            }
            is ChangeAppLanguageEvent.View.ItemSelected -> {
                selectedTag = event.item.locale.tag
                updateState(sink)
                sink.sendCommands(ChangeAppLanguageStoreCommand.UpdateLocale(event.item.locale))
            }
            is ChangeAppLanguageEvent.View.Close -> sink.sendCommands(ChangeAppLanguageStoreCommand.UpdateProfileAndExit())
            is EmptyResult -> sink.sendEffects(ChangeAppLanguageEffect.Animate())
        }
    }

    private fun updateState(sink: CommandSink<ChangeAppLanguageState, ChangeAppLanguageStoreCommand, ChangeAppLanguageEffect>) {
        sink.state = sink.state.copy(items = stateBuilder.buildItems(locales, selectedTag))
    }
}
