/*
 * Reads a value from remote config and maps a successful result to the FlightDetailsTheme that
 * findByType returns for it.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.domain.flights.FlightDetailsTheme

import unnamed.BaseUseCase
import unnamed.RemoteConfigProvider
import unnamed.map

class GetFlightDetailsThemeUseCase(
    private val remoteConfigProvider: RemoteConfigProvider
) : BaseUseCase<FlightDetailsTheme>() {

    override suspend fun invoke() =
        remoteConfigProvider.get().map { FlightDetailsTheme.findByType(it) }
}
