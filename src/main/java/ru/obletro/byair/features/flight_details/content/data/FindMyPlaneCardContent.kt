/*
 * Draws a flight-details card in Jetpack Compose from a FindMyPlaneCardState and keeps no state of
 * its own; every tap goes back to the caller through the callback parameters.
 * FindMyPlaneCardContent draws an optional prediction strip above the card. The card itself has a
 * faded background image, an optional aircraft image and an optional pro badge, and its body is
 * chosen by the state's mode. Both bodies, HiddenModeContent and DataModeContent, show a title, a
 * subtitle, the two edit rows from EditModelContent and a closing "show more" row or spacer. The
 * hidden mode puts a blurred placeholder image in the middle. The data mode puts a Banner there
 * and then a FlightsList timeline built from FlightTimelineItem rows.
 */
package ru.obletro.byair.features.flight_details.content.data

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.norraren.android.R

import ru.obletro.byair.features.flight_details.content.data.FindMyPlaneCardState.Banner.NowBanner
import ru.obletro.byair.features.flight_details.content.data.FindMyPlaneCardState.Banner.TextBanner
import ru.obletro.byair.features.flight_details.content.data.FindMyPlaneCardState.EditModelState
import ru.obletro.byair.features.flight_details.content.data.FindMyPlaneCardState.FlightListItem
import ru.obletro.byair.features.flight_details.content.data.FindMyPlaneCardState.Mode
import ru.obletro.byair.features.flight_details.content.data.FindMyPlaneCardState.PredictText
import ru.obletro.common_ui.getDelayText
import ru.obletro.common_ui.getTextColor
import ru.obletro.common_ui.toDisplayText
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.badges.AppProBadge
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.getComponentAlpha
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.ActionIconTint
import unnamed.AppTextColor
import unnamed.CardBackgroundColor
import unnamed.ColumnItemSpacer
import unnamed.DarkBaseColor
import unnamed.DividerColor
import unnamed.EditRowSpacer
import unnamed.FlightRowSpacer
import unnamed.HiddenLineColor
import unnamed.IconTintColor
import unnamed.LightBaseColor
import unnamed.PredictRowSpacer
import unnamed.SecondaryTextColor
import unnamed.ShowMoreTextColor
import unnamed.SubtitleSpacer
import unnamed.TimelineIconTint
import unnamed.bannerContainer
import unnamed.cardContainer
import unnamed.padCardBackground

/**
 * Root of the card. A tap anywhere on the column goes to onCardClicked without a ripple.
 * onFlightClicked receives the flightId of the tapped timeline row. The other callbacks are passed
 * down unchanged to the body, the prediction strip and the edit rows.
 */
