/*
 * Backs the flight-stats map screen by merging two independent streams (the user's location and
 * the map statistics) into one screen state. The latest value from each stream is cached in the
 * mutable fields. Whichever stream emits rebuilds the whole state through stateBuilder from those
 * cached values, so neither update drops the other. Location collection starts first, and the
 * stats source is picked once in init from params.id.
 */
package ru.obletro.byair.features.user_flight_stats_map

import android.location.Location

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.common_map.map.MapModel
import ru.obletro.domain.user.UserMapStatsInfo
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase
import ru.obletro.i_flight_stats.use_case.GetUserMapStatsUseCase

import unnamed.EmailTypeHolder
import unnamed.RequestResult
import unnamed.StateBuilder
import unnamed.UserFlightStatsMapState
import unnamed.UserLocationDelegate
import unnamed.ViewModelEvent
import unnamed.AppDeps as VmDeps

/**
 * The starting state uses empty stats and no location or map model, so the screen renders before
 * any data arrives.
 */
class UserFlightStatsMapVm(
    deps: VmDeps,
    private val params: UserFlightStatsMapScreen.UserFlightStatsMapParams,
    private val stateBuilder: StateBuilder,
    private val getUserLocationDelegate: UserLocationDelegate,
    private val getFullStatsUseCase: GetUserFlightFullStatsUseCase,
    private val getMapStatsUseCase: GetUserMapStatsUseCase,
) : BaseAppVm<UserFlightStatsMapState, ViewModelEvent>(
    stateBuilder.build(model = UserMapStatsInfo(emptyList()), userLocation = null, mapModel = null, year = params.year),
    deps
), UserLocationDelegate by getUserLocationDelegate {

    /**
     * These three fields hold the latest known values and are read by both collectors whenever
     * they rebuild the state.
     */
    private var mapStatsInfo: UserMapStatsInfo? = null
    private var mapModel: MapModel? = null
    private var userLocation: Location? = null

    init {
        launchJob {
            getUserLocationDelegate.observeLocation().collect { event ->
                when (event) {
                    is UserLocationDelegate.Event.Success -> {
                        // The location is stored even before any stats exist. If it arrives first,
                        // no state is built yet, and the next onMapStatsResult picks it up.
                        userLocation = event.location
                        mapStatsInfo?.also { statsInfo ->
                            reduce {
                                stateBuilder.build(
                                    model = statsInfo,
                                    userLocation = userLocation,
                                    mapModel = mapModel,
                                    year = params.year
                                )
                            }
                        }
                    }
                    is UserLocationDelegate.Event.Empty, is UserLocationDelegate.Event.Error -> Unit
                }
            }
        }
        start()

        // With an id the map stats are taken from the selected year of the full stats
        if (params.id != null) {
            launch {
                // Failed requests, and a year with no part or no map stats, are dropped by
                // mapNotNull. distinctUntilChanged then skips equal stats, so MapModel is not
                // rebuilt for repeated emissions.
                getFullStatsUseCase(GetUserFlightFullStatsUseCase.Params(EmailTypeHolder.email))
                    .mapNotNull { result ->
                        (result as? RequestResult.Success)?.data?.value
                            ?.getPartForYear(params.year)
                            ?.mapStatsInfo
                    }
                    .distinctUntilChanged()
                    .collect(::onMapStatsResult)
            }
        } else {
            launch {
                getMapStatsUseCase()
                    .mapNotNull { result -> (result as? RequestResult.Success)?.data?.value }
                    .distinctUntilChanged()
                    .collect(::onMapStatsResult)
            }
        }
    }

    private suspend fun onMapStatsResult(mapStats: UserMapStatsInfo) {
        mapStatsInfo = mapStats
        // MapModel is built on the io dispatcher. It is assigned before reduce, so a later
        // location update rebuilds the state with the model that matches these stats.
        mapModel = withContext(deps.dispatchers.io) { MapModel(mapStats) }
        reduce {
            stateBuilder.build(
                model = mapStats,
                userLocation = userLocation,
                mapModel = mapModel,
                year = params.year
            )
        }
    }
}
