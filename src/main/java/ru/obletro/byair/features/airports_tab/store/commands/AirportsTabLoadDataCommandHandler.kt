/*
 * Turns a LoadData command into a stream of Loaded actions for the airports tab. doWork watches
 * the user settings and restarts the airport query only when the distance unit differs from the
 * previous settings value, emitting Loading first. combineAirportsForType picks the data source by
 * filter: Blank joins location-based and history-based airport flows into one Ready action, and
 * Hidden maps favorite airports into a Combined action. The settings result is carried unchanged
 * into every emitted action.
 */
package ru.obletro.byair.features.airports_tab.store.commands

import android.location.Location

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

import ru.obletro.domain.settings.UserSettingsInfo
import ru.obletro.i_airports.use_case.GetAirportsByHistoryUseCase
import ru.obletro.i_airports.use_case.GetAirportsByLocationUseCase
import ru.obletro.i_airports.use_case.GetFavoriteAirportsUseCase
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase

import unnamed.AirportsTabAction
import unnamed.AirportsTabFilterModel
import unnamed.BaseFlowUseCase
import unnamed.EmailType
import unnamed.RequestResult
import unnamed.getOrDefault

/**
 * Handles LoadData commands, passing that class to BaseFlowUseCase alongside the matching type
 * parameters.
 */
class AirportsTabLoadDataCommandHandler(
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
    private val getAirportsByLocationUseCase: GetAirportsByLocationUseCase,
    private val getAirportsByHistoryUseCase: GetAirportsByHistoryUseCase,
    private val getFavoriteAirportsUseCase: GetFavoriteAirportsUseCase,
) : BaseFlowUseCase<AirportsTabStoreCommand, AirportsTabStoreCommand.LoadData, AirportsTabAction.Loaded>(
    AirportsTabStoreCommand.LoadData::class
) {

    /**
     * A failed settings result is compared as a default UserSettingsInfo, so two failures in a row
     * count as equal and trigger no reload. transformLatest cancels the running airport flow when
     * new settings arrive, so results built for the old unit stop. onStart puts Loading ahead of
     * any settings value.
     */
    override suspend fun doWork(command: AirportsTabStoreCommand.LoadData) =
        getUserSettingsUseCase()
            // reload only when the distance unit changes
            .distinctUntilChanged { settings1, settings2 ->
                settings1.getOrDefault(UserSettingsInfo()).distanceUnit == settings2.getOrDefault(
                    UserSettingsInfo()
                ).distanceUnit
            }
            .transformLatest { settingsResult ->
                emitAll(
                    combineAirportsForType(
                        settingsResult = settingsResult,
                        filter = command.filter,
                        requestType = command.requestType,
                        userLocation = command.userLocation,
                    )
                )
            }
            .onStart { emit(AirportsTabAction.Loaded.Loading) }

    private suspend fun combineAirportsForType(
        settingsResult: RequestResult<UserSettingsInfo>,
        filter: AirportsTabFilterModel,
        requestType: EmailType,
        userLocation: Location?,
    ): Flow<AirportsTabAction.Loaded> {
        // This delay runs inside transformLatest, so a second unit change within 350 ms cancels
        // this call before any airport request starts.
        delay(350)
        // A null location gives null coordinates, which are passed to every use case as they are.
        val latitude = userLocation?.latitude?.toString()
        val longitude = userLocation?.longitude?.toString()
        // For Blank, combine emits nothing until both flows have produced once, then emits on each
        // new value from either, reusing the other flow's latest result.
        return when (filter) {
            is AirportsTabFilterModel.Blank -> combine(
                getAirportsByLocationUseCase(
                    GetAirportsByLocationUseCase.Params(
                        latitude = latitude,
                        longitude = longitude,
                        searchType = requestType
                    )
                ),
                getAirportsByHistoryUseCase(
                    GetAirportsByHistoryUseCase.Params(
                        latitude = latitude,
                        longitude = longitude,
                        searchType = requestType
                    )
                ),
            ) { airportsByLocationResult, airportsByHistoryResult ->
                AirportsTabAction.Loaded.Airports.Ready(
                    settingsResult = settingsResult,
                    airportsByLocationResult = airportsByLocationResult,
                    airportsByHistoryResult = airportsByHistoryResult,
                )
            }

            is AirportsTabFilterModel.Hidden -> getFavoriteAirportsUseCase(
                GetFavoriteAirportsUseCase.Params(
                    searchType = requestType,
                    latitude = latitude,
                    longitude = longitude,
                )
            ).map { result ->
                AirportsTabAction.Loaded.Airports.Combined(
                    settingsResult = settingsResult,
                    airportsResult = result,
                )
            }
        }
    }
}