@Composable
fun FindMyPlaneCardContent(
    state: FindMyPlaneCardState,
    onShowMoreClicked: () -> Unit,
    onModelClicked: () -> Unit,
    onTailNumberClicked: () -> Unit,
    onCardClicked: () -> Unit,
    onFlightClicked: (Long) -> Unit,
    onPredictInfoClicked: () -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .clickableNoRipple(
            onClick = onCardClicked
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Reading the value into a local lets the null check smart-cast it. The call below passes
    // that local.
    val onTimePredict = state.onTimePredict
    // Read into a local so the `when` below can smart-cast it to a Mode subclass and reach that
    // subclass's editModel and flight data.
    val type = state.type

    // The prediction strip appears only when the state carries a prediction, and it is laid out
    // above the card box.
    if (onTimePredict != null) {
        TimePredictContent(
            predict = onTimePredict,
            onClick = onPredictInfoClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }

    // The offset only moves where the card is placed, not its measured size. The column therefore
    // still reserves the card's full height at its unshifted position. The strip's square bottom
    // corners are what the card covers.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            // overlaps the prediction banner when it is shown
            .offset(y = if (state.onTimePredict == null) 0.dp else -localDimens.screenPadding)
            .cardContainer()
            .background(color = CardBackgroundColor())
            .padding(bottom = localDimens.sectionSpacing),
    ) {
        // Stacks the background image, the aircraft image and the badge in one area; later
        // children draw on top of earlier ones.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Offscreen compositing gives the image its own layer, so the DstIn blend below masks
            // only the image pixels and not the card background already drawn beneath it.
            Image(
                painter = painterResource(id = state.background),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp)
                    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                    .drawWithCache {
                        // fades the image out towards the bottom
                        val fade = Brush.verticalGradient(listOf(Color.Black, Color.Transparent))
                        // The content must be drawn first so the mask has pixels to act on. DstIn
                        // keeps those pixels scaled by the gradient's alpha, which runs from fully
                        // kept at the top (black, alpha 1) to fully removed at the bottom
                        // (transparent).
                        onDrawWithContent {
                            drawContent()
                            drawRect(brush = fade, blendMode = BlendMode.DstIn)
                        }
                    },
                contentScale = ContentScale.Crop
            )

            // Only drawn when aircraftType is non-null; the value is handed to Coil as the load
            // model and painted asynchronously, fitted inside a 120dp-high area inset by
            // imagePadding.
            state.aircraftType?.let {
                Image(
                    painter = rememberAsyncImagePainter(
                        model = it,
                        filterQuality = FilterQuality.High
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = localDimens.imagePadding)
                        .padding(top = localDimens.imagePadding)
                        .fillMaxWidth()
                        .height(120.dp),
                    contentScale = ContentScale.Fit
                )
            }

            // Aligned to the top-end corner of the image box and inset by screenPadding on the top
            // and end sides.
            if (state.isProOnly) {
                AppProBadge(
                    Modifier
                        .padding(top = localDimens.screenPadding)
                        .padding(end = localDimens.screenPadding)
                        .align(Alignment.TopEnd),
                    R.string.pro
                )
            }
        }

        // The body starts 165dp down, while the background image is 180dp tall. The first text
        // therefore overlaps the last 15dp of the image (180 − 165), where the fade has almost
        // cleared it.
        Column(
            modifier = Modifier
                .padding(top = 165.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each branch passes the smart-cast type's editModel. The data branch also passes the
            // whole FlightsData so the body can read its banner, flight list and clickability
            // flag.
            when (type) {
                is Mode.HiddenFlights -> {
                    HiddenModeContent(
                        title = state.title,
                        editModel = type.editModel,
                        showMore = state.showMore,
                        subtitle = state.subtitle,
                        onShowMoreClicked = onShowMoreClicked,
                        onModelClicked = onModelClicked,
                        onTailNumberClicked = onTailNumberClicked
                    )
                }

                is Mode.FlightsData -> {
                    DataModeContent(
                        title = state.title,
                        showMore = state.showMore,
                        flights = type,
                        editModel = type.editModel,
                        subtitle = state.subtitle,
                        onShowMoreClicked = onShowMoreClicked,
                        onFlightClicked = onFlightClicked,
                        onModelClicked = onModelClicked,
                        onTailNumberClicked = onTailNumberClicked
                    )
                }
            }
        }
    }
}

/**
 * Draws the prediction strip: a horizontal gradient washed over by a theme-dependent base color,
 * with a star icon, the prediction text painted in that same gradient, and a tappable info icon.
 */
@Composable
private fun TimePredictContent(
    predict: PredictText,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Alpha of the base-color wash drawn over the gradient. The higher value used in the light
    // theme hides more of the gradient.
    val blurAlpha = if (isSystemInDarkTheme()) {
        0.7f
    } else {
        0.8f
    }
    // Base color of the wash, chosen by the system dark-theme setting rather than by any app
    // theme.
    val color = if (isSystemInDarkTheme()) {
        DarkBaseColor
    } else {
        LightBaseColor
    }
    // Used only to tint the info icon.
    val contentColor = if (isSystemInDarkTheme()) {
        LightBaseColor.copy(alpha = 0.9f)
    } else {
        DarkBaseColor.copy(alpha = 0.7f)
    }
    // Keyed on predict, so the brush is rebuilt only when the prediction object changes. Both
    // variants share the same start color and differ only in the end color.
    val gradient by remember(predict) {
        mutableStateOf(
            when (predict) {
                is PredictText.OnTimePredict -> {
                    Brush.horizontalGradient(
                        listOf(
                            Color(0xFF2E7AFF),
                            Color(0xFF28CD6D),
                        )
                    )
                }

                is PredictText.DelayPredict -> {
                    Brush.horizontalGradient(
                        listOf(
                            Color(0xFF2E7AFF),
                            Color(0xFFFF4C4F),
                        )
                    )
                }
            }
        )
    }
    // Only the top corners are rounded. The bottom edge stays square so the card shifted up over
    // it covers it cleanly.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                localShapes.card.copy(
                    bottomStart = CornerSize(0.dp),
                    bottomEnd = CornerSize(0.dp)
                )
            )
            .drawWithCache {
                // The gradient is drawn first, then the base color at blurAlpha on top. The
                // gradient therefore shows through at 1 − blurAlpha: 30% in the dark theme (1 −
                // 0.7) and 20% in the light theme (1 − 0.8).
                onDrawBehind {
                    drawRect(brush = gradient)
                    drawRect(color = color, alpha = blurAlpha)
                }
            }
            .padding(horizontal = localDimens.screenPadding)
            .padding(top = localDimens.screenPadding)
            .padding(bottom = localDimens.predictBottomPadding),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Fixed 16dp star icon. It is not tappable.
        Image(
            painter = painterResource(R.drawable.ic_svg_ai_stars),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(ActionIconTint())
        )
        PredictRowSpacer(Modifier)
        // Weight 1f gives the text all the width left between the two icons, so long text wraps
        // rather than pushing the info icon out. The text is painted with the same gradient brush
        // as the background.
        Text(
            text = predict.text.stringText(),
            modifier = Modifier.weight(1f),
            style = localTypography.predict.copy(brush = gradient)
        )
        PredictRowSpacer(Modifier)
        // The only tappable element in the strip. It is clipped to a circle before the clickable
        // is applied, so the touch area follows the 20dp circle.
        Image(
            painter = painterResource(R.drawable.ic_svg_info),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .clickableNoRipple(onClick),
            colorFilter = ColorFilter.tint(contentColor)
        )
    }
}

