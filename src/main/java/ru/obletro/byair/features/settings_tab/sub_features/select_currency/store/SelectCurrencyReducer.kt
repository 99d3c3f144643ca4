package ru.obletro.byair.features.settings_tab.sub_features.select_currency.store

import ru.obletro.byair.features.settings_tab.sub_features.select_currency.data.SelectCurrencyViewOutEvent
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.store.commands.SelectCurrencyStoreCommand
import ru.obletro.domain.user.CurrencyInfo
import unnamed.BaseReducer
import unnamed.CommandSink
import unnamed.SelectCurrencyEffect
import unnamed.SelectCurrencyInEvent
import unnamed.SelectCurrencyInit
import unnamed.SelectCurrencyState
import unnamed.SelectCurrencyStateBuilder

/**
 * The currency picker's reducer: the start loads the list (as the lowered store's LoadData did);
 * the query filters the loaded list; a tapped currency is saved and, once saved, the screen closes
 * (Refresh); back closes; retry loads again.
 */
class SelectCurrencyReducer(
    private val stateBuilder: SelectCurrencyStateBuilder,
) : BaseReducer<SelectCurrencyState, SelectCurrencyInEvent, SelectCurrencyStoreCommand, SelectCurrencyEffect>() {

    private var currencies: List<CurrencyInfo>? = null
    private var selectedCode: String? = null
    private var query: String = ""

    override fun reduce(
        sink: CommandSink<SelectCurrencyState, SelectCurrencyStoreCommand, SelectCurrencyEffect>,
        event: SelectCurrencyInEvent,
    ) {
        when (event) {
            is SelectCurrencyInit -> sink.sendCommands(SelectCurrencyStoreCommand.LoadData())
            is SelectCurrencyInEvent.Loaded -> {
                currencies = event.currencies
                selectedCode = event.selectedCode
                sink.state = stateBuilder.data(event.currencies, selectedCode, query)
            }
            is SelectCurrencyInEvent.LoadFailed -> sink.state = stateBuilder.error()
            is SelectCurrencyInEvent.Saved -> sink.sendEffects(SelectCurrencyEffect.Refresh())
            is SelectCurrencyInEvent.Ui -> when (val ui = event.event) {
                is SelectCurrencyViewOutEvent.QueryChanged -> {
                    query = ui.query
                    val loaded = currencies ?: return
                    sink.state = stateBuilder.data(loaded, selectedCode, query)
                }
                is SelectCurrencyViewOutEvent.CurrencySelected -> {
                    val currency = currencies?.firstOrNull { it.code == ui.currencyCode } ?: return
                    sink.sendCommands(SelectCurrencyStoreCommand.SaveCurrency(currency))
                }
                is SelectCurrencyViewOutEvent.BackClicked -> sink.sendEffects(SelectCurrencyEffect.Close())
                is SelectCurrencyViewOutEvent.RetryClicked -> {
                    sink.state = stateBuilder.loading()
                    sink.sendCommands(SelectCurrencyStoreCommand.LoadData())
                }
            }
        }
    }
}
