package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.SearchAirportGateRoute
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.store.commands.SearchAirportGateStoreCommand
import ru.obletro.domain.airport.AirportGateInfo
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.localTypography

/** What the gate search's store hears: its start, the sheet's events and the filter's results. */
sealed interface SearchGateStoreEvent {
    sealed interface SearchGateOutEvent : SearchGateStoreEvent {
        /** The gates that the query kept. */
        class Filtered(val gates: List<AirportGateInfo>) : SearchGateOutEvent
    }
}

/** The sheet opens with the map's gates and the key its pick goes back under. */
class SearchGateLoad(val params: SearchAirportGateRoute.SearchParams) : SearchGateStoreEvent

/** What the gate search sheet sends. */
sealed interface SearchAirportGateViewEvent : SearchGateStoreEvent {
    object Close : SearchAirportGateViewEvent

    class ChangeSearchText(val text: String) : SearchAirportGateViewEvent

    class SelectGate(val id: Int) : SearchAirportGateViewEvent
}

/** What the gate search's store tells its view model. */
sealed interface SearchGateAction {
    /** A gate was picked: its id goes back under the map's key. */
    class GateSelected(val gateId: Int, val resultKey: String) : SearchGateAction

    object Close : SearchGateAction
}

/** The gate search sheet's rows. */
sealed interface GateListItem {
    class Header(val text: TextSource) : GateListItem

    class SearchInput(val inputState: InputFieldState) : GateListItem

    /** A gate: its name, and its terminal's name at the row's end. */
    class Gate(val id: Int, val name: String, val additionalInfo: String?) : GateListItem

    class AnnotatedText(val text: TextSource) : GateListItem
}

/** The gate search sheet: its toolbar and rows. */
class SearchAirportGateState(val title: ToolbarState, val items: List<GateListItem>) : ViewState

/** Builds the gate search sheet's state: "Search gate" above the search field and the gates. */
class SearchGateStateBuilder {
    // "Search gate" (the title the other version's store starts with).
    private val title = ToolbarState(TextSource.Resource(2131952183))

    fun createInitialState() = SearchAirportGateState(title, emptyList())

    fun build(query: String, gates: List<AirportGateInfo>) = SearchAirportGateState(
        title,
        listOf<GateListItem>(GateListItem.SearchInput(InputFieldState(TextSource.Plain(query)))) +
            gates.map { GateListItem.Gate(it.id, it.name, it.terminalName) },
    )
}

/**
 * The gate search's reducer: the sheet shows the map's gates; a query shows the gates that the
 * filter keeps, an empty one all of them; a picked gate goes back to the map under its key.
 */
internal class SearchGateReducer(
    private val stateBuilder: SearchGateStateBuilder,
) : BaseReducer<SearchAirportGateState, SearchGateStoreEvent, SearchAirportGateStoreCommand, SearchGateAction>() {

    private var gates: List<AirportGateInfo> = emptyList()
    private var requestKey = ""
    private var query = ""

    override fun reduce(
        sink: CommandSink<SearchAirportGateState, SearchAirportGateStoreCommand, SearchGateAction>,
        event: SearchGateStoreEvent,
    ) {
        when (event) {
            is SearchGateLoad -> {
                gates = event.params.gates
                requestKey = event.params.requestKey
                sink.state = stateBuilder.build(query, gates)
            }
            is SearchAirportGateViewEvent.ChangeSearchText -> {
                query = event.text
                if (query.isEmpty()) {
                    sink.state = stateBuilder.build(query, gates)
                } else {
                    sink.sendCommands(SearchAirportGateStoreCommand.FilterGates(gates, query))
                }
            }
            is SearchGateStoreEvent.SearchGateOutEvent.Filtered -> sink.state = stateBuilder.build(query, event.gates)
            is SearchAirportGateViewEvent.SelectGate -> sink.send(SearchGateAction.GateSelected(event.id, requestKey))
            SearchAirportGateViewEvent.Close -> sink.send(SearchGateAction.Close)
        }
    }
}

/** The gate search's store, on the built Store: the filter handler runs its commands. */
class SearchGateStore internal constructor(
    reducer: SearchGateReducer,
    stateBuilder: SearchGateStateBuilder,
    commandHandlers: List<BaseFlowUseCase<in SearchAirportGateStoreCommand, *, *>>,
) : MviFeature<SearchAirportGateState, SearchGateStoreEvent, SearchGateAction> {

    private val store = Store(stateBuilder.createInitialState(), emptyList(), commandHandlers, reducer)

    override fun dispatch(event: SearchGateStoreEvent) = store.dispatch(event)

    override fun bind(coroutineScope: CoroutineScope) = store.bind(coroutineScope)

    override fun observeNews(): Flow<SearchGateAction> = store.observeNews()

    override fun getState(): MutableStateFlow<SearchAirportGateState> = store.getState()
}

/** A text row of the gate search. */
@Composable
fun AnnotatedTextRenderer(text: TextSource, modifier: Modifier = Modifier) {
    Text(text = text.stringText(), modifier = modifier, color = TextColorProvider.color(), style = localTypography.body)
}