/**
 * Body for the hidden-flights mode: the same heading and edit rows as the data mode, but a fixed
 * blurred placeholder image takes the place of the banner and flight list. Unlike DataModeContent,
 * it adds no contentPadding spacer after the heading.
 */
@Composable
private fun HiddenModeContent(
    title: TextSource?,
    editModel: EditModelState?,
    showMore: TextSource?,
    subtitle: TextSource?,
    onShowMoreClicked: () -> Unit,
    onModelClicked: () -> Unit,
    onTailNumberClicked: () -> Unit
) {
    title?.let {
        Text(
            modifier = Modifier.padding(horizontal = localDimens.screenPadding),
            text = it.stringText(),
            color = AppTextColor(),
            style = localTypography.cardTitle
        )
    }
    // The subtitle spacer is emitted together with the subtitle, so a missing subtitle leaves no
    // gap.
    subtitle?.let {
        SubtitleSpacer(Modifier)
        Text(
            modifier = Modifier.padding(horizontal = localDimens.screenPadding),
            text = it.stringText(),
            color = SecondaryTextColor(),
            style = localTypography.itemSubtitle
        )
    }
    // The model and tail-number rows appear only when the mode supplies an editModel.
    if (
        editModel != null
    ) {
        EditModelContent(
            editModel = editModel,
            onModelClicked = onModelClicked,
            onTailNumberClicked = onTailNumberClicked
        )
    }
    // Fades out towards the bottom by the same offscreen-layer and DstIn technique as the card
    // background, over a taller 210dp area.
    Image(
        painter = painterResource(id = R.drawable.img_find_my_plane_blur),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .height(210.dp)
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .drawWithCache {
                // fades the image out towards the bottom
                val fade = Brush.verticalGradient(listOf(Color.Black, Color.Transparent))
                onDrawWithContent {
                    drawContent()
                    drawRect(brush = fade, blendMode = BlendMode.DstIn)
                }
            },
        contentScale = ContentScale.Crop
    )
    // When a "show more" text exists, it follows sectionSpacing. Otherwise a showMorePadding
    // spacer keeps some bottom space. The card's own bottom padding is added after either case.
    if (showMore != null) {
        Spacer(modifier = Modifier.height(localDimens.sectionSpacing))
        ShowMoreContent(
            moreText = showMore,
            onClick = onShowMoreClicked
        )
    } else {
        Spacer(modifier = Modifier.height(localDimens.showMorePadding))
    }
}

/**
 * Body for the flights-data mode. The order is heading, edit rows, banner, timeline list, then
 * show-more. Each optional part adds its own spacing, so absent parts leave no gaps.
 */
