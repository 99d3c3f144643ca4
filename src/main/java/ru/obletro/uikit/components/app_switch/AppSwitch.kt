/*
 * Wraps the Material 3 Switch so that the checked state comes from an AppSwitchState and the thumb
 * and track colours come from an AppSwitchTheme. The theme defaults to the primary theme built
 * from the current colour palette. Every border colour is taken from AppColors rather than the
 * theme.
 */
package ru.obletro.uikit.components.app_switch

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import unnamed.AppColors
import unnamed.AppSwitchState
import unnamed.AppSwitchTheme

@Composable
public fun AppSwitch(
    state: AppSwitchState,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    theme: AppSwitchTheme = primaryAppSwitchTheme(),
) {
    // Only the enabled thumb and track colours and the four border colours are overridden.
    // Disabled thumb and track colours keep the SwitchDefaults values. Changes reach the caller
    // through onClick with the new checked value, and the switch only moves when the caller passes
    // a new state.
    Switch(
        checked = state.checked,
        onCheckedChange = onClick,
        modifier = modifier,
        colors = SwitchDefaults.colors(
            checkedThumbColor = theme.colors.checkedThumb,
            checkedTrackColor = theme.colors.checkedTrack,
            checkedBorderColor = AppColors.switchBorder,
            uncheckedThumbColor = theme.colors.uncheckedThumb,
            uncheckedTrackColor = theme.colors.uncheckedTrack,
            uncheckedBorderColor = AppColors.switchBorder,
            disabledCheckedBorderColor = AppColors.switchBorder,
            disabledUncheckedBorderColor = AppColors.switchBorder,
        )
    )
}

/**
 * Renders an unchecked switch in the IDE preview with a no-op click handler.
 */
@Preview
@Composable
private fun AppSwitchPreview() {
    AppSwitch(
        state = AppSwitchState(false),
        onClick = remember { {} },
    )
}
