/*
 * Holds the filter screen's state and turns store effects into navigation. It starts from the
 * default selection, with only the all-time year and all-sources options. Messages reach the store
 * through the base class, and each effect handled here ends by navigating back.
 */
package ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import unnamed.MyFlightsFilterEffect
import unnamed.MyFlightsFilterEventMapper
import unnamed.FilterState as MyFlightsFilterMsg
import unnamed.MyFlightsFilterStateBuilder
import unnamed.MyFlightsFilterStore
import unnamed.MyFlightsFilterViewState
import unnamed.AppDeps as VmDeps
import unnamed.navigateBack

class MyFlightsFilterVm(
    deps: VmDeps,
    store: MyFlightsFilterStore,
    stateBuilder: MyFlightsFilterStateBuilder,
) : BaseTeaAppVm<MyFlightsFilterViewState, MyFlightsFilterMsg, MyFlightsFilterEffect>(
    initialState = stateBuilder.build(
        selected = SelectedMyFlightsFilter.default(),
        years = listOf(MyFlightsFilter.ByYear.AllTime()),
        sources = listOf(MyFlightsFilter.BySource.All()),
    ),
    deps = deps,
    store = store,
) {
    val eventMapper = MyFlightsFilterEventMapper()

    /**
     * Applying closes the filter without the animation, closing with it.
     */
    override suspend fun handleEffect(effect: MyFlightsFilterEffect) {
        // FiltersChanged is handled the same way as ApplyFilter, so Close is the only effect that
        // passes true.
        when (effect) {
            is MyFlightsFilterEffect.ApplyFilter -> deps.router.navigateBack(false)
            is MyFlightsFilterEffect.FiltersChanged -> deps.router.navigateBack(false)
            is MyFlightsFilterEffect.Close -> deps.router.navigateBack(true)
        }
    }
}
