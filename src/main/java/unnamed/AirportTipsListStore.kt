package unnamed

import com.norraren.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obletro.common_ui.airport_tip.TipFooterState
import ru.obletro.common_ui.airport_tip.AirportTipCard
import ru.obletro.byair.features.airport_tips.sub_features.tips_list.store.commands.AirportTipsStoreCommand
import ru.obletro.domain.airport.tips.AirportTipCategory
import ru.obletro.domain.airport.tips.AirportTipInfo
import ru.obletro.domain.airport.tips.toggleRatingById
import ru.obletro.uikit.TextSource

/** Where the airport tips list was opened from (the route's `from`). */
object AirportTipsFrom {
    enum class Source { AirportSearch }
}

/** The airport tips list's screen states (its content files name the type AirportTipsState). */
sealed interface TipsViewState : ViewState {
    class Loading(val title: ToolbarState) : TipsViewState

    /** No tips: the filter (disabled) and the button that adds a tip. */
    class Empty(val title: ToolbarState, val filter: AirportTipsListItem.Filter, val button: TextSource) : TipsViewState

    class Error(val title: ToolbarState, val error: AppErrorModel) : TipsViewState

    class Data(val title: ToolbarState, val items: List<AirportTipsListItem>) : TipsViewState
}

/** What the tips list's store hears: the screen's events and its command handlers' results. */
sealed interface AirportTipsInput

class AirportTipsUiEvent(val event: AirportTipsViewEvent) : AirportTipsInput

/** A load of the airport's tips answered; categories only for an unfiltered load. */
class TipsLoaded(val result: RequestResult<List<AirportTipInfo>>, val categories: List<AirportTipCategory>?) : AirportTipsInput

/** A tip's rating was sent. */
class AirportTipRated(val result: RequestResult<Unit>, val tipId: Long, val isLiked: Boolean) : AirportTipsInput

/** A category picked in the category picker: the list shows that category's tips. */
class AirportTipsCategoryPicked(val category: AirportTipCategory) : AirportTipsInput

/** Whether the user may add a tip. */
class CanAddTips(val canAdd: Boolean) : AirportTipsInput

/** What the tips list's store tells its view model. */
sealed interface AirportTipsNews {
    /** A tip's photo was tapped: its photos from the tapped one. */
    class OpenPhotos(val index: Int, val airportCode: String, val urls: List<String>) : AirportTipsNews

    /** The filter was tapped: the categories to pick from. */
    class OpenFilters(val categories: List<AirportTipCategory>) : AirportTipsNews

    /** A signed-in user adds a tip: the tip's category is picked first. */
    class OpenCategory(val airportId: Long, val airportCode: String) : AirportTipsNews

    /** A user who is not signed in asked to add a tip. */
    object Confirm : AirportTipsNews

    class ShowError(val error: Throwable) : AirportTipsNews

    object Dismiss : AirportTipsNews
}

/** The tips list's titles and rows. */
class AirportTipsStateBuilder(private val formatters: FormatBundle) {
    fun createTitle(): ToolbarState = ToolbarState(TextSource.ResourceIdSource(R.string.common_tips))

    /** A tip's card: the tip, and under it its AI source's banner or its author with the day it was written. */
    fun toItemState(tip: AirportTipInfo) = TipCardData(
        LinkMapper.map(tip, formatters),
        tip.aiInfo?.let { TipFooterState.BannerState(it.source) }
            ?: TipFooterState.Author(tip.author!!, formatters.dateFormatter.formatDate(DatePattern.ddMMMyyyy, tip.createdAt)),
    )
}

/** A tip of the tips list: its card and its footer. */
class TipCardData(val airportTip: AirportTipCard, val footerData: TipFooterState)

/**
 * The tips list's store, on the built Store: the first load (no category) runs when it is bound.
 */
class AirportTipsStore(
    airportId: Long,
    reducer: AirportTipsReducer,
    stateBuilder: AirportTipsStateBuilder,
    commandHandlers: List<CommandHandler<*>>,
) : MviFeature<TipsViewState, AirportTipsInput, AirportTipsNews> {

    private val store = Store(
        TipsViewState.Loading(stateBuilder.createTitle()) as TipsViewState,
        listOf<AirportTipsStoreCommand>(AirportTipsStoreCommand.LoadTips(airportId, null)),
        commandHandlers,
        reducer,
    )

    override fun dispatch(event: AirportTipsInput) = store.dispatch(event)

    override fun bind(coroutineScope: CoroutineScope) = store.bind(coroutineScope)

    override fun observeNews(): Flow<AirportTipsNews> = store.observeNews()

    override fun getState(): MutableStateFlow<TipsViewState> = store.getState()
}

/**
 * The tips list's reducer, as the lowered AirportTipsStore reduces: it keeps the loaded tips, the
 * known categories and the selected one. A vote is shown at once and undone when its sending fails;
 * a failed load shows the error screen only while no tips are shown, else its error as news.
 */
