/*
 * Runs the category picker's TEA view model. View events are mapped into store in-events and
 * dispatched, and the store's out-events are handled as effects. A selected category is sent as a
 * result under the request key from Params, and then the screen navigates back. Closing only
 * navigates back.
 */
package ru.obletro.byair.features.airport_tips.sub_features.category

import ru.obletro.byair.core.vm.BaseTeaAppVm

import unnamed.SelectTipCategoryInEvent
import unnamed.SelectTipCategoryState
import unnamed.SelectTipCategoryStateBuilder
import unnamed.SelectTipCategoryStore
import unnamed.SelectTipCategoryStoreOutEvent
import unnamed.SelectTipCategoryViewOutEvent
import unnamed.SelectTipCategoryViewOutEventMapper
import unnamed.AppDeps as VmDeps
import ru.obletro.byair.features.airport_tips.category.SelectTipCategoryRoute as AirportTipCard
import unnamed.navigateBack

internal class SelectTipCategoryVm(
    deps: VmDeps,
    stateBuilder: SelectTipCategoryStateBuilder,
    store: SelectTipCategoryStore,
    val params: AirportTipCard.Params,
) : BaseTeaAppVm<SelectTipCategoryState, SelectTipCategoryInEvent, SelectTipCategoryStoreOutEvent>(
    initialState = stateBuilder.build("", emptyList()),
    deps = deps,
    store = store
) {

    val viewOutEventMapper = SelectTipCategoryViewOutEventMapper()

    /**
     * Each view event is translated by the mapper into exactly one in-event before it is
     * dispatched.
     */
    fun onViewEvent(event: SelectTipCategoryViewOutEvent) {
        dispatch(viewOutEventMapper.map(event))
    }

    override suspend fun handleEffect(event: SelectTipCategoryStoreOutEvent) {
        when (event) {
            is SelectTipCategoryStoreOutEvent.CategorySelected -> {
                // The result is sent before navigating back. It carries the chosen category
                // wrapped in CategoryArg.
                val newParams = params.requestKey
                val newForecast = AirportTipCard.CategoryArg(event.category)
                sendResult(newParams, newForecast)
                // Both branches navigate back with the same argument true. They differ only in
                // whether a result is sent first.
                deps.router.navigateBack(true)
            }

            is SelectTipCategoryStoreOutEvent.Close -> {
                deps.router.navigateBack(true)
            }
        }
    }
}
