/*
 * Renders the footer line of an airport tip as one full-width row with its children centred
 * vertically. The public composable switches on the footer state and hands off to one of two
 * private composables. Each of these emits an icon, a spacer and a text straight into that row. An
 * author footer loads a round avatar asynchronously and shows the author's name with details. A
 * banner footer shows a fixed laurel icon and a label drawn with a gradient.
 */
package ru.obletro.common_ui.airport_tip

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter

import ru.obletro.common_ui.R
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.ThemeColorsHelper

@Composable
fun AirportDetailsTipFooter(
    footer: TipFooterState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Both branches emit their children straight into the Row, so the icon, spacer and text
        // sit side by side in that order.
        when (footer) {
            is TipFooterState.Author -> {
                AuthorFooter(footer = footer)
            }

            is TipFooterState.BannerState -> {
                AIFooter(banner = footer)
            }
        }
    }
}

@Composable
private fun AIFooter(banner: TipFooterState.BannerState) {
    Image(
        painter = painterResource(R.drawable.ic__laurel__v1),
        contentDescription = null,
        modifier = Modifier.size(14.dp),
        alignment = Alignment.Center,
        contentScale = ContentScale.Fit,
        colorFilter = null,
    )
    Spacer(modifier = Modifier.width(localDimens.spacingMedium))
    Text(
        text = buildAnnotatedString {
            append(stringResource(R.string.chosen_by_traveler))
            // When banner.text is null, only the fixed label is shown; otherwise the text reads
            // label, then " • ", then banner.text.
            banner.text?.let {
                append(" •")
                append(" ")
                append(banner.text)
            }
        },
        style = localTypography.bodySmall.copy(
            brush = Brush.horizontalGradient(listOf(Color(0xFFFFA600), Color(0xFFFF00EA))),
        ),
    )
}

@Composable
private fun AuthorFooter(footer: TipFooterState.Author) {
    // Both painters use the same placeholder drawable, so the avatar looks the same while it loads
    // and after a failed load.
    val errorPainter = painterResource(R.drawable.ic_avatar_placeholder)
    val placeHolderPainter = painterResource(R.drawable.ic_avatar_placeholder)
    Image(
        painter = rememberAsyncImagePainter(
            model = footer.author.avatar,
            placeholder = placeHolderPainter,
            error = errorPainter,
        ),
        contentDescription = null,
        modifier = Modifier
            .clip(CircleShape)
            .size(20.dp),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
        colorFilter = null,
    )
    Spacer(modifier = Modifier.width(localDimens.spacingSmall))
    Text(
        text = buildAnnotatedString {
            // For an author name N and details D the text reads "N • D"; the separator is always
            // added, even when details is empty.
            append("${footer.author.name} •")
            append(" ")
            append(footer.details)
        },
        color = ThemeColorsHelper.getThemeColor(),
        style = localTypography.bodySmall,
    )
}
