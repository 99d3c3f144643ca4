/*
 * Draws a one-line, uppercase flight-status badge whose colour, border style and opacity all
 * follow the state's type and progress. The text colour chosen for each type is used for the text
 * and the border, and a copy with the theme component alpha goes to ProgressBackgroundDrawer,
 * which paints the background. The modifiers are chained so the label is clipped to the theme
 * shape before alpha, border and background apply, with padding added last around the text.
 */
package ru.obletro.common_ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.obletro.common_ui.FlightStatusLabelState.Type.Cancelled
import ru.obletro.common_ui.FlightStatusLabelState.Type.CheckIn
import ru.obletro.common_ui.FlightStatusLabelState.Type.Diverted
import ru.obletro.common_ui.FlightStatusLabelState.Type.EnRoute
import ru.obletro.common_ui.FlightStatusLabelState.Type.GateDeparture
import ru.obletro.common_ui.FlightStatusLabelState.Type.Landed
import ru.obletro.common_ui.FlightStatusLabelState.Type.Progress.NotStarted
import ru.obletro.common_ui.FlightStatusLabelState.Type.Progress.Started
import ru.obletro.common_ui.FlightStatusLabelState.Type.Scheduled
import ru.obletro.common_ui.FlightStatusLabelState.Type.Unknown
import ru.obletro.uikit.uppercase
import ru.obletro.uikit.dashedBorder
import ru.obletro.uikit.theme.impl.getComponentAlpha
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalShapes
import ru.obletro.uikit.theme.impl.getLocalTypography

import unnamed.ProgressBackgroundDrawer

@Composable
public fun FlightStatusLabel(
    state: FlightStatusLabelState,
    modifier: Modifier = Modifier,
) {
    // The when is used as a value with no else branch, so every Type subtype needs its own branch.
    // Adding a type means giving it a colour here and a border choice below.
    val textColor = when (state.type) {
        is Cancelled -> getLocalColors().status.cancelled
        is CheckIn -> getLocalColors().status.checkIn
        is Diverted -> getLocalColors().status.diverted
        is EnRoute -> getLocalColors().status.enRoute
        is Landed -> getLocalColors().status.landed
        is Scheduled -> getLocalColors().common.scheduled
        is Unknown -> getLocalColors().status.unknown
        is GateDeparture -> getLocalColors().status.gateDeparture
    }

    // A label whose progress has not started is drawn half transparent
    val alpha = if (state.type.progress is NotStarted) 0.5f else 1f

    // This faded colour reaches only the progress drawer; both drawn borders use the full
    // textColor.
    val borderColor = textColor.copy(alpha = getComponentAlpha())

    val lineWidth = 1.dp

    val shape = getLocalShapes().label

    // Scheduled, Landed and Diverted get no border. CheckIn switches from a dashed border before
    // progress starts to a solid one once it has started.
    val border = when (state.type) {
        is Scheduled, is Landed, is Diverted -> Modifier
        is EnRoute, is GateDeparture, is Cancelled, is Unknown -> {
            Modifier
                .border(
                    width = lineWidth,
                    color = textColor,
                    shape = shape,
                )
        }
        is CheckIn -> {
            // The dashed border uses a fixed 8 dp corner radius instead of the theme shape used by
            // the solid borders.
            when (state.type.progress) {
                is NotStarted -> Modifier
                    .dashedBorder(
                        width = lineWidth,
                        color = textColor,
                        cornerRadius = 8.dp,
                    )
                is Started -> Modifier
                    .border(
                        width = lineWidth,
                        color = textColor,
                        shape = shape,
                    )
            }
        }
    }

    // Order matters here. Clip comes before drawBehind, so the progress background is cut to the
    // label shape. Padding comes last, so it insets only the text and not the border or
    // background. The drawer is remembered with borderColor and state as keys, so it is rebuilt
    // only when one of them changes.
    Box(
        modifier = modifier
            .clip(shape = shape)
            .alpha(alpha = alpha)
            .then(border)
            .drawBehind(
                remember(borderColor, state) { ProgressBackgroundDrawer(state, borderColor) }
            )
            .padding(
                vertical = getLocalDimens().s4,
                horizontal = getLocalDimens().s40
            ),
        contentAlignment = Alignment.Center
    ) {
        // One line with an ellipsis keeps the badge height fixed and cuts off long status text.
        Text(
            text = state.type.text.stringText().uppercase(),
            color = textColor,
            style = getLocalTypography().txTinyBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
