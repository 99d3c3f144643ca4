package ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import unnamed.EffectRunner
import unnamed.MyFlightsFilterEffect
import unnamed.MyFlightsFilterEventMapper
import unnamed.MyFlightsFilterMsg
import unnamed.MyFlightsFilterStateBuilder
import unnamed.MyFlightsFilterStore
import unnamed.MyFlightsFilterViewState
import unnamed.AppDeps as VmDeps

/**
 * The initial view state offers only the all-time year and all-sources options, with the default
 * selection.
 */
class MyFlightsFilterVm(
    deps: VmDeps,
    store: MyFlightsFilterStore,
    stateBuilder: MyFlightsFilterStateBuilder,
) : BaseTeaAppVm<MyFlightsFilterMsg, MyFlightsFilterEffect, MyFlightsFilterViewState>(
    defaultState = stateBuilder.build(
        selected = SelectedMyFlightsFilter.default(),
        years = listOf(MyFlightsFilter.ByYear.AllTime()),
        sources = listOf(MyFlightsFilter.BySource.All()),
    ),
    deps = deps,
    store = store,
) {
    val eventMapper = MyFlightsFilterEventMapper()

    /**
     * Applying hands navigation to EffectRunner with the router, while closing passes a null
     * result.
     */
    override suspend fun onEffect(effect: MyFlightsFilterEffect) {
        when (effect) {
            is MyFlightsFilterEffect.ApplyFilter -> EffectRunner.run(deps.router, false)
            is MyFlightsFilterEffect.Close -> close(null)
        }
    }
}
