/*
 * Runs the currency-selection screen as a TEA-style view model. It starts in a loading state that
 * holds only the title header. On creation it dispatches an init event so the store can begin its
 * work, and it turns the store's effects into navigation through the router.
 */
package ru.obletro.byair.features.settings_tab.sub_features.select_currency

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.uikit.TextSource
import com.norraren.android.R
import unnamed.SelectCurrencyInEvent
import unnamed.ToolbarState as HeaderState
import unnamed.SelectCurrencyEffect
import unnamed.SelectCurrencyInit
import unnamed.SelectCurrencyState
import unnamed.SelectCurrencyStateBuilder
import unnamed.SelectCurrencyStore
import unnamed.SelectCurrencyViewEventMapper
import unnamed.AppDeps as VmDeps
import unnamed.navigateBack

class SelectCurrencyVm(
    deps: VmDeps,
    stateBuilder: SelectCurrencyStateBuilder,
    store: SelectCurrencyStore
) : BaseTeaAppVm<
        SelectCurrencyState,
        SelectCurrencyInEvent,
        SelectCurrencyEffect,
        >(
    initialState = SelectCurrencyState.Loading(
        header = HeaderState(
            title = TextSource.ResourceIdSource(R.string.feature_settings_select_currency_title)
        )
    ), deps = deps, store = store
) {

    val viewEventMapper = SelectCurrencyViewEventMapper()

    init {
        // Runs as soon as the view model is built, so the init event reaches the store without
        // waiting for any UI action.
        dispatch(SelectCurrencyInit())
    }

    override suspend fun handleEffect(event: SelectCurrencyEffect) {
        // The when is used as a value, so it must cover every SelectCurrencyEffect case; both the
        // refresh and close effects currently navigate back with the same true argument.
        return when (event) {
            is SelectCurrencyEffect.Refresh -> {
                deps.router.navigateBack(true)
            }

            is SelectCurrencyEffect.Close -> {
                deps.router.navigateBack(true)
            }
        }
    }
}
