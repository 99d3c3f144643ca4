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

/**
 * The initial state comes from stateBuilder when the VM is built, before any location or search
 * result arrives.
 */
class SearchAirportsVm(
    deps: VmDeps,
    store: SearchStore,
    stateBuilder: SearchResultsMapper,
    private val userLocationDelegate: UserLocationDelegate,
    private val featureDependencies: SearchFeatureDependencies,
) : BaseTeaAppVm<SearchIntent, SearchEffect, SearchUiModel>(
    initial = SearchUiModel(
        items = stateBuilder.buildItems(),
        resultsCountText = stateBuilder.buildResultsCountText(),
    ),
    deps = deps,
    store = store,
),
    UserLocationDelegate by userLocationDelegate {

    private val reducer = SearchReducer()

    /**
     * SearchInit is installed and location collection is launched before start() is called; keep
     * this order when adding setup steps.
     */
    init {
        install(SearchInit())
        launchJob {
            userLocationDelegate.observeLocation().collect(LocationEventCollector(this))
        }
        start()
    }

    override suspend fun handleEvent(event: SearchEffect) {
        when (event) {
            is SearchEffect.ShowMessage -> showMessage(event.message)

            is SearchEffect.OpenScreen -> deps.router.navigateTo(featureDependencies.buildScreen(event.currentAirport, event.selectedAirport),
            )

            is SearchEffect.AirportChosen -> {
                // Tracking happens before navigating back, so the chosen request is recorded
                // before the screen is left.
                trackEvent(AirportSearchRequest.Chosen(event.request), event.tag)
                deps.router.navigateBack(true)
            }

            is SearchEffect.Close -> deps.router.navigateBack(true)
        }
    }

    /**
     * Every view event goes through the reducer and reaches the store as an intent.
     */
    fun onViewEvent(event: SearchAirportsViewOutEvent) {
        dispatch(reducer.toIntent(event))
    }

    /**
     * Location updates are stopped before the base class clears the VM.
     */
    override fun onCleared() {
        userLocationDelegate.stop()
        super.onCleared()
    }
}
