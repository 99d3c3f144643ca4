package ru.obletro.byair.features.friends_flights

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.byair.core.ui.flight.FlightCard
import ru.obletro.byair.core.ui.flight.FlightItemState
import ru.obletro.byair.features.my_flights_tab.content.ConnectionItemCard
import ru.obletro.byair.features.my_flights_tab.content.DateHeader
import ru.obletro.byair.features.my_flights_tab.content.MyFlightsTabListItemContent
import ru.obletro.byair.features.my_flights_tab.content.MyFlightsTabLoadingContent
import ru.obletro.byair.features.my_flights_tab.content.MyFlightsTabMultiselectBarContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.getLocalDimens

import unnamed.BindScreenLifecycle
import unnamed.MyFlightsIntent
import unnamed.MyFlightsItem

/**
 * Hosts the tab in its Koin-scoped view model; the tab's opened events (its ListenTabOpened
 * command) follow this screen's lifecycle.
 */
@Composable
fun FriendsFlightsScreen(id: String) {
    WithKoinScopedVm(id, FriendsFlightsVm::class) { vm ->
        BindScreenLifecycle(scope.get())
        FriendsFlightsContent(vm.state.collectAsState().value, vm::handleViewEvent)
    }
}

/**
 * The loader, then the friends' trips (each flight a card that opens it) followed by the trips
 * added by the user or the empty card, both drawn by the my flights list's item content, with the
 * multiselect bar below while trips are selected.
 */
@Composable
internal fun FriendsFlightsContent(state: FriendsFlightsState, onEvent: (Any) -> Unit) {
    when (state) {
        is FriendsFlightsState.Loading -> MyFlightsTabLoadingContent(Modifier.fillMaxSize())
        is FriendsFlightsState.Data -> Column(Modifier.fillMaxSize()) {
            val onIntentState = rememberUpdatedState<(MyFlightsIntent) -> Unit>(onEvent)
            val ownItemContent = remember(state.ownItems) {
                MyFlightsTabListItemContent(state.ownItems, onEvent, emptySet(), onIntentState)
            }
            LazyColumn(Modifier.weight(1f)) {
                items(state.friendsItems.size) { index -> FriendsFlightsItem(state.friendsItems[index], onEvent) }
                items(state.ownItems.size) { index -> ownItemContent(this, index) }
            }
            state.multiselectBar?.let { bar ->
                MyFlightsTabMultiselectBarContent(bar, onEvent, Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
private fun FriendsFlightsItem(item: MyFlightsItem, onEvent: (Any) -> Unit) {
    val padding = Modifier.padding(horizontal = getLocalDimens().horizontalPadding, vertical = 0.dp).fillMaxWidth()
    when (item) {
        is MyFlightsItem.DateHeaderItem -> DateHeader(item, padding)
        is MyFlightsItem.SpacerItem -> Spacer(Modifier.height(item.height.dp))
        is MyFlightsItem.FlightItem -> {
            // A trip's flights join in one card, as the my flights tab's cards do.
            val card = LocalShapes.current.card
            val shape = when (item.displayState.position) {
                FlightItemState.Position.All -> card
                FlightItemState.Position.Top -> card.copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
                FlightItemState.Position.Middle -> card.copy(CornerSize(0.dp))
                FlightItemState.Position.Bottom -> card.copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp))
            }
            FlightCard(item.displayState.card, { onEvent(OpenFriendFlight(item)) }, padding, shape)
        }
        is MyFlightsItem.ConnectionItem -> ConnectionItemCard(item, onEvent, false, padding)
        else -> Unit
    }
}
