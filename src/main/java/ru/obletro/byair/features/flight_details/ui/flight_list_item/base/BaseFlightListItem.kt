/*
 * Draws one flight card in Jetpack Compose: an optional header, the first route part, a progress
 * line, the second route part, then an optional footer. BaseFlightListItem takes both parts from
 * FlightListItemContent and passes each to BaseFlightListItemPart with its own click callback and
 * an isAlignedToLeft flag of true or false. RouteProgress puts the progress text between two
 * hairline dividers and adds a DivertedProgress badge when the second part has a divertedTo value.
 * No state is kept; colours, shapes, spacing and text styles come from the uikit theme locals.
 */
package ru.obletro.byair.features.flight_details.ui.flight_list_item.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.FlightListItemContent

/**
 * Card-level taps (onClick, onLongClick) are separate from the part taps (onFirstPartClick,
 * onSecondPartClick), which default to no-ops and go straight to each part.
 */
@Composable
fun BaseFlightListItem(
    content: FlightListItemContent,
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit = {},
    footer: @Composable () -> Unit = {},
    onLongClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onFirstPartClick: () -> Unit = {},
    onSecondPartClick: () -> Unit = {},
) {

    Column(
        modifier = modifier
            .clip(localShapes.card)
            .background(localColors.background.card)
            .then(
                // The item reacts to taps only when a handler is provided
                if (onLongClick != null || onClick != null) {
                    // If only one handler is given, the other gesture is still wired, but its safe
                    // call does nothing; for example, with onClick set and onLongClick null, a
                    // long press runs nothing.
                    Modifier.clickableWithRipple(
                        onClick = { onClick?.invoke() },
                        onLongClick = { onLongClick?.invoke() },
                    )
                } else {
                    Modifier
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        header()
        val firstPartEdges = content.firstPart
        val secondPartEdges = content.secondPart
        BaseFlightListItemPart(
            part = firstPartEdges,
            isAlignedToLeft = true,
            onClick = onFirstPartClick,
            modifier = Modifier
                .padding(
                    horizontal = localDimens.horizontalPadding,
                )
                .fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(localDimens.mediumSpacing))

        Column(
            modifier = Modifier
                .padding(
                    horizontal = localDimens.horizontalPadding,
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The progress label is formatted from progressStart and progressEnd. The diversion
            // value comes from the second part, so a divert target appears under the progress line
            // rather than inside that part.
            RouteProgress(
                progress = stringResource(
                    R.string.flight_progress_format,
                    content.progressStart,
                    content.progressEnd,
                ),
                diverted = secondPartEdges.divertedTo,
            )
        }

        Spacer(modifier = Modifier.height(localDimens.smallSpacing))

        BaseFlightListItemPart(
            part = secondPartEdges,
            isAlignedToLeft = false,
            onClick = onSecondPartClick,
            modifier = Modifier
                .padding(
                    horizontal = localDimens.horizontalPadding,
                )
                .fillMaxWidth(),
        )

        // This gap is always added, even when the footer is the default empty lambda.
        Spacer(modifier = Modifier.height(localDimens.largeSpacing))
        footer()
    }
}

/**
 * Renders each sample from FlightListItemPreviewProvider with no click handlers, so the preview
 * card is not clickable.
 */
@Preview
@Composable
private fun BaseFlightListItemPreview(
    @PreviewParameter(FlightListItemPreviewProvider::class) content: FlightListItemContent,
) {
    BaseFlightListItem(content)
}

/**
 * Emits its Row and, when diverted is set, a spacer and badge straight into the caller's Column.
 * They stack vertically only because the call site is inside that Column.
 */
@Composable
private fun RouteProgress(
    progress: String,
    diverted: String?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both dividers have weight 1f, so they share the width left after the text equally, which
        // keeps the progress label centred.
        AppDivider(
            color = localColors.divider.primary,
            thickness = 0.5f.dp,
            modifier = Modifier.weight(1f),
        )

        Spacer(modifier = Modifier.width(localDimens.extraSmallSpacing))

        Text(
            text = progress,
            style = localTypography.caption,
            color = localColors.text.secondary,
        )

        Spacer(modifier = Modifier.width(localDimens.extraSmallSpacing))

        AppDivider(
            color = localColors.divider.primary,
            thickness = 0.5f.dp,
            modifier = Modifier.weight(1f),
        )
    }
    // A null diverted value adds nothing below the progress row.
    if (diverted != null) {
        Spacer(modifier = Modifier.height(localDimens.smallSpacing))
        DivertedProgress(
            diverted = diverted,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun DivertedProgress(
    diverted: String,
    modifier: Modifier = Modifier
) {
    // The modifier order matters: clipping before the background gives the attention colour the
    // badge shape, and padding last keeps the content inside the coloured area.
    Row(
        modifier = modifier
            .clip(localShapes.badge)
            .background(localColors.status.attention)
            .padding(localDimens.extraSmallSpacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With contentDescription null, the icon adds no accessibility text; the label beside it
        // gives the diversion message.
        Image(
            painter = painterResource(R.drawable.ic_dialog_error_vector),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            colorFilter = ColorFilter.tint(
                color = localColors.icon.onAttention,
            )
        )

        Spacer(modifier = Modifier.width(localDimens.smallSpacing))

        // The whole formatted string is uppercased, including the inserted diverted value.
        Text(
            text = stringResource(
                R.string.flight_status_diverted_to,
                diverted,
            ).uppercase(),
            style = localTypography.badge,
            color = localColors.text.onAttention,
            textAlign = TextAlign.Center,
        )
    }
}
