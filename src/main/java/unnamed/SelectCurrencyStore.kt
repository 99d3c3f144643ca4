package unnamed

import com.norraren.android.R
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.SelectCurrencyVm
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.data.SelectCurrencyViewOutEvent
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.store.SelectCurrencyReducer
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.store.commands.SelectCurrencyStoreCommand
import ru.obletro.domain.user.CurrencyInfo
import ru.obletro.uikit.TextSource

/** What the currency picker's store takes: the view's events, the loaded list and the saved pick. */
sealed interface SelectCurrencyInEvent {

    class Ui(val event: SelectCurrencyViewOutEvent) : SelectCurrencyInEvent

    class Loaded(val currencies: List<CurrencyInfo>, val selectedCode: String?) : SelectCurrencyInEvent

    class LoadFailed : SelectCurrencyInEvent

    class Saved : SelectCurrencyInEvent
}

/** The view model's first event: it starts the loading. */
class SelectCurrencyInit : SelectCurrencyInEvent

/** The store's news: the pick is saved (Refresh) or the screen is left (Close). */
sealed interface SelectCurrencyEffect {
    class Refresh : SelectCurrencyEffect
    class Close : SelectCurrencyEffect
}

/** The content's events become the store's. */
class SelectCurrencyViewEventMapper {
    fun map(event: SelectCurrencyViewOutEvent): SelectCurrencyInEvent = SelectCurrencyInEvent.Ui(event)
}

/** The back press leaves the screen as its back icon does. */
class SelectCurrencyBackAction(private val vm: SelectCurrencyVm) : () -> Boolean {
    override fun invoke(): Boolean {
        vm.dispatch(SelectCurrencyInEvent.Ui(SelectCurrencyViewOutEvent.BackClicked()))
        return true
    }
}

/** The content's back icon (kind 1) and the error's retry (kind 2). */
class BackIconClickAdapter(private val onViewEvent: (SelectCurrencyViewOutEvent) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onViewEvent(SelectCurrencyViewOutEvent.BackClicked())
}

class ErrorRetryAdapter(private val onViewEvent: (SelectCurrencyViewOutEvent) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onViewEvent(SelectCurrencyViewOutEvent.RetryClicked())
}

/** Builds the picker's states. */
class SelectCurrencyStateBuilder {

    private val title = ToolbarState(TextSource.ResourceIdSource(R.string.feature_settings_select_currency_title))

    fun loading(): SelectCurrencyState = SelectCurrencyState.Loading(title)

    /**
     * The search field, then the currencies whose code or name holds the query (any case; all for
     * a blank query), the selected one checked; a note when none matches.
     */
    fun data(currencies: List<CurrencyInfo>, selectedCode: String?, query: String): SelectCurrencyState {
        val shown = currencies.filter {
            query.isBlank() || it.code.contains(query.trim(), ignoreCase = true) || it.name.contains(query.trim(), ignoreCase = true)
        }
        val rows: List<CurrencyListItem> = if (shown.isEmpty()) {
            listOf(CurrencyListItem.TextItem(TextSource.ResourceIdSource(R.string.no_results_found)))
        } else {
            shown.map { CurrencyListItem.CurrencyRowItem(it.code, it.code, it.name, it.flagEmoji, it.code == selectedCode) }
        }
        return SelectCurrencyState.Data(
            title,
            listOf(CurrencyListItem.InputItem(InputFieldState(TextSource.StringSource(query), TextSource.ResourceIdSource(R.string.common_search_title))), CurrencyListItem.Spacer) + rows,
        )
    }

    fun error(): SelectCurrencyState = SelectCurrencyState.Error(
        title,
        AppErrorModel(
            title = TextSource.ResourceIdSource(R.string.error_common_title),
            subtitle = TextSource.ResourceIdSource(R.string.error_common_text),
            button = ButtonState(TextSource.ResourceIdSource(R.string.error_common_action)),
        ),
    )
}

/** The currency picker's store; its view model's first event starts the loading. */
class SelectCurrencyStore(
    stateBuilder: SelectCurrencyStateBuilder,
    reducer: SelectCurrencyReducer,
    commandHandlers: List<BaseFlowUseCase<in SelectCurrencyStoreCommand, *, *>>,
) : MviFeature<SelectCurrencyState, SelectCurrencyInEvent, SelectCurrencyEffect> by Store(
    stateBuilder.loading(),
    emptyList(),
    commandHandlers,
    reducer,
)
