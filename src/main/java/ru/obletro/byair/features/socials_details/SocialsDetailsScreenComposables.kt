/*
 * Renders the socials-details content from the view model's state, wrapped in a
 * TrackableComposable tagged with the screen name, and sends view events back to the view model.
 */
package ru.obletro.byair.features.socials_details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.socials_details.content.SocialsDetailsContent
import unnamed.ScreenScope

object SocialsDetailsScreenComposables {
    val screenContentLambda: @Composable (ScreenScope, SocialsDetailsVm) -> Unit =
        { screenScope, vm -> screenContent(screenScope, vm) }

    @Composable
    fun screenContent(
        screenScope: ScreenScope,
        vm: SocialsDetailsVm
    ) {
        // collectAsState makes each new state emission recompose this function.
        val state = vm.state.collectAsState()
        TrackableComposable("SocialsDetailsScreen") {
            // The dispatcher is remembered per vm, so recompositions pass the same function
            // reference.
            SocialsDetailsContent(
                state = state.value,
                viewEventDispatcher = remember(vm) { vm::onViewEvent },
            )
        }
    }
}
