package ru.obletro.byair.features.friends_flights

import androidx.compose.runtime.Stable

import unnamed.MultiselectSummary
import unnamed.MyFlightsItem
import unnamed.ViewState

/**
 * The friends' flights tab: the loader until the friends' stored trips are read (and while the
 * first sync runs with nothing to show), then the friends' trips and, below them, the trips that
 * the user added for friends (or the empty card when there are neither), with the multiselect bar
 * while trips added by the user are selected.
 */
@Stable
sealed interface FriendsFlightsState : ViewState {

    object Loading : FriendsFlightsState

    data class Data(
        val friendsItems: List<MyFlightsItem>,
        val ownItems: List<MyFlightsItem>,
        val multiselectBar: MultiselectSummary?,
    ) : FriendsFlightsState
}

/** A tap on a flight of a friend's trip: it opens the flight. */
class OpenFriendFlight(val item: MyFlightsItem.FlightItem)

/** The tab store's one-off effects, which FriendsFlightsVm performs. */
sealed interface FriendsFlightsEffect {
    class OpenFlightDetails(val flightId: Long, val codeshareId: Long?) : FriendsFlightsEffect
    class ShowMessage(val error: Throwable) : FriendsFlightsEffect
}
