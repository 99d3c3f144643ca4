package ru.obletro.byair.features.airports_tab.store.commands

import android.location.Location
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.milliseconds
import unnamed.AirportsFilter
import unnamed.CommandHandler
import unnamed.AirportsTabAction.RefreshStarted
import unnamed.RefreshFavoriteAirportsUseCase
import unnamed.RefreshNearestAirportsUseCase
import unnamed.RefreshRecentAirportsUseCase
import unnamed.AirportsTabAction.RefreshFinished
import unnamed.SuccessResult

private const val RefreshDebounceMs = 350L

internal class AirportsTabRefreshDataCommandHandler(
    private val refreshNearestAirportsUseCase: RefreshNearestAirportsUseCase,
    private val refreshRecentAirportsUseCase: RefreshRecentAirportsUseCase,
    private val refreshFavoriteAirportsUseCase: RefreshFavoriteAirportsUseCase,
) : CommandHandler<AirportsTabStoreCommand.RefreshData>(AirportsTabStoreCommand.RefreshData::class) {

    /** The latest refresh asked for; one that a newer refresh follows within its pause is dropped. */
    private val latestRefresh = AtomicLong()

    /**
     * Coordinates are passed to the use cases as strings, or null when the location is unknown.
     */
    private fun Location?.latitudeOrNull() = this?.latitude?.toString()
    private fun Location?.longitudeOrNull() = this?.longitude?.toString()

    /**
     * With no location, both use cases receive null latitude and longitude rather than being
     * skipped.
     */
    private suspend fun refreshAllAirports(userLocation: Location?) = coroutineScope {
        val nearest = async {
            refreshNearestAirportsUseCase(
                latitude = userLocation.latitudeOrNull(),
                longitude = userLocation.longitudeOrNull(),
            )
        }
        val recent = async {
            refreshRecentAirportsUseCase(
                latitude = userLocation.latitudeOrNull(),
                longitude = userLocation.longitudeOrNull(),
            )
        }

        // Both refreshes run concurrently; if either fails with an exception, coroutineScope
        // cancels the other and rethrows.
        val results = listOf(nearest.await(), recent.await())
        // Prefer the first successful refresh, otherwise report the first result
        results.firstOrNull { it is SuccessResult<*> } ?: results.first()
    }

    override suspend fun doWork(
        command: AirportsTabStoreCommand.RefreshData
    ) = flow {
        val refresh = latestRefresh.incrementAndGet()
        // Always emitted first, so collectors see loading before any result.
        emit(RefreshStarted)

        // The pause runs after RefreshStarted is emitted, so the loading state shows at once while
        // the refresh starts 350 ms later.
        delay(RefreshDebounceMs.milliseconds)
        if (refresh != latestRefresh.get()) return@flow
        val result = when (val filter = command.filter) {
            is AirportsFilter.All -> refreshAllAirports(command.userLocation)
            is AirportsFilter.Favorites -> refreshFavoriteAirportsUseCase(
                latitude = command.userLocation.latitudeOrNull(),
                longitude = command.userLocation.longitudeOrNull(),
            )
        }

        // The result is wrapped in RefreshFinished even when it is not a SuccessResult.
        emit(RefreshFinished(result))
    }
}
