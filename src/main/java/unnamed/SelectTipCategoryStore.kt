package unnamed

import com.norraren.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obletro.byair.features.airport_tips.category.SelectTipCategoryRoute
import ru.obletro.byair.features.airport_tips.sub_features.category.store.commands.SelectTipCategoryStoreCommand
import ru.obletro.domain.airport.tips.AirportTipCategory
import ru.obletro.uikit.TextSource

/** Where a category's row sits in its group: its rounded corners. */
enum class CornerShape { TOP, MID, BOTTOM, NONE }

/** A row of the tip category picker. */
sealed interface SelectTipItem {
    class SpacerItem(val spaceDp: Int) : SelectTipItem

    class SearchItem(val searchText: InputFieldState) : SelectTipItem

    class CategoryItem(
        val baseSelectItem: AirportTipCategory,
        val title: TextSource,
        val iconRes: Int,
        val shape: CornerShape,
        val isEnable: Boolean = true,
    ) : SelectTipItem
}

/** The tip category picker's screen: its title and rows (its content names it CategoryContentState). */
class SelectTipCategoryState(
    val title: ToolbarState = ToolbarState(TextSource.ResourceIdSource(R.string.tips_category_title)),
    val items: List<SelectTipItem> = emptyList(),
) : ViewState

/** What the picker's screen sends (its content names it CategoryEvent). */
sealed interface SelectTipCategoryViewOutEvent {
    object OnBackClick : SelectTipCategoryViewOutEvent
    object ClearSearch : SelectTipCategoryViewOutEvent
    class SearchTextChanged(val text: String) : SelectTipCategoryViewOutEvent
    class OnClickCategoryItem(val item: AirportTipCategory) : SelectTipCategoryViewOutEvent
}

/** The screen's events as the picker's view model hands them to its store. */
sealed interface SelectTipCategoryInEvent {
    class View(val event: SelectTipCategoryViewOutEvent) : SelectTipCategoryInEvent
}

/** What the picker's store tells its view model. */
sealed interface SelectTipCategoryStoreOutEvent {
    class CategorySelected(val category: AirportTipCategory) : SelectTipCategoryStoreOutEvent
    object Close : SelectTipCategoryStoreOutEvent
}

class SelectTipCategoryViewOutEventMapper {
    fun map(event: SelectTipCategoryViewOutEvent): SelectTipCategoryInEvent = SelectTipCategoryInEvent.View(event)
}

/**
 * The picker's rows, as the lowered SearchListBuilder builds them: a spacer, the search field, a
 * spacer, the categories as one card (a lone one rounded all round), a spacer.
 */
class SelectTipCategoryStateBuilder {
    fun build(query: String, categories: List<AirportTipCategory>): SelectTipCategoryState {
        val items = buildList {
            add(SelectTipItem.SpacerItem(8))
            add(SelectTipItem.SearchItem(InputFieldState(TextSource.Plain(query), TextSource.ResourceIdSource(R.string.common_search_title))))
            add(SelectTipItem.SpacerItem(16))
            categories.forEachIndexed { index, category ->
                val shape = when {
                    categories.size == 1 -> CornerShape.NONE
                    index == 0 -> CornerShape.TOP
                    index == categories.size - 1 -> CornerShape.BOTTOM
                    else -> CornerShape.MID
                }
                add(SelectTipItem.CategoryItem(category, category.title, category.iconRes, shape))
            }
            add(SelectTipItem.SpacerItem(16))
        }
        return SelectTipCategoryState(items = items)
    }
}

/** The picker's store, on the built Store: the first filter (no query) runs when it is bound. */
class SelectTipCategoryStore(
    source: SelectTipCategoryRoute.CategorySource,
    stateBuilder: SelectTipCategoryStateBuilder,
    commandHandlers: List<CommandHandler<*>>,
) : MviFeature<SelectTipCategoryState, Any, SelectTipCategoryStoreOutEvent> {

    private val store = Store(
        stateBuilder.build("", emptyList()),
        listOf<SelectTipCategoryStoreCommand>(SelectTipCategoryStoreCommand.FilterCategories("", source)),
        commandHandlers,
        SelectTipCategoryReducer(source, stateBuilder),
    )

    override fun dispatch(event: Any) = store.dispatch(event)

    override fun bind(coroutineScope: CoroutineScope) = store.bind(coroutineScope)

    override fun observeNews(): Flow<SelectTipCategoryStoreOutEvent> = store.observeNews()

    override fun getState(): MutableStateFlow<SelectTipCategoryState> = store.getState()
}

/**
 * The picker's reducer: a typed query filters the source's categories again; a picked category is
 * the answer; back closes.
 */
internal class SelectTipCategoryReducer(
    private val source: SelectTipCategoryRoute.CategorySource,
    private val stateBuilder: SelectTipCategoryStateBuilder,
) : BaseReducer<SelectTipCategoryState, Any, SelectTipCategoryStoreCommand, SelectTipCategoryStoreOutEvent>() {

    private var query = ""

    override fun reduce(
        sink: CommandSink<SelectTipCategoryState, SelectTipCategoryStoreCommand, SelectTipCategoryStoreOutEvent>,
        event: Any,
    ) {
        when (event) {
            is CategoriesFiltered -> sink.state = stateBuilder.build(query, event.categories)
            is SelectTipCategoryInEvent.View -> when (val view = event.event) {
                SelectTipCategoryViewOutEvent.OnBackClick -> sink.send(SelectTipCategoryStoreOutEvent.Close)
                is SelectTipCategoryViewOutEvent.OnClickCategoryItem -> sink.send(SelectTipCategoryStoreOutEvent.CategorySelected(view.item))
                is SelectTipCategoryViewOutEvent.SearchTextChanged -> filter(sink, view.text)
                SelectTipCategoryViewOutEvent.ClearSearch -> filter(sink, "")
            }
        }
    }

    private fun filter(
        sink: CommandSink<SelectTipCategoryState, SelectTipCategoryStoreCommand, SelectTipCategoryStoreOutEvent>,
        text: String,
    ) {
        query = text
        sink.sendCommands(SelectTipCategoryStoreCommand.FilterCategories(text, source))
    }
}
