/*
 * Shows the flight stats share content with a light or dark look that starts from the system theme
 * and can then be toggled on its own. UserFlightStatsFullShareScreen picks the palette and status
 * bar colour. koinContent resolves a Koin-scoped UserFlightStatsFullShareVm built with the bundle.
 * vmContent sets up the effects and the event stream, and screenContent passes everything to
 * UserFlightStatsFullShareContent. A single saveable dark flag is created at the top and passed
 * down: the toggle callback writes it and the theme code reads it. The flipped state lives in
 * vmContent and goes to both the content and the effect handle.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share

import android.os.Bundle
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.core.ui.StatusBarColor
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.UserFlightStatsFullShareContent
import unnamed.UserFlightStatsFullShareViewOutEvent
import ru.obletro.common_map.map.LocalAppMapStyleManager
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import ru.obletro.uikit.theme.impl.LocalColors as LocalAppTheme
import ru.obletro.uikit.theme.impl.appColors
import ru.obletro.uikit.theme.impl.darkAppPalette
import ru.obletro.uikit.theme.impl.lightAppPalette
import unnamed.ScreenEffectHandle
import unnamed.UserFlightStatsFullShareState as ScreenState
import unnamed.SheetColors

@Composable
fun UserFlightStatsFullShareScreen(
    s: String,
    bundle: Bundle?,
) {
    val dark = isSystemInDarkTheme()

    // The system theme seeds this only on first composition. Because the value is saved, a user
    // toggle survives configuration changes, and later system theme changes don't override it.
    val darkState = rememberSaveable { mutableStateOf(dark) }

    // Reading the flag here makes this function recompose after a toggle, so the palette and the
    // status bar colour switch together.
    val appTheme = appColors(if (readFlag(darkState)) darkAppPalette else lightAppPalette)

    StatusBarColor(
        if (darkState.value) SheetColors.darkStatusBar else SheetColors.lightStatusBar,
    )

    CompositionLocalProvider(
        LocalAppTheme provides appTheme,
        // Keeps the current density but ignores the system font scale
        LocalDensity provides Density(LocalDensity.current.density, 1.0F),
    ) {
        koinContent(s, bundle, darkState)
    }
}

@Composable
private fun darkThemeFlag(
    state: MutableState<Boolean>,
): Boolean {
    return readFlag(state)
}

@Composable
private fun koinContent(
    s: String,
    bundle: Bundle?,
    state: MutableState<Boolean>
) {
    WithKoinScopedVm(
        s,
        UserFlightStatsFullShareVm::class,
        parameters = { parametersOf(bundle) },
        content = { vm ->
            vmContent(state = state, vm = vm)
        },
    )
}

@Composable
private fun vmContent(
    state: MutableState<Boolean>,
    vm: UserFlightStatsFullShareVm
) {
    // Whether the card shows its back; saveable so it survives configuration changes.
    val isFlipped = rememberSaveable { mutableStateOf(false) }
    val style = LocalAppMapStyleManager.current.rememberStyle()
    // Keyed on Unit, so UpdateStyle is sent once when this enters composition, using the dark flag
    // and style current at that moment.
    LaunchedEffect(Unit) {
        vm.onViewEvent(UserFlightStatsFullShareViewOutEvent.UpdateStyle(readFlag(state), style))
    }
    val context = LocalContext.current
    // The handle is built once per entry into composition, and DisposeHandler releases it when
    // vmContent leaves composition.
    DisposableEffect(Unit) {
        val handle = ScreenEffectHandle(context, vm, state, isFlipped)
        DisposeHandler(handle)
    }
    val screenState = vm.state.collectAsState().value
    val coroutineScope = rememberCoroutineScope()
    // The shared flow is rebuilt only if vm changes. WhileSubscribed with a replay of 0 means
    // events emitted while nothing collects are not kept for later collectors.
    val flow = remember(vm) {
        vm.eventHub.eventsFlow.shareIn(coroutineScope, SharingStarted.WhileSubscribed(), 0)
    }
    TrackableComposable("UserFlightStatsFullShareScreen") {
        screenContent(vm, screenState, flow, state, isFlipped)
    }
}

@Composable
private fun screenContent(
    vm: UserFlightStatsFullShareVm,
    screenState: ScreenState,
    flow: SharedFlow<*>,
    state: MutableState<Boolean>,
    isFlipped: MutableState<Boolean>,
) {
    UserFlightStatsFullShareContent(
        screenState,
        readFlag(state),
        isFlipped.value,
        flow,
        vm::onViewEvent,
        { state.value = !readFlag(state) },
        { flipped -> isFlipped.value = flipped },
        Modifier.fillMaxSize(),
    )
}

/**
 * Reading value inside a composable records a snapshot read, so the caller recomposes whenever the
 * state changes.
 */
fun readFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}
