package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import ru.obletro.common_ui.DelayStatus
import ru.obletro.common_ui.getDelayText
import ru.obletro.uikit.theme.impl.getLocalTypography

import unnamed.SecondaryTextColor

/**
 * A date and time row's delay against the schedule, in the flight cards' words.
 */
@Composable
internal fun DelayTextDefault(delayStatus: DelayStatus) {
    Text(
        text = delayStatus.getDelayText(),
        color = SecondaryTextColor.provide(),
        style = getLocalTypography().caption,
    )
}