@Composable
private fun DataModeContent(
    title: TextSource?,
    showMore: TextSource?,
    flights: Mode.FlightsData,
    editModel: EditModelState?,
    subtitle: TextSource?,
    onShowMoreClicked: () -> Unit,
    onFlightClicked: (Long) -> Unit,
    onModelClicked: () -> Unit,
    onTailNumberClicked: () -> Unit
) {
    title?.let {
        Text(
            modifier = Modifier.padding(horizontal = localDimens.screenPadding),
            text = it.stringText(),
            color = AppTextColor(),
            style = localTypography.cardTitle
        )
    }
    subtitle?.let {
        SubtitleSpacer(Modifier)
        Text(
            modifier = Modifier.padding(horizontal = localDimens.screenPadding),
            text = it.stringText(),
            color = SecondaryTextColor(),
            style = localTypography.itemSubtitle
        )
    }
    // The gap after the heading appears only if a title or subtitle was drawn. With both null, the
    // edit rows or the banner start directly at the body's top.
    if (title != null || subtitle != null) {
        Spacer(modifier = Modifier.height(localDimens.contentPadding))
    }

    if (
        editModel != null
    ) {
        EditModelContent(
            editModel = editModel,
            onModelClicked = onModelClicked,
            onTailNumberClicked = onTailNumberClicked
        )
    }
    // The banner is not nullable in this mode, so it is always drawn.
    Banner(flights.banner)

    // An empty list draws neither the list nor its leading spacer, so the banner is followed
    // directly by the show-more block.
    if (flights.flights.isNotEmpty()) {
        ColumnItemSpacer(Modifier)
        FlightsList(
            list = flights.flights,
            isClickable = flights.clickableFlights,
            onFlightClicked = onFlightClicked,
        )
    }
    if (showMore != null) {
        Spacer(modifier = Modifier.height(localDimens.sectionSpacing))
        ShowMoreContent(
            moreText = showMore,
            onClick = onShowMoreClicked
        )
    } else {
        Spacer(modifier = Modifier.height(localDimens.showMorePadding))
    }
}

/**
 * Expands an EditModelState into a model row and a tail-number row separated by an inset divider.
 * In each row, both the row tap and the edit-icon tap call the same callback. The call below
 * resolves to the parameterised overload by its argument list.
 */
@Composable
private fun EditModelContent(
    editModel: EditModelState,
    onModelClicked: () -> Unit,
    onTailNumberClicked: () -> Unit
) {
    // Model row. Whether it is tappable and shows its edit icon depends on isModelEnabled.
    EditModelContent(
        title = editModel.modelTitle,
        subtitle = editModel.modelSubtitle,
        actionIcon = R.drawable.ic_svg_edit,
        leftIcon = R.drawable.ic_svg_airplane_edit,
        enabled = editModel.isModelEnabled,
        onActionClicked = onModelClicked,
        onClick = onModelClicked
    )
    // A 0.5dp hairline inset by screenPadding on both sides, so it does not reach the card edges.
    AppDivider(
        color = DividerColor(),
        thickness = 0.5.dp,
        modifier = Modifier
            .padding(horizontal = localDimens.screenPadding)
            .fillMaxWidth()
    )
    // Tail-number row, controlled by isTailNumberEnabled in the same way.
    EditModelContent(
        title = editModel.tailNumberTitle,
        subtitle = editModel.tailNumberSubtitle,
        actionIcon = R.drawable.ic_svg_edit,
        leftIcon = R.drawable.ic_svg_tail_number,
        enabled = editModel.isTailNumberEnabled,
        onActionClicked = onTailNumberClicked,
        onClick = onTailNumberClicked
    )
}

/**
 * One editable row. `enabled` controls two things at once: whether the whole row takes taps with a
 * ripple, and whether the trailing action icon is drawn at all. A disabled row is static text with
 * its left icon.
 */
@Composable
private fun EditModelContent(
    title: TextSource,
    subtitle: TextSource,
    @DrawableRes actionIcon: Int,
    @DrawableRes leftIcon: Int,
    enabled: Boolean,
    onActionClicked: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) = Row(
    modifier = modifier
        .then(
            if (enabled) {
                // The clickable is applied before padCardBackground, so the ripple covers the
                // whole row including whatever that modifier adds.
                Modifier.clickableWithRipple(
                    onClick = onClick
                )
            } else {
                // The bare Modifier adds nothing to the chain, so a disabled row gets no click
                // handling.
                Modifier
            }
        )
        .padCardBackground(),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
) {
    Image(
        painter = painterResource(id = leftIcon),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(IconTintColor())
    )
    EditRowSpacer(Modifier)
    // Weight 1f lets the texts take the width left after the icons. The title is cut to one line,
    // while the subtitle may wrap.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title.stringText(),
            color = AppTextColor(),
            maxLines = 1,
            style = localTypography.itemTitle
        )
        Text(
            text = subtitle.stringText(),
            color = SecondaryTextColor(),
            style = localTypography.itemSubtitle
        )
    }
    // This spacer stays even when the action icon is hidden, so a disabled row keeps a small gap
    // at its end.
    Spacer(modifier = Modifier.width(localDimens.iconSpacing))
    // The icon has its own clickable, clipped to a circle, which calls onActionClicked.
    if (enabled) {
        Image(
            painter = painterResource(id = actionIcon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .clickableWithRipple(onClick = onActionClicked),
            colorFilter = ColorFilter.tint(ActionIconTint())
        )
    }
}

