package ru.obletro.byair.features.add_manual_flight

import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.add_manual_flight.content.AddManualFlightFormItemContent
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalShapes
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.AddManualFlightIntent
import unnamed.AddManualFlightViewEvent
import unnamed.AddManualFlightViewState
import unnamed.SaveButtonColor
import unnamed.ScreenBackground
import unnamed.ToolbarState
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

/**
 * The manual flight form's screen as AddManualFlightRoute.kt calls it: the view model in the
 * screen's Koin scope, opened with the route's params, and the form as
 * content/AddManualFlightContent.kt lays it out (that file, of several versions, is not in the build):
 * the toolbar with back and save, the form's rows drawn by the row closure of this version, and the
 * loader while a save runs.
 */
@Composable
fun AddManualFlightScreen(
    id: String,
    bundle: Bundle,
) {
    WithKoinScopedVm(
        id = id, vmClass = AddManualFlightVm::class,
        parameters = { parametersOf(readParams(bundle)) },
    ) { vm ->
        val state = vm.state.collectAsState().value
        TrackableComposable("AddManualFlightScreen") {
            AddManualFlightForm(state, vm, Modifier.fillMaxSize())
        }
    }
}

@Composable
private fun AddManualFlightForm(
    state: AddManualFlightViewState,
    vm: AddManualFlightVm,
    modifier: Modifier,
) {
    val listState = rememberLazyListState()
    Column(
        modifier = modifier
            .background(ScreenBackground.color())
            .statusBarsPadding(),
    ) {
        AppToolbar(
            state = ToolbarState(state.toolbar.title ?: TextSource.StringSource("")),
            scrollableState = listState,
            elevation = 16.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { vm.dispatch(AddManualFlightIntent.Field.BackClick()) },
                    icon = 2131231582,
                )
            },
            actions = {
                // No clickable modifier while save is off, so a tap sends nothing.
                Text(
                    modifier = Modifier
                        .clip(getLocalShapes().button)
                        .then(
                            if (state.isSaveEnabled) {
                                Modifier.clickableWithRipple { vm.dispatch(AddManualFlightIntent.Field.SubmitClick()) }
                            } else {
                                Modifier
                            }
                        )
                        .alpha(if (state.isSaveEnabled) 1f else 0.5f)
                        .padding(horizontal = getLocalDimens().horizontalPadding),
                    text = stringResource(R.string.add_flight_save),
                    color = SaveButtonColor.color(),
                    style = getLocalTypography().toolbarButton,
                )
            },
        )
        val rows = remember(state, vm) {
            AddManualFlightFormItemContent(
                state.items, state, { event -> vm.onViewEvent(event as AddManualFlightViewEvent) },
            )
        }
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = getLocalDimens().horizontalPadding)
                .fillMaxSize()
                .imePadding()
                .navigationBarsPadding(),
            state = listState,
        ) {
            items(state.items.size) { rows(this, it) }
        }
        if (state.isLoading) {
            AppFullScreenLoader()
        }
    }
}

private fun readParams(bundle: Bundle): AddManualFlightRoute.Params =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getParcelable("ArgParams", AddManualFlightRoute.Params::class.java)!!
    } else {
        @Suppress("DEPRECATION")
        bundle.getParcelable("ArgParams")!!
    }
