/*
 * Turns language-screen actions and events into view state, commands and one-shot events. A
 * LoadEvent from a screen opening sends a LoadData command, and the FlowEvent that carries the
 * list fills languages and selectedCode before updateState renders them. Confirming a locale moves
 * the selection at once, then either sends UpdateLocale in profile mode or emits
 * LanguageChosenEvent in onboarding mode. The two mutable fields are shared state: reduce writes
 * them, and updateState reads them to build every rendered list.
 */
package unnamed

import com.norraren.android.R
import ru.obletro.byair.features.change_language.store.commands.ChangeAppLanguageStoreCommand

class ChangeAppLanguageStoreHandler(
    scope: CoroutineScopeHolder,
    startupTracker: AppStartupTracker,
    @JvmField val languageStore: LanguageStore,
    @JvmField val state: LanguageScreenMode
) : BaseStore(scope, startupTracker) {

    /**
     * Stays empty until the first FlowEvent with data arrives, so a confirm handled before then
     * renders a view state with no items.
     */
    @JvmField var languages: List<AppLocaleInfo> = emptyList()
    /**
     * Compared against each locale tag in updateState to decide which single item is marked
     * selected.
     */
    @JvmField var selectedCode: String = ""

    override fun reduce(sink: CommandSink, o: Any) {
        // Unchecked cast, so any input that is not a LanguageAction throws ClassCastException
        // instead of being ignored.
        when (val f = o as LanguageAction) {
            is ConfirmAction -> {
                when (f) {
                    is ConfirmLocaleAction -> {
                        // The selection is stored and rendered before the command or event goes
                        // out, so the chosen row is marked even before the locale change
                        // completes.
                        selectedCode = f.item.locale.tag
                        updateState(sink)
                        when (state) {
                            is ProfileLanguageMode -> {
                                sink.sendCommands(ChangeAppLanguageStoreCommand.UpdateLocale(f.item.locale))
                            }
                            is OnboardingLanguageMode -> {
                                sink.sendEvents(
                                    LanguageChosenEvent(f.item.locale.tag, f.item.locale.name),
                                    NoOpVisitor2()
                                )
                            }
                        }
                    }
                    is ConfirmProfileAction -> {
                        when (state) {
                            is ProfileLanguageMode -> {
                                sink.sendCommands(ChangeAppLanguageStoreCommand.UpdateProfileAndExit())
                            }
                            is OnboardingLanguageMode -> {
                                sink.sendEvents(NoOpVisitor2())
                            }
                        }
                    }
                }
            }
            is LanguageEvent -> {
                when (val b = f) {
                    is ResetEvent -> {
                        sink.sendEvents(NoOpVisitor2())
                    }
                    is LoadEvent -> {
                        // Load events from any other source are ignored, so data is requested only
                        // when the screen opens.
                        if (b.source is ScreenOpenedMarker) {
                            sink.sendCommands(ChangeAppLanguageStoreCommand.LoadData())
                        }
                    }
                    is ResultEvent -> {
                        // Only failures need handling here; on success the list arrives separately
                        // through FlowEvent.
                        when (val kcf = b.result) {
                            is CallFailure -> {
                                sink.sendEvents(ShowErrorEvent(kcf.error))
                            }
                            is SuccessResult -> Unit
                        }
                    }
                    is FlowEvent -> {
                        (b.result.valueOrDefault(null) as LanguageListData?)?.let { data ->
                            languages = data.languages
                            // The stored tag from the data replaces any selection made locally
                            // since the last emission.
                            selectedCode = data.selectedTag
                            updateState(sink)
                        }
                    }
                }
            }
        }
    }

    fun updateState(sink: CommandSink) {
        val items = languages
        val selected = selectedCode
        sink.state = ChangeAppLanguageViewState(
            ToolbarState(ResourceText(R.string.common_language)),
            items.mapIndexed { index, locale ->
                LanguageItemState(
                    StringSource(locale.name),
                    locale.tag == selected,
                    locale,
                    when (index) {
                        // Example: with 3 items, indices 0, 1 and 2 become Top, None and Bottom;
                        // with one item, index 0 matches the first branch, so it is Top and never
                        // Bottom.
                        0 -> VerticalPosition.Top
                        items.size - 1 -> VerticalPosition.Bottom
                        else -> VerticalPosition.None
                    }
                )
            }
        )
    }
}
