/*
 * View model for airport search built on a state/intent/effect base class. The results mapper
 * supplies the initial UI model, and intents are dispatched to the store. handleEffect turns
 * effects into a message, a navigation or closing the screen. View events become intents through
 * SearchReducer, and location events become location intents through LocationEventCollector.
 */
package ru.obletro.byair.features.search_airports

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.search_airports.data.SearchAirportsViewOutEvent

import unnamed.SearchEffect
import unnamed.SearchFeatureDependencies
import unnamed.SearchInit
import unnamed.SearchIntent
import unnamed.SearchReducer
import unnamed.SearchResultsMapper
import unnamed.SearchStore
import unnamed.SearchUiModel
import unnamed.UserLocationDelegate
import unnamed.AppDeps as VmDeps
import unnamed.navigateBack
import unnamed.navigateTo

class SearchAirportsVm(
    deps: VmDeps,
    store: SearchStore,
    stateBuilder: SearchResultsMapper,
    private val userLocationDelegate: UserLocationDelegate,
    private val featureDependencies: SearchFeatureDependencies,
) : BaseTeaAppVm<SearchUiModel, SearchIntent, SearchEffect>(
    initialState = SearchUiModel(
        items = stateBuilder.buildItems(),
        resultsCountText = stateBuilder.buildResultsCountText(),
    ),
    deps = deps,
    store = store,
),
    UserLocationDelegate by userLocationDelegate {

    /**
     * Used here only to turn view events into intents in onViewEvent.
     */
    private val reducer = SearchReducer()

    /**
     * SearchInit is dispatched before location collection is launched; keep this order when
     * adding setup steps.
     */
    init {
        dispatch(SearchInit())
        // Each location event becomes a UserLocationChanged intent, and Empty and Error both carry
        // a null location.
        launchLoop {
            userLocationDelegate.observeLocation().collect(LocationEventCollector(this))
        }
    }

    override suspend fun handleEffect(event: SearchEffect) {
        when (event) {
            is SearchEffect.ShowMessage -> dependencies.messages().show(1, event.message)

            is SearchEffect.OpenScreen -> featureDependencies.buildScreen(event.currentAirport, event.selectedAirport)?.let { deps.router.navigateTo(it) }

            is SearchEffect.Close -> deps.router.navigateBack(true)
        }
    }

    fun onViewEvent(event: SearchAirportsViewOutEvent) {
        dispatch(reducer.toIntent(event))
    }

    override fun onCleared() {
        // The location delegate is stopped before the base class cleanup runs.
        userLocationDelegate.stop()
        super.onCleared()
    }
}
