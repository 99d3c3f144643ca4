package ru.obletro.byair.features.user_flight_stats_full.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import ru.obletro.byair.R
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.iconTintColor
import unnamed.textAutoSize
import unnamed.textPrimaryColor

// Aircrafts section header row: title on the left, tinted icon on the right
internal val userFlightStatsFullAircraftsContent: @Composable BoxScope.() -> Unit
    get() = {
        Row(
            modifier = Modifier
                .padding(horizontal = LocalDimens.current.contentSpacing())
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title only the width left after the spacer and icon, so a long
            // title auto-sizes down instead of pushing the icon off the row.
            Text(
                text = stringResource(R.string.user_flight_stats_full_aircrafts),
                modifier = Modifier.weight(1f),
                color = textPrimaryColor(),
                style = LocalTypography.current.itemTextStyle(),
                autoSize = textAutoSize(LocalTypography.current.itemTextStyle(), null, 3)
            )
            // Keeps the title-to-icon gap equal to the row's horizontal padding.
            Spacer(modifier = Modifier.width(LocalDimens.current.contentSpacing()))
            // Decorative only, so contentDescription is null and screen readers skip it; the tint
            // replaces the drawable's own colors.
            Image(
                painter = painterResource(R.drawable.ic_plane),
                contentDescription = null,
                colorFilter = ColorFilter.tint(iconTintColor())
            )
        }
    }