/**
 * Full-width "show more" row. The clickable is applied before the padding, so the ripple and touch
 * area include the padded margins.
 */
@Composable
private fun ShowMoreContent(
    moreText: TextSource,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithRipple(onClick = onClick)
            .padding(
                horizontal = localDimens.screenPadding,
                vertical = localDimens.showMorePadding
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = moreText.stringText(),
            color = ShowMoreTextColor(),
            style = localTypography.cardTitle
        )
        // The weighted spacer absorbs the free width and pushes the arrow to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.ic_svg_arrow_forward),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ActionIconTint())
        )
    }
}

/**
 * Stacks one timeline row per item in list order.
 */
@Composable
private fun FlightsList(
    list: List<FlightListItem>,
    isClickable: Boolean,
    onFlightClicked: (Long) -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // A row is tappable only when the list allows clicks and the item is a FlightItem. Each row
    // gets a lambda reading its item's flightId, but a non-tappable row never attaches it.
    list.forEachIndexed { _, item ->
        FlightTimelineItem(
            item = item,
            modifier = Modifier.fillMaxWidth(),
            isFlight = isClickable && item is FlightListItem.FlightItem,
            onClick = { onFlightClicked(item.flightId) }
        )
    }
}

/**
 * One timeline row: a vertical line-and-dot column on the left and the item's text on the right.
 * IntrinsicSize.Min sets the row's height from its content, so fillMaxHeight in the line column
 * stretches it to the text's height.
 */
@Composable
private fun FlightTimelineItem(
    item: FlightListItem,
    onClick: () -> Unit,
    isFlight: Boolean,
    modifier: Modifier = Modifier
) = Row(
    modifier = modifier
        .height(IntrinsicSize.Min)
        .then(
            if (isFlight) {
                // The clickable comes before the horizontal padding, so the ripple spans the full
                // row width.
                Modifier.clickableWithRipple(
                    onClick = onClick
                )
            } else {
                Modifier
            }
        )
        .padding(horizontal = localDimens.screenPadding),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
) {
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The upper line segment. Together with the lower segment it shares the height the dot and
        // spacers leave. With a row height H, each segment gets (H − 13dp − both spacers) / 2,
        // since both have weight 1. The segment takes the timeline color only when isTop is set.
        Box(
            modifier = Modifier
                .weight(1.0f)
                .clip(localShapes.line)
                .width(1.dp)
                .background(
                    color = if (item.isTop) {
                        localColors.border.timeline
                    } else {
                        HiddenLineColor
                    }
                )
        )
        // The space above the dot is timelineSpacing, while the space below it is
        // ColumnItemSpacer.
        Spacer(modifier = Modifier.height(localDimens.timelineSpacing))
        Image(
            painter = painterResource(id = item.circleIconRes),
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            colorFilter = ColorFilter.tint(TimelineIconTint())
        )
        ColumnItemSpacer(Modifier)
        // The lower segment, visible only when showBottomLine is set. It hides, for example, the
        // tail under the last row.
        Box(
            modifier = Modifier
                .weight(1.0f)
                .clip(localShapes.line)
                .width(1.dp)
                .background(
                    color = if (item.showBottomLine) {
                        localColors.border.timeline
                    } else {
                        HiddenLineColor
                    }
                )
        )
    }
    Spacer(modifier = Modifier.width(localDimens.screenPadding))
    // The vertical contentPadding here is what gives the row its height, and through
    // IntrinsicSize.Min it also sets the length of the timeline lines.
    Column(
        modifier = Modifier.padding(vertical = localDimens.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // FlightItem rows show two lines: route, then status. YourFlightItem rows show a single
        // fixed caption from a string resource.
        when (item) {
            is FlightListItem.FlightItem -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Route line: flight code, a 12dp arrow, then the arrival city, all in the
                    // caption style.
                    Text(
                        text = item.flightIata,
                        color = AppTextColor(),
                        style = localTypography.caption
                    )
                    FlightRowSpacer(Modifier)
                    Image(
                        painter = painterResource(id = R.drawable.ic_svg_arrow_forward_long),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        colorFilter = ColorFilter.tint(AppTextColor())
                    )
                    FlightRowSpacer(Modifier)
                    Text(
                        text = item.arrivalCityName,
                        color = AppTextColor(),
                        style = localTypography.caption
                    )
                }
                Spacer(modifier = Modifier.height(localDimens.timelineSpacing))
                // Status line, led by a 16dp status icon tinted with the theme's status icon
                // color.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        painter = painterResource(id = item.statusIconRes),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        colorFilter = ColorFilter.tint(localColors.icon.status)
                    )
                    FlightRowSpacer(Modifier)
                    // The status text takes SecondaryTextColor. The delay text and the displayed
                    // time follow inside a span whose color comes from item.time.getTextColor(),
                    // and only that color overrides the caption style. The line reads as status ·
                    // delay · time.
                    Text(
                        text = buildAnnotatedString {
                            append(item.status.stringText())
                            append(" · ")
                            withStyle(localTypography.caption.toSpanStyle().copy(color = item.time.getTextColor())) {
                                append(item.time.getDelayText())
                                append(" · ")
                                append(item.time.toDisplayText())
                            }
                        },
                        color = SecondaryTextColor(),
                        style = localTypography.caption
                    )
                }
            }

            is FlightListItem.YourFlightItem -> {
                Text(
                    text = stringResource(R.string.you_home),
                    color = AppTextColor(),
                    style = localTypography.caption
                )
            }
        }
    }
}

