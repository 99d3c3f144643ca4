/*
 * Renders the invite-friends screen. WithKoinScopedVm supplies an InviteFriendsVm for the screen
 * id, built with Params decoded from the route bundle. The VM's state flow is collected here, and
 * each state value is passed with the VM's onViewEvent into InviteFriendsContent inside a
 * TrackableComposable.
 */
package ru.obletro.byair.features.invite_friends

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.invite_friends.content.InviteFriendsContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun InviteFriendsScreen(id: String, bundle: Bundle?) {
    // With a bundle, its Params come from InviteFriendsRoute.fromBundle; without one, an empty
    // parameter set is passed.
    WithKoinScopedVm(
        id, vmClass = InviteFriendsVm::class,
        parameters = {
            bundle?.let { parametersOf(InviteFriendsRoute.fromBundle(it)) } ?: parametersOf()
        }
    ) { vm ->
        val state = vm.state.collectAsState()
        // The "InviteFriendsScreen" label names this content for TrackableComposable.
        TrackableComposable("InviteFriendsScreen") {
            InviteFriendsContent(
                state = state.value,
                onViewEvent = vm::onViewEvent,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
