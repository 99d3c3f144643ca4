/*
 * Builds the onboarding survey screen. The host supplies a view model, and its UI state is
 * collected as Compose state and passed with its event handler into the content. The content sits
 * inside an analytics-tracked adaptive container, and each new state value recomposes it.
 */
package ru.obletro.byair.features.onboarding.sub_features.survery

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.core_ui_adaptive.AdaptiveContentContainer
import ru.obletro.byair.features.onboarding.sub_features.survery.content.OnboardingSurveyContent
import unnamed.ScreenHost
import unnamed.screenBackgroundColor

@Suppress("FunctionName")
@Composable
internal fun OnboardingSurveyScreen(
    screenKey: String,
    arguments: Bundle,
) {
    // Hosts the screen and provides its view model to the content
    ScreenHost<OnboardingSurveyVm>(screenKey, arguments) { vm ->
        val state = vm.uiState.collectAsState()

        TrackableComposable("OnboardingSurveyScreen") {
            AdaptiveContentContainer(
                backgroundColor = screenBackgroundColor(),
            ) {
                // The handler is remembered per view model, so the content gets the same function
                // reference across recompositions rather than a new bound reference each time.
                OnboardingSurveyContent(
                    state = state.value,
                    onEvent = remember(vm) { vm::onViewEvent },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}
