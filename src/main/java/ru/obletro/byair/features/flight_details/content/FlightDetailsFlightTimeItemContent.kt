/*
 * Renders a card of flight times as a column. The first segment is always shown, and the second
 * and third are shown only when model.hasReturn is true. A tappable caption at the end sends
 * FlightTimeAction.OnTransferClicked. Each segment goes through Part, which draws a Header row and
 * then one Item row per entry, with dividers between them. Every click reaches the caller through
 * the single onAction callback, and animateContentSize animates the card's size when its content
 * changes size.
 */
package ru.obletro.byair.features.flight_details.content

import android.os.Build
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.obletro.common_ui.flight.FlightDetailsProTag
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.FlightTimeAction
import unnamed.FlightTimeUi.Content
import unnamed.SpacerDefault
import unnamed.SpacerSmall
import unnamed.clipToLocalShape
import unnamed.shadowCard

@Composable
fun FlightDetailsFlightTimeItemContent(
    model: Content,
    onAction: (FlightTimeAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is applied before the paddings, so it fills the padded area. The paddings
    // give medium space on the sides and top and large space at the bottom.
    Column(
        modifier = modifier
            .shadowCard()
            .background(LocalColors.current.palette.background)
            .padding(horizontal = LocalDimens.medium)
            .padding(top = LocalDimens.medium)
            .padding(bottom = LocalDimens.large)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // hasReturn is passed as hasDivider, so the first segment's last row gets a divider only
        // when more segments follow it. The third segment is passed false and closes without one.
        Part(model.first, onAction, model.hasReturn)
        if (model.hasReturn) {
            SpacerDefault()
            Part(
                segment = model.second,
                onAction = onAction,
                hasDivider = true
            )
            SpacerDefault()
            Part(
                segment = model.third,
                onAction = onAction,
                hasDivider = false
            )
        }
        // The clip comes before the click modifier so the ripple stays inside the clipped shape.
        // The vertical padding comes after it, so the padding is part of the tappable area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clipToLocalShape()
                .clickableWithRipple(onClick = { onAction(FlightTimeAction.OnTransferClicked) })
                .padding(vertical = LocalDimens.small),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = model.title.stringText(),
                style = LocalTypography.caption,
                color = LocalColors.current.palette.secondary
            )
        }
    }
}

@Composable
private fun Header(
    header: Content.Header,
    onAction: (FlightTimeAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(header.icon),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp),
            colorFilter = ColorFilter.tint(LocalColors.current.palette.icon)
        )
        SpacerSmall()
        // weight(1f) lets the title take all the width left by the icon and the tag, which pushes
        // the tag to the row's end.
        Text(
            text = header.text.stringText(),
            modifier = Modifier.weight(1f),
            style = LocalTypography.titleLarge,
            color = LocalColors.current.palette.primary
        )
        // The tag is shown only when header.isPro is true, and tapping it sends OnProClick without
        // a ripple.
        if (header.isPro) FlightDetailsProTag(
            modifier = Modifier.clickableNoRipple(onClick = {
                onAction(
                    FlightTimeAction.OnProClick
                )
            })
        )
    }
}

@Composable
private fun Part(
    segment: Content.Segment,
    onAction: (FlightTimeAction) -> Unit,
    hasDivider: Boolean,
) {
    Header(
        header = segment.header,
        onAction = onAction,
        modifier = Modifier.fillMaxWidth()
    )
    // With three items, dividers follow items 0 and 1, and item 2 as well when hasDivider is true.
    // An empty list draws only the header.
    segment.items.forEachIndexed { index, item ->
        Item(item, modifier = Modifier.fillMaxWidth())
        // The last item gets a divider only when requested
        if (hasDivider || index != segment.items.lastIndex) {
            AppDivider(LocalColors.current.palette.divider, 1.dp, Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun Item(
    item: Content.Segment.Item,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(vertical = LocalDimens.large),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The label and the value column split the row 55 to 45, so a 320 dp row gives 176 dp and
        // 144 dp.
        Text(
            text = item.label.stringText(),
            modifier = Modifier
                .weight(.55f),
            style = LocalTypography.body,
            color = LocalColors.current.palette.text
        )
        Column(
            modifier = Modifier
                .weight(.45f)
                .then(
                    if (item.blurred) {
                        // Modifier.blur needs Android 12 (API 31)
                        if (Build.VERSION.SDK_INT >= 31) {
                            Modifier.blur(6.dp, BlurredEdgeTreatment.Unbounded)
                        } else {
                            // On older versions the draw block never calls drawContent, so the
                            // value column is not drawn at all but still keeps its space in the
                            // row.
                            Modifier.drawWithContent { }
                        }
                    } else Modifier
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.value.toAnnotatedString(
                    LocalTypography.titleMedium,
                    LocalColors.current.palette.text
                ),
                color = LocalColors.current.palette.primary,
                style = LocalTypography.bodyMedium
            )
            // The colour is picked by the status's declaration position. The first three constants
            // map to success, warning and error, and any later constant throws.
            val statusColor = when (item.status.ordinal) {
                0 -> LocalColors.current.palette.success
                1 -> LocalColors.current.palette.warning
                2 -> LocalColors.current.palette.error
                else -> throw NoWhenBranchMatchedException()
            }
            // The highlight is styled with the status colour, while the value above it uses the
            // plain text colour.
            Text(
                text = item.highlight.toAnnotatedString(
                    LocalTypography.titleMedium,
                    statusColor
                ),
                color = LocalColors.current.palette.primary,
                style = LocalTypography.bodyMedium
            )
        }
    }
}
