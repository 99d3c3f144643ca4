package ru.obletro.common_map.flight_map

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.obletro.common_map.map.AppMapViewSwitch

import unnamed.FlightRealtimeMapPreviewScope

// Content slot that draws nothing
internal val flightRealtimeMapPreviewLambda: @Composable FlightRealtimeMapPreviewScope.() -> Unit =
    {}

// Map view switch placed with the modifier given by the caller
internal val flightRealtimeMapMapSwitchLambda: @Composable (Modifier, Boolean, () -> Unit) -> Unit =
    { modifier, checked, onCheckedChange ->
        AppMapViewSwitch(checked, onCheckedChange, modifier)
    }

// Switch slot that draws nothing
internal val flightRealtimeMapEmptyLambda: @Composable (Modifier, Boolean, () -> Unit) -> Unit =
    { _, _, _ -> }
