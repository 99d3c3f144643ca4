/*
 * Runs a language-picker screen. handleEvent turns user intents and store actions into store
 * commands, one-shot screen commands, or a new LanguageState. The loaded locales and the selected
 * tag live in two private fields, and publishState rebuilds the whole state from them whenever
 * either changes. In Profile mode, Back and row clicks go through store commands; in Standalone
 * mode they emit commands that close the screen.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.change_language.mode.LanguageMode
import ru.obletro.byair.features.change_language.store.commands.ChangeAppLanguageStoreCommand
import ru.obletro.domain.AppLocaleInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.uikit.TextSource
import unnamed.LanguageEvent.LanguageAction
import unnamed.LanguageEvent.LanguageIntent

internal class LanguageViewModel(
    scope: CoroutineScope,
    atuc: AnalyticsTrackerUseCase,
    val resources: LanguageResources,
    val languageMode: LanguageMode,
) : BaseStoreViewModel<LanguageState, LanguageEvent, ChangeAppLanguageStoreCommand, LanguageCommand>(scope, atuc) {

    /**
     * Stays empty until a LocalesLoaded action parses, so a state published before that has no
     * rows.
     */
    private var locales: List<AppLocaleInfo> = emptyList()
    private var selectedTag: String = ""

    override fun handleEvent(
        writer: Store<LanguageState, LanguageEvent, ChangeAppLanguageStoreCommand, LanguageCommand>.Writer,
        event: LanguageEvent,
    ) {
        when (event) {
            is LanguageEvent.LanguageIntent -> {
                when (event) {
                    is LanguageIntent.Back -> when (languageMode) {
                        is LanguageMode.Profile -> {
                            // In Profile mode, leaving is delegated to the store command rather
                            // than closing the screen here.
                            writer.execute(ChangeAppLanguageStoreCommand.UpdateProfileAndExit())
                        }
                        is LanguageMode.Standalone ->
                            writer.emit(LanguageCommand.CloseScreen())
                    }
                    is LanguageIntent.LanguageRowClicked -> {
                        // The selection is stored and published before the mode-specific command,
                        // so the clicked row shows as selected right away, before any store result
                        // arrives.
                        selectedTag = event.row.info.tag
                        publishState(writer)
                        when (languageMode) {
                            is LanguageMode.Profile ->
                                writer.execute(ChangeAppLanguageStoreCommand.UpdateLocale(event.row.info))
                            is LanguageMode.Standalone ->
                                writer.emit(
                                    LanguageCommand.ShowToast(event.row.info.tag, event.row.info.name),
                                    LanguageCommand.CloseScreen()
                                )
                        }
                    }
                }
            }
            is LanguageEvent.LanguageAction -> when (event) {
                is LanguageAction.LoadRequest -> if (event.action is LoadingState.LoadingError) {
                    // Only a LoadingError triggers a reload; any other loading state is ignored.
                    writer.execute(ChangeAppLanguageStoreCommand.LoadData())
                }
                is LanguageAction.LocalesLoaded ->
                    ResultHelper.parseLocales(event.payload, null)?.also { raw ->
                        locales = raw.locales
                        // The payload's tag replaces any selection made earlier by a row click. If
                        // parseLocales returns null, this block is skipped and the state is left
                        // as it was.
                        selectedTag = raw.tag
                        publishState(writer)
                    }
                is LanguageAction.ResultReceived -> {
                    if (event.result is RequestResult.Failure) {
                        // Only failures reach the user; a successful result emits nothing.
                        writer.emit(LanguageCommand.ShowError(event.result.message))
                    }
                }
                is LanguageAction.Dismiss -> writer.emit(LanguageCommand.CloseScreen())
            }
        }
    }

    private fun publishState(
        writer: Store<LanguageState, LanguageEvent, ChangeAppLanguageStoreCommand, LanguageCommand>.Writer,
    ) {
        val currentLocales = locales
        val currentTag = selectedTag

        val state = LanguageState(
            toolbarConfig = AppToolbarConfig(TextSource.ResourceIdSource(R.string.profile_language_subtitle)),
            locales = currentLocales.mapIndexed { index, info ->
                LocaleItem.LocaleRow(
                    title = TextSource.StringSource(info.name),
                    isSelected = info.tag == currentTag,
                    info = info,
                    position = when {
                        // Top is checked before Bottom, so a one-item list gets Top. With three
                        // locales, the positions are Top, None, Bottom.
                        index == 0 -> LocaleItem.LocaleRow.Position.Top
                        index == currentLocales.lastIndex -> LocaleItem.LocaleRow.Position.Bottom
                        else -> LocaleItem.LocaleRow.Position.None
                    }
                )
            }
        )
        // The whole state is replaced each time; no earlier state is merged in.
        writer.state = state
    }
}