/**
 * Banner block for the data mode. A NowBanner takes its accent color from its delay type, while a
 * TextBanner uses the theme's banner text color.
 */
@Composable
private fun Banner(
    banner: FindMyPlaneCardState.Banner
) {
    val textColor = when (banner) {
        is NowBanner -> banner.delayType.getTextColor()
        is TextBanner -> localColors.text.banner
    }
    // Inset from the card edges by screenPadding, then given the banner container and surface, and
    // then padded inside by contentPadding. This order keeps the background inside the horizontal
    // inset.
    Column(
        modifier = Modifier
            .padding(horizontal = localDimens.screenPadding)
            .fillMaxWidth()
            .bannerContainer()
            .background(localColors.surface.banner)
            .padding(localDimens.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (banner) {
            is NowBanner -> {
                val iconRes = banner.iconRes
                // showNow adds a live indicator line above the main text. The indicator is a 12dp
                // translucent circle with an 8dp solid dot centered in it, leaving a 2dp halo on
                // each side ((12 − 8) / 2), and a caption, both in textColor.
                if (banner.showNow) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Box(
                            modifier = Modifier
                                .size(12.dp)
                                .clip(CircleShape)
                                .background(
                                    color = textColor.copy(alpha = getComponentAlpha())
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(8.dp)
                                    .clip(CircleShape)
                                    .background(
                                        color = textColor
                                    )
                            )
                        }
                        Spacer(modifier = Modifier.width(localDimens.smallSpacing))
                        Text(
                            text = stringResource(R.string.in_flight_now),
                            color = textColor,
                            style = localTypography.caption
                        )
                    }
                    // This spacer comes only with the indicator, so without it the main line
                    // starts at the banner's top padding.
                    Spacer(modifier = Modifier.height(localDimens.smallSpacing))
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The optional leading icon and the spacer after it are drawn only together,
                    // so the text starts flush when there is no icon.
                    if (iconRes != null) {
                        Image(
                            painter = painterResource(id = iconRes),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            colorFilter = ColorFilter.tint(IconTintColor())
                        )
                        Spacer(modifier = Modifier.width(localDimens.smallSpacing))
                    }
                    // The banner text is shown in AppTextColor. The delay text and display text
                    // from delayType follow in a span colored with textColor.
                    Text(
                        text = buildAnnotatedString {
                            append(banner.text.stringText())
                            append(" ⋅ ")
                            withStyle(localTypography.caption.toSpanStyle().copy(color = textColor)) {
                                append(banner.delayType.getDelayText())
                                append(" · ")
                                append(banner.delayType.toDisplayText())
                            }
                        },
                        color = AppTextColor(),
                        style = localTypography.caption
                    )
                }
            }

            is TextBanner -> {
                // A plain-text banner: secondary color and the caption style with an 18sp line
                // height.
                Text(
                    text = banner.text.stringText(),
                    color = SecondaryTextColor(),
                    style = localTypography.caption.copy(
                        lineHeight = 18.sp
                    )
                )
            }
        }
    }
}
