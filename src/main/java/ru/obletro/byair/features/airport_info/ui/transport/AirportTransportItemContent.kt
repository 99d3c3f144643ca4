/*
 * Renders one airport transport entry as a full-width clickable row whose click reports the
 * state's item through onClick. From start to end it shows an optional icon, loaded from a URL or
 * a resource, then a weighted column with the title above a wrapping line of label and tag. After
 * that come an optional subtitle and a fixed tinted trailing drawable, and every optional piece is
 * skipped when its state value is null.
 */
package ru.obletro.byair.features.airport_info.ui.transport

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import ru.obletro.byair.R
import ru.obletro.byair.core.ui.AirportTransportTagContent
import ru.obletro.byair.features.airport_info.ui.transport.AirportTransportItemState.TransportIcon
import ru.obletro.domain.airport.AirportFullInfo
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalShapes
import ru.obletro.uikit.theme.impl.getLocalTypography

import unnamed.CardBackgroundModifier
import unnamed.IconTintColors
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider

@Composable
fun AirportTransportItemContent(
    state: AirportTransportItemState,
    onClick: (AirportFullInfo.AirportTransport) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The lambda is remembered with onClick and state as keys, so a new one is built only when
    // either changes, and the click modifier otherwise gets the same instance across
    // recompositions.
    val clickAction = remember(onClick, state) {
        { onClick(state.item) }
    }
    // Width and click handling are applied to the caller's modifier before the card modifier wraps
    // it, so the whole row width is tappable.
    Row(
        modifier = CardBackgroundModifier.applyTo(
            modifier
                .fillMaxWidth()
                .clickableWithRipple(
                    onClick = clickAction
                )
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Binding the icon to a local value lets each branch smart-cast it to read url or resId.
        when (val localIcon = state.icon) {
            is TransportIcon.UrlIcon -> {
                // Remote icons load asynchronously, are cropped to fill the 24dp square and are
                // clipped to the theme's icon shape. Resource icons below are drawn at 24dp
                // without cropping or clipping.
                Image(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(getLocalShapes().iconShape),
                    painter = rememberAsyncImagePainter(localIcon.url),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }

            is TransportIcon.ResourceIcon -> {
                Image(
                    modifier = Modifier
                        .size(24.dp),
                    painter = painterResource(localIcon.resId),
                    contentDescription = null,
                )
            }

            // With no icon nothing is drawn here, but the spacer that follows still adds
            // iconSpacing at the row start.
            null -> Unit
        }
        Spacer(
            modifier = Modifier
                .width(getLocalDimens().iconSpacing)
        )
        // Weight 1 gives this column the width left over after the icon, subtitle and trailing
        // image, which pushes those to the row end.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = state.title.stringText(),
                style = getLocalTypography().titleStyle,
                color = TextColorProvider.color(),
            )
            val label = state.label
            val tag = state.tag
            // The label and tag wrap onto a new line when they do not fit side by side.
            FlowRow(
                itemVerticalAlignment = Alignment.CenterVertically,
            ) {
                if (label != null) {
                    Text(
                        text = label.stringText(),
                        color = SecondaryTextColor.color(),
                        style = getLocalTypography().captionStyle
                    )
                    // Spacing follows only the label, so a tag with no label starts flush at the
                    // column edge.
                    val spacerXS = getLocalDimens().labelSpacing
                    Spacer(modifier = Modifier.width(spacerXS))
                }
                if (tag != null) {
                    AirportTransportTagContent(
                        state = tag,
                    )
                }
            }
        }
        val subtitle = state.subtitle
        if (subtitle != null) {
            Text(
                text = subtitle.stringText(),
                color = SecondaryTextColor.color(),
                style = getLocalTypography().captionStyle
            )
            val spacerXS = getLocalDimens().trailingSpacing
            Spacer(modifier = Modifier.width(spacerXS))
        }
        // With no content description, this trailing drawable is left out of accessibility, and
        // its tint comes from IconTintColors.
        Image(
            painter = painterResource(id = R.drawable.res_7f08033c),
            contentDescription = null,
            colorFilter = ColorFilter.tint(IconTintColors()),
        )
    }
}
