/*
 * Draws a profile travel status badge: a tinted, clipped box that holds either a text label alone
 * or an icon followed by a label, chosen from the optional label and the status in
 * TravelStatusBadgeData. Colors come from badgeBaseColor. The background applies the theme's
 * component alpha, while the icon and text stay fully opaque. The resource mappers return 0 for
 * None, which is not a valid resource id, so the badge only calls them for other statuses.
 */
package ru.obletro.common_ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.obletro.domain.user.UserFullInfo.TravelStatus
import ru.obletro.uikit.theme.impl.getComponentAlpha
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.TravelStatusBadgeData
import unnamed.clipToLocalShape

@Composable
internal fun ProfileTravelStatusBadge(travelStatusBadgeData: TravelStatusBadgeData, modifier: Modifier = Modifier) {
    // Destructuring is positional, so this relies on TravelStatusBadgeData declaring the label
    // first and the status second.
    val (label, status) = travelStatusBadgeData
    val isTravelStatusNone = status == TravelStatus.None
    val badgeBgColor = status.badgeBgColor()
    val badgeIconColor = status.badgeIconColor()
    // Clipping comes before background so the fill takes the shape, and padding comes after
    // background so the padded area is tinted too.
    Box(
        modifier = modifier
            .clipToLocalShape()
            .background(badgeBgColor)
            .padding(
                horizontal = localDimens.badgeHorizontalPadding,
                vertical = localDimens.badgeVerticalPadding
            ),
        contentAlignment = Alignment.Center
    ) {
        // None with no label shows the generic "no status" text, and None with a label shows that
        // label alone. Every other status gets an icon plus a composed label.
        if (label == null && isTravelStatusNone) {
            Text(
                text = stringResource(id = R.string.travel_status_no_status),
                color = badgeIconColor,
                style = localTypography.badgeText
            )
        } else if (isTravelStatusNone) {
            // The label can't be null here, because the branch above already handled None with a
            // null label.
            Text(
                text = label!!,
                color = badgeIconColor,
                style = localTypography.badgeText
            )
        } else {
            // Only statuses other than None reach this point, so the label id is never 0.
            val statusLabel = stringResource(id = status.travelStatusLabelRes())
            // With a label, the travel_status_label_full format takes the status label as its
            // first argument and the given label as its second. Without a label, the status label
            // stands alone.
            val labelFull = label?.let {
                stringResource(
                    id = R.string.travel_status_label_full,
                    statusLabel,
                    label
                )
            } ?: statusLabel
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is tinted with the same opaque color as the text. Its null
                // contentDescription leaves the text to carry the meaning.
                Image(
                    painter = painterResource(status.travelStatusDrawableRes()),
                    contentDescription = null,
                    modifier = Modifier.size(localDimens.badgeIconSize),
                    colorFilter = ColorFilter.tint(badgeIconColor)
                )
                Spacer(modifier = Modifier.width(localDimens.badgeIconSpacing))
                Text(
                    text = labelFull,
                    color = badgeIconColor,
                    style = localTypography.badgeText
                )
            }
        }
    }
}

/**
 * None maps to 0, so callers must exclude None before loading this id.
 */
@StringRes
internal fun TravelStatus.travelStatusTitleRes() = when (this) {
    TravelStatus.None -> 0
    TravelStatus.AviationGeek -> R.string.travel_status_aviation_geek
    TravelStatus.Crew -> R.string.travel_status_crew
    TravelStatus.Explorer -> R.string.travel_status_explorer
    TravelStatus.Globetrotter -> R.string.travel_status_globetrotter
    TravelStatus.RoadWarrior -> R.string.travel_status_road_warrior
}

@StringRes
internal fun TravelStatus.travelStatusLabelRes() = when (this) {
    TravelStatus.None -> 0
    TravelStatus.AviationGeek -> R.string.travel_status_label_aviation_geek
    TravelStatus.Crew -> R.string.travel_status_label_crew
    TravelStatus.Explorer -> R.string.travel_status_label_explorer
    TravelStatus.Globetrotter -> R.string.travel_status_label_globetrotter
    TravelStatus.RoadWarrior -> R.string.travel_status_label_road_warrior
}

/**
 * painterResource would fail on 0, which is why the badge never calls this for None.
 */
@DrawableRes
internal fun TravelStatus.travelStatusDrawableRes() = when (this) {
    TravelStatus.None -> 0
    TravelStatus.AviationGeek -> R.drawable.ic_travelstatus_aviationgeek
    TravelStatus.Crew -> R.drawable.ic_travelstatus_crew
    TravelStatus.Explorer -> R.drawable.ic_travelstatus_explorer
    TravelStatus.Globetrotter -> R.drawable.ic_travelstatus_globetrotter
    TravelStatus.RoadWarrior -> R.drawable.ic_travelstatus_roadwarrior
}

/**
 * The background is a translucent version of the same hue used at full opacity for the icon and
 * text.
 */
@Composable
internal fun TravelStatus.badgeBgColor(): Color {
    return badgeBaseColor().copy(
        alpha = getComponentAlpha()
    )
}

@Composable
internal fun TravelStatus.badgeIconColor(): Color {
    return badgeBaseColor().copy(
        alpha = 1f
    )
}

/**
 * This is the one place that maps statuses to theme colors, so changing a status's hue here
 * updates both the background and the icon colors.
 */
@Composable
internal fun TravelStatus.badgeBaseColor(): Color {
    return when (this) {
        TravelStatus.None -> localColors.travelStatus.none
        TravelStatus.AviationGeek -> localColors.travelStatus.aviationGeek
        TravelStatus.Crew -> localColors.travelStatus.crew
        TravelStatus.Explorer -> localColors.travelStatus.explorer
        TravelStatus.Globetrotter -> localColors.travelStatus.globetrotter
        TravelStatus.RoadWarrior -> localColors.travelStatus.roadWarrior
    }
}
