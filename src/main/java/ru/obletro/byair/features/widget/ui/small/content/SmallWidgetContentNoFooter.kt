/*
 * Draws the small home-screen widget for a flight state that has no footer, using Glance: a header
 * pinned to the top, and below it a title with an optional icon, a subtitle, and a row of
 * departure details. All text and optional parts come from the FlightWidgetState.NoFooter passed
 * in. Colors are read from LocalWidgetColors, sizes from LocalDimens and text styles from
 * WidgetTypography, so it must be called inside a Glance composition where those locals are
 * available.
 */
package ru.obletro.byair.features.widget.ui.small.content

import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider

import ru.obletro.byair.R
import ru.obletro.byair.features.widget.ui.common.header.SmallWidgetHeaderContent
import ru.obletro.byair.features.widget.ui.theme.typography.WidgetTypography
import ru.obletro.common_ui.seatTypeIconRes
import ru.obletro.domain.nullIfEmpty
import ru.obletro.uikit.theme.impl.LocalDimens

import unnamed.FlightWidgetState
import unnamed.LocalWidgetColors
import unnamed.infoColor

/**
 * The caller supplies the intent, and it is handed unchanged to actionStartActivity. The modifier
 * is applied to the outer column before this function adds its own size, background, padding and
 * click action.
 */
@Composable
internal fun SmallWidgetContentNoFooter(
    state: FlightWidgetState.NoFooter,
    intent: Intent,
    modifier: GlanceModifier = GlanceModifier
) {
    // The click action is set on the root column, so a tap on the widget outside its children
    // starts the activity described by intent.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalWidgetColors.current.palette.background)
            .padding(LocalDimens.current.contentPadding)
            .clickable(actionStartActivity(intent)),
        verticalAlignment = Alignment.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        SmallWidgetHeaderContent(headerState = state.header)

        // This weighted spacer takes up all free vertical space. That keeps the header at the top
        // and pushes the title, subtitle and detail row to the bottom of the widget.
        Spacer(modifier = GlanceModifier.defaultWeight())

        // Average info
        Row(
            modifier = GlanceModifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon
            state.iconRes?.let {
                // The image has no content description and is tinted with the same onSurface color
                // as the title, so the icon and the title match.
                Image(
                    provider = ImageProvider(it),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(ColorProvider(LocalWidgetColors.current.palette.onSurface))
                )

                // The spacer sits inside the let block, so when iconRes is null the title starts
                // at the left edge with no gap.
                Spacer(modifier = GlanceModifier.width(LocalDimens.current.iconSpacing))
            }

            // Title
            Text(
                text = state.title,
                style = WidgetTypography.titleStyle.copy(
                    color = ColorProvider(LocalWidgetColors.current.palette.onSurface)
                )
            )
        }
        // headerSpacing separates the title row from the subtitle, while rowSpacing is used below
        // the subtitle.
        Spacer(modifier = GlanceModifier.height(LocalDimens.current.headerSpacing))

        // Subtitle
        Text(
            text = state.subtitle,
            style = WidgetTypography.subtitleStyle.copy(color = LocalWidgetColors.current.infoColor())
        )

        // rowSpacing sets the gap between the subtitle and the departure details row.
        Spacer(modifier = GlanceModifier.height(LocalDimens.current.rowSpacing))

        // Depart info
        Row(
            modifier = GlanceModifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Terminal
            state.terminal?.let {
                // A null terminal hides this item. A non-null value falls back to the
                // common_empty_value string whenever nullIfEmpty returns null.
                WidgetIconWithText(
                    iconRes = R.drawable.il_terminal,
                    text = it.nullIfEmpty() ?: LocalContext.current.getString(
                        R.string.common_empty_value
                    )
                )
            }

            // Gate
            state.gate?.let {
                // Gate, seat and desk each put their own leading spacer inside their let block, so
                // a gap is added only when that item is shown.
                Spacer(modifier = GlanceModifier.width(LocalDimens.current.iconSpacing))
                WidgetIconWithText(
                    iconRes = R.drawable.il_gate,
                    text = it.nullIfEmpty() ?: LocalContext.current.getString(
                        R.string.common_empty_value
                    ),
                )
            }

            // Seat
            state.bookingInfo?.let {
                Spacer(modifier = GlanceModifier.width(LocalDimens.current.iconSpacing))
                // The icon depends on the seat type. Unlike the other items, the fallback text is
                // used only when seatNumber is null, with no nullIfEmpty step.
                WidgetIconWithText(
                    iconRes = it.seatType.seatTypeIconRes(),
                    text = it.seatNumber ?: LocalContext.current.getString(
                        R.string.common_empty_value
                    ),
                )
            }

            // Desk
            state.checkInDesk?.let {
                Spacer(modifier = GlanceModifier.width(LocalDimens.current.iconSpacing))
                // The desk uses the same nullIfEmpty fallback to common_empty_value as the
                // terminal and the gate.
                WidgetIconWithText(
                    iconRes = R.drawable.il_checkdesk,
                    text = it.nullIfEmpty() ?: LocalContext.current.getString(
                        R.string.common_empty_value
                    ),
                )
            }
        }
    }
}
