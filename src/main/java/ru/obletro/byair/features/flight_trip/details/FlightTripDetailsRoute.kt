package ru.obletro.byair.features.flight_trip.details

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.BundleCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import org.koin.compose.koinInject
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorage
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository

/**
 * Passes the Koin scope id through to the screen. The route carries the trip's id: the trip is read from the stored trip lists (the user's and
 * their friends', active and flown), and the screen opens once it is there, with the key its
 * result goes back under.
 */
@Composable
fun FlightTripDetailsRoute(scopeId: String, args: Bundle?) {
    val params = remember(args) {
        checkNotNull(BundleCompat.getParcelable(checkNotNull(args), "ArgParams", FlightTripDetailsRoute.FlightTripDetailsParams::class.java))
    }
    val storage = koinInject<UserFlightTripsStorage>()
    val trip by remember(params.tripId) { storedTrip(storage, params.tripId) }.collectAsState(null)
    trip?.let { FlightTripDetailsScreen(scopeId, TripDetailsArgs(it, params.requestKey)) }
}

/** The stored trip of [tripId], as it is stored (the keys are the trips repository's: type_status). */
private fun storedTrip(storage: UserFlightTripsStorage, tripId: Long): Flow<UserFlightTripInfo> {
    val lists = UserFlightsRepository.FlightType.entries.flatMap { type ->
        UserFlightsRepository.FlightStatus.entries.map { status -> storage.getAsFlow("${type.type}_${status.name}") }
    }
    return combine(lists) { stored -> stored.filterNotNull().flatMap { it.flight }.firstOrNull { it.id == tripId } }
        .filterNotNull()
}
