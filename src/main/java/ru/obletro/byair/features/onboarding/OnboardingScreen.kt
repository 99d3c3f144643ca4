/*
 * Gets OnboardingVm from a Koin scope picked by scopeId and renders its state through
 * OnboardingContent with a pager. Data flows both ways: user actions go to vm.dispatch, pager page
 * changes are reported back as events, and vm events can scroll the pager to its first page.
 */
package ru.obletro.byair.features.onboarding

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.core_ui_adaptive.AdaptiveContentContainer
import ru.obletro.byair.features.onboarding.content.OnboardingContent
import ru.obletro.mad_core_compose.utils.SubscribeToEvents
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun OnboardingScreen(
    scopeId: String,
    bundle: Bundle?,
) {
    WithKoinScopedVm(
        scopeId,
        vmClass = OnboardingVm::class,
    ) { vm ->
        val viewState by vm.state.collectAsState()
        // The page count is read from the latest viewState each time the pager asks, so the page
        // total follows state updates.
        val pagerState =
            rememberPagerState(
                pageCount = {
                    viewState.pageCount.toInt()
                },
            )

        TrackableComposable("OnboardingScreen") {
            AdaptiveContentContainer {
                OnboardingContent(
                    content = viewState,
                    state = pagerState,
                    onAction = vm::dispatch,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        // snapshotFlow emits the current page when collection starts, so the initial page also
        // dispatches one PageChanged; repeated indices are filtered out.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }
                .distinctUntilChanged()
                .collect(VmFlowCollector(vm))
        }

        // ToFirstPage animates the pager back to page 0.
        vm.SubscribeToEvents(Unit) { event ->
            when (event) {
                is OnboardingViewInEvent.ToFirstPage -> pagerState.animateScrollToPage(0)
            }
        }
    }
}