class AirportTipsReducer(
    private val airportId: Long,
    private val airportCode: String,
    private val stateBuilder: AirportTipsStateBuilder,
) : BaseReducer<TipsViewState, AirportTipsInput, AirportTipsStoreCommand, AirportTipsNews>() {

    private var tips: List<AirportTipInfo> = emptyList()
    private var filters: List<AirportTipCategory> = emptyList()
    private var hasMultipleFilters = false
    private var selected: AirportTipCategory? = null

    override fun reduce(sink: CommandSink<TipsViewState, AirportTipsStoreCommand, AirportTipsNews>, event: AirportTipsInput) {
        when (event) {
            is AirportTipsUiEvent -> when (val ui = event.event) {
                is AirportTipsViewEvent.TipClicked -> rate(sink, ui.tipId, true)
                is AirportTipsViewEvent.TipActionClicked -> rate(sink, ui.tipId, false)
                is AirportTipsViewEvent.TipPhotoClicked -> {
                    val tip = tips.firstOrNull { it.id == ui.tipId } ?: return
                    val index = tip.photos.indexOf(ui.photo).coerceAtLeast(0)
                    sink.send(AirportTipsNews.OpenPhotos(index, airportCode, tip.photos.map { it.image }))
                }
                AirportTipsViewEvent.OnFilterSelected -> sink.send(AirportTipsNews.OpenFilters(filters.toList()))
                AirportTipsViewEvent.OnResetFilter -> {
                    selected = null
                    sink.sendCommands(AirportTipsStoreCommand.LoadTips(airportId, null))
                    publish(sink)
                }
                AirportTipsViewEvent.OnRetryErrorClick -> {
                    sink.state = TipsViewState.Loading(stateBuilder.createTitle())
                    sink.sendCommands(AirportTipsStoreCommand.LoadTips(airportId, selected))
                }
                AirportTipsViewEvent.OnAddTipClick -> sink.sendCommands(AirportTipsStoreCommand.CheckCanAddTips)
                AirportTipsViewEvent.OnToolbarBackClick,
                AirportTipsViewEvent.OnBackIconClicked,
                AirportTipsViewEvent.OnToolbarIconClick -> sink.send(AirportTipsNews.Dismiss)
            }
            is AirportTipRated -> when (val result = event.result) {
                is RequestResult.Success -> Unit
                is RequestResult.Failure -> {
                    sink.send(AirportTipsNews.ShowError(result.error))
                    // The shown vote is undone by toggling the same vote again.
                    tips = tips.toggleRatingById(event.tipId, event.isLiked)
                    publish(sink)
                }
            }
            is AirportTipsCategoryPicked -> {
                // The pick is kept before the load, so a retry and the shown filter use it.
                selected = event.category
                sink.sendCommands(AirportTipsStoreCommand.LoadTips(airportId, event.category))
                publish(sink)
            }
            is CanAddTips -> sink.send(
                if (event.canAdd) AirportTipsNews.OpenCategory(airportId, airportCode) else AirportTipsNews.Confirm
            )
            is TipsLoaded -> when (val result = event.result) {
                is RequestResult.Failure -> if (tips.isEmpty()) {
                    sink.state = TipsViewState.Error(
                        stateBuilder.createTitle(),
                        AppErrorModel(
                            TextSource.ResourceIdSource(R.string.error_common_title),
                            TextSource.ResourceIdSource(R.string.error_common_text),
                            ButtonState(TextSource.ResourceIdSource(R.string.error_common_action)),
                        ),
                    )
                } else {
                    sink.send(AirportTipsNews.ShowError(result.error))
                }
                is RequestResult.Success -> {
                    tips = result.value
                    // A load without categories keeps the ones already known.
                    filters = event.categories ?: filters
                    hasMultipleFilters = filters.size > 1
                    publish(sink)
                }
            }
        }
    }

    private fun rate(sink: CommandSink<TipsViewState, AirportTipsStoreCommand, AirportTipsNews>, tipId: Long, upvote: Boolean) {
        sink.sendCommands(AirportTipsStoreCommand.RateTip(tipId, upvote))
        tips = tips.toggleRatingById(tipId, upvote)
        publish(sink)
    }

    private fun publish(sink: CommandSink<TipsViewState, AirportTipsStoreCommand, AirportTipsNews>) {
        val filterText = TextSource.ResourceIdSource(R.string.airport_tips_filter_text)
        if (tips.isEmpty()) {
            sink.state = TipsViewState.Empty(
                stateBuilder.createTitle(),
                AirportTipsListItem.Filter(AppFilterSelectorState(SelectorKind.Disabled, filterText), null),
                TextSource.ResourceIdSource(R.string.tip_create_title),
            )
            return
        }
        // The selector is enabled only when there is more than one category to pick from.
        val kind = when {
            !hasMultipleFilters -> SelectorKind.Disabled
            selected == null -> SelectorKind.Default
            else -> SelectorKind.Selected
        }
        val items = buildList {
            add(AirportTipsListItem.Spacer(8))
            add(AirportTipsListItem.Filter(AppFilterSelectorState(kind, filterText), selected))
            add(AirportTipsListItem.Spacer(12))
            tips.forEach { tip ->
                add(AirportTipsListItem.Item(stateBuilder.toItemState(tip)))
                add(AirportTipsListItem.Spacer(8))
            }
        }
        sink.state = TipsViewState.Data(stateBuilder.createTitle(), items)
    }
}
