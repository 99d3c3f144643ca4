/*
 * Holds the map screen state and builds it from two inputs: map stats taken from the full flight
 * stats request, and the user's location from the location delegate. Two coroutines started in
 * init share the mapStatsInfo and userLocation fields. A stats emission rebuilds state with
 * whatever location is known so far. A location success rebuilds state only after stats have
 * arrived; before that, the location is only stored. Every rebuild goes through stateBuilder, with
 * the camera starting at params.location, and the class also exposes the delegate's interface by
 * delegation.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full_map

import android.location.Location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.domain.user.UserFlightFullStatsInfo
import ru.obletro.domain.user.UserMapStatsInfo
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase
import ru.obletro.i_flight_stats.use_case.GetUserMapStatsUseCase

import unnamed.AppDeps
import unnamed.Wrapper as DataResponse
import unnamed.ViewModelEvent
import unnamed.RequestType
import unnamed.UserLocationDelegate as GetUserLocationDelegate
import unnamed.RequestResult
import unnamed.UserFlightStatsFullMapState
import unnamed.UserFlightStatsFullMapStateBuilder

/**
 * The first state is built with empty map stats and no location, so the map can show before any
 * request finishes.
 */
class UserFlightStatsFullMapVm(
    deps: AppDeps,
    private val params: UserFlightStatsFullMapScreen.Params,
    private val stateBuilder: UserFlightStatsFullMapStateBuilder,
    private val getUserLocationDelegate: GetUserLocationDelegate,
    private val getFullStatsUseCase: GetUserFlightFullStatsUseCase,
    private val getMapStatsUseCase: GetUserMapStatsUseCase,
) : BaseAppVm<UserFlightStatsFullMapState, ViewModelEvent>(
    stateBuilder.build(
        mapStatsInfo = UserMapStatsInfo(emptyList()),
        userLocation = null,
        initialCameraPoint = params.location,
    ),
    deps,
),
    GetUserLocationDelegate by getUserLocationDelegate {

    /**
     * Stays null until the first non-null stats emission, and the location handler uses it as a
     * readiness check.
     */
    private var mapStatsInfo: UserMapStatsInfo? = null
    /**
     * Holds the latest successful location so that a later stats emission can include it.
     */
    private var userLocation: Location? = null

    init {
        launchSafe {
            getUserLocationDelegate.observeLocation().collect(
                object : FlowCollector<GetUserLocationDelegate.Event> {
                    override suspend fun emit(value: GetUserLocationDelegate.Event) {
                        // Empty and Error events leave both the stored location and the state
                        // unchanged.
                        when (value) {
                            is GetUserLocationDelegate.Event.Empty -> {}

                            is GetUserLocationDelegate.Event.Error -> {}

                            is GetUserLocationDelegate.Event.Success -> {
                                userLocation = value.location
                                // A local copy lets the mutable property be smart-cast to
                                // non-null.
                                val mapStatsInfo = mapStatsInfo

                                if (mapStatsInfo != null) {
                                    updateState {
                                        stateBuilder.build(
                                            mapStatsInfo = mapStatsInfo,
                                            userLocation = userLocation,
                                            initialCameraPoint = params.location,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }

        launch {
            getFullStatsUseCase.invoke(
                GetUserFlightFullStatsUseCase.Params(RequestType.Default)
            ).filteredStatsFlow().filterNotNull().collect(
                object : FlowCollector<UserMapStatsInfo> {
                    override suspend fun emit(value: UserMapStatsInfo) {
                        // Saved so that later location updates can rebuild the state with these
                        // stats.
                        mapStatsInfo = value

                        updateState {
                            stateBuilder.build(
                                mapStatsInfo = value,
                                userLocation = userLocation,
                                initialCameraPoint = params.location,
                            )
                        }
                    }
                }
            )
        }
    }

    // Picks the map stats of the selected year (or all time); without a year, a failed
    // full stats request falls back to the separate map stats request.
    private fun Flow<RequestResult<DataResponse<UserFlightFullStatsInfo>>>.filteredStatsFlow(): Flow<UserMapStatsInfo?> = map { value ->
        when (value) {
            is RequestResult.Success -> {
                // If a year is given and it is found in years, that year's map stats are used; if
                // it is not found, the result falls back to the all-time stats.
                if (params.year != null) {
                    value.value.data.years.find { it.year == params.year }?.mapStatsInfo
                        ?: value.value.data.allTime.mapStatsInfo
                } else {
                    value.value.data.allTime.mapStatsInfo
                }
            }

            is RequestResult.Failure -> {
                // Only the all-time view has a fallback: it takes just the first emission of the
                // map stats request, and any non-success result becomes null.
                if (params.year == null) {
                    getMapStatsUseCase.invoke().firstOrNull().let { result ->
                        when (result) {
                            is RequestResult.Success -> result.value.data
                            else -> null
                        }
                    }
                } else {
                    // With a year selected, a failure gives null, which is filtered out, so
                    // nothing is shown for it.
                    null
                }
            }

            else -> null
        }
    }
}
