/*
 * Renders a flight card whose background can be tinted with a color taken from a loaded image.
 * FlightCard loads an image for the flight's status through AsyncImageContent, which passes the
 * decoded bitmap through invokeWithSoftwareBitmap into a local state that BitmapImage watches.
 * BitmapImage finds the dominant Palette color off the main thread, writes it into the shared
 * SnapshotStateMap under the status string, and then clears the bitmap state. That map is snapshot
 * state, so the write recomposes the card with the cached color as its background, and any card
 * with the same status skips the extraction.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.palette.graphics.Palette
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.toBitmap
import com.norraren.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Passes the success image to the callback as a bitmap whose pixels can be read, or as null when
 * the caller does not need one.
 */
fun invokeWithSoftwareBitmap(
    function: (Bitmap?) -> Unit,
    useSoftwareBitmap: Boolean,
    success: AsyncImagePainter.State.Success
) {
    // The conversion runs before the flag is checked, so it happens even when the result is then
    // thrown away.
    var bitmap: Bitmap? = success.result.image.toBitmap()
    if (!useSoftwareBitmap) bitmap = null
    // Hardware bitmaps cannot be read pixel by pixel, so they are copied to a software config
    if (bitmap != null && Build.VERSION.SDK_INT >= 26
        && bitmap.config === Bitmap.Config.HARDWARE
    ) {
        // copy with isMutable = false gives an immutable ARGB_8888 bitmap, which is enough for
        // reading pixels; the hardware original is left as it is.
        val softwareBitmap: Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
        bitmap = softwareBitmap
    }
    // This call always runs, so with the flag off the callback still fires, with null, and the
    // caller can reset its state.
    function(bitmap)
}

/**
 * Lays out a delay label with a colored level badge at the trailing edge, then the status title
 * and a dimmer description, all in the given tint except the badge text.
 */
@Composable
fun DelayStatusRow(
    status: FlightStatusInfo,
    tint: Color,
    modifier: Modifier
) {
    // The when has no else branch, so it must cover each DelayIndex value; adding a level needs a
    // branch and a theme color here.
    val style = when (status.type) {
        DelayIndex.LOW -> AppTheme.colors.delay.low
        DelayIndex.MEDIUM -> AppTheme.colors.delay.medium
        DelayIndex.HIGH -> AppTheme.colors.delay.high
    }
    Column(
        modifier = modifier.padding(AppTheme.dimens.spacingL),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.common_delay_index),
                color = tint,
                style = AppTheme.typography.body
            )
            // The weighted spacer takes the free width and pushes the badge to the end of the row.
            Spacer(Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .clip(AppTheme.shapes.small)
                    .background(style)
                    .padding(
                        horizontal = AppTheme.dimens.spacingS,
                        vertical = AppTheme.dimens.spacingXxs
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = status.levelLabel.asAnnotatedString(),
                    color = onHighlightColor(),
                    style = AppTheme.typography.badge
                )
            }
        }
        Spacer(Modifier.height(AppTheme.dimens.spacingS))
        Text(
            text = status.title.asAnnotatedString(),
            color = tint,
            style = AppTheme.typography.subtitle
        )
        // The description uses the same tint at 70% alpha, which sets it below the title.
        Text(
            text = status.description.asAnnotatedString(),
            color = tint.copy(alpha = 0.7f),
            style = AppTheme.typography.bodySmall
        )
    }
}

/**
 * Draws the loaded image cropped to fill its bounds, dimmed and faded in toward the bottom, and
 * reports the decoded bitmap through onSuccess.
 */
@Composable
fun AsyncImageContent(
    model: Any?,
    useSoftwareBitmap: Boolean,
    onSuccess: (Bitmap?) -> Unit,
    modifier: Modifier
) {
    Image(
        painter = rememberAsyncImagePainter(
            model = model,
            onSuccess = { state ->
                invokeWithSoftwareBitmap(onSuccess, useSoftwareBitmap, state)
            }
        ),
        contentDescription = null,
        modifier = modifier
            .drawWithContent {
                // This outer draw runs over the masked layer below it, so the 20% black dim covers
                // the whole area, including the faded-out top.
                drawContent()
                drawRect(Color.Black.copy(alpha = 0.2f))
            }
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .drawWithContent {
                // Offscreen compositing keeps the DstIn blend inside this layer; without it the
                // mask would also cut into whatever is already drawn behind the image.
                drawContent()
                // With DstIn the image keeps only the gradient's alpha: fully transparent at the
                // top and fully opaque at the bottom.
                drawRect(
                    brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black)),
                    blendMode = BlendMode.DstIn
                )
            },
        contentScale = ContentScale.Crop
    )
}

/**
 * Emits no UI; it only runs a side effect that turns a bitmap into a cached color and then calls
 * onClick.
 */
@Composable
fun BitmapImage(
    bitmap: Bitmap?,
    description: String?,
    painterParams: SnapshotStateMap<String, Color>,
    onClick: () -> Unit
) {
    // rememberUpdatedState lets the running effect call the newest onClick without a restart; the
    // effect restarts only when bitmap changes.
    val onClick_rememberUpdatedState = rememberUpdatedState(newValue = onClick)
    // Derives a color from the loaded bitmap and stores it under the given key
    LaunchedEffect(bitmap) {
        // A null bitmap is the idle state, including right after onClick clears it, so the restart
        // caused by that clear stops here.
        if (bitmap == null || description == null) return@LaunchedEffect
        val swatch = withContext(Dispatchers.Default) {
            // Palette analysis runs on Dispatchers.Default, off the main thread; dominantSwatch is
            // null when no swatch was found.
            Palette.from(bitmap).generate().dominantSwatch
        }
        if (swatch != null) {
            // Writing into the SnapshotStateMap recomposes every reader of this key, such as the
            // background lookup in FlightCard.
            painterParams[description] = Color(swatch.rgb)
        }
        // Called whether or not a swatch was found, so the caller drops the bitmap even when no
        // color was stored.
        onClick_rememberUpdatedState.value()
    }
}

/**
 * Builds one card: an optional status image behind a column with the title, airline and place, the
 * time with optional details and a live indicator, and an optional delay row.
 */
@Composable
fun FlightCard(
    flight: FlightItem,
    onClick: (FlightItem) -> Unit,
    images: SnapshotStateMap<String, Color>,
    modifier: Modifier
) {

    val status = flight.status
    // A color exists only after BitmapImage has stored one for this status; the map key is the
    // status string itself.
    val tint: Color? = if (status != null) images[status] else null
    // isDelayed is true exactly when such a cached color exists; it does not look at the flight's
    // delay info.
    val isDelayed = tint != null
    val primaryColor = textPrimaryColor()
    val highlightColor = onHighlightColor()
    val secondaryColor = textSecondaryColor()
    val accentColor = liveIndicatorColor()
    // remember has no keys, so these starting values are fixed at first composition and later
    // changes come only from onSuccess below. With a cached color every color state starts at
    // highlightColor and the delay row at translucent white; otherwise they use the theme colors
    // and a transparent row, and the last flag, !isDelayed, shows the border.
    val cardColors = remember {
        FlightCardColors(
            highlightColor,
            mutableStateOf(if (isDelayed) highlightColor else primaryColor),
            mutableStateOf(if (isDelayed) highlightColor else secondaryColor),
            mutableStateOf(if (isDelayed) highlightColor else accentColor),
            mutableStateOf(if (isDelayed) Color.White.copy(alpha = 0.3f) else Color.Transparent),
            mutableStateOf(!isDelayed)
        )
    }
    // Holds a freshly loaded bitmap until BitmapImage has taken its color, then goes back to null.
    val bitmapState = remember { mutableStateOf<Bitmap?>(null) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.large)
            .background(tint ?: AppTheme.colors.background.card)
            .appClickable(onClick = { onClick(flight) }),
    ) {
        // No image is requested without a status, so such cards never get an extracted color.
        if (status != null) {
            // A bitmap is requested only while no color is cached; once one exists, onSuccess
            // receives null and the palette step is skipped.
            AsyncImageContent(
                model = flight.status,
                useSoftwareBitmap = tint == null,
                onSuccess = { bitmap ->
                    bitmapState.value = bitmap
                    if (bitmap != null) {
                        // A non-null bitmap means a color is about to be extracted, so the card
                        // switches to highlight colors, a translucent white delay row and no
                        // border before the background changes.
                        cardColors.primary.value = cardColors.highlight
                        cardColors.secondary.value = cardColors.highlight
                        cardColors.accent.value = cardColors.highlight
                        cardColors.delayBackground.value = Color.White.copy(alpha = 0.3f)
                        cardColors.showDelayBorder.value = false
                    }
                },
                modifier = Modifier.matchParentSize()
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimens.spacingXl),
        ) {
            // Direction icon, title and arrow
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the take-off or landing icon depending on isDeparture, tinted with the
                // current primary color.
                Image(
                    painter = painterResource(
                        if (flight.isDeparture) R.drawable.ic_svg_airplane_take_off else R.drawable.ic_airplane_landing
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(cardColors.primary.value)
                )
                Spacer(Modifier.width(AppTheme.dimens.spacingXs))
                Text(
                    text = flight.title.asAnnotatedString(),
                    color = cardColors.primary.value,
                    style = AppTheme.typography.cardTitle
                )
                Spacer(Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.ic_svg_arrow_right_small),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(cardColors.secondary.value)
                )
            }
            Spacer(Modifier.height(AppTheme.dimens.spacingXxl))
            // Airline logo and place
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AirlineLogo(flight.airline)
                Spacer(Modifier.width(AppTheme.dimens.spacingM))
                // The place text is city and country joined by a comma; autoSize lets it shrink to
                // fit the weighted width.
                Text(
                    text = buildAnnotatedString {
                        append(flight.city)
                        append(", ")
                        append(flight.country)
                    },
                    modifier = Modifier.weight(1f),
                    color = cardColors.primary.value,
                    autoSize = AppTheme.typography.body.toAutoSize(),
                    style = AppTheme.typography.body
                )
            }
            Spacer(Modifier.height(AppTheme.dimens.spacingM))
            // Time, optional details and live indicator
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_svg_clock_filled),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(cardColors.secondary.value)
                )
                Spacer(Modifier.width(AppTheme.dimens.spacingXs))
                // The detail icon and value appear only when both iconType and value are non-null,
                // and the middle dot separator uses the same check so the two stay in step.
                val details = flight.details
                val value = details.value
                val iconType = details.iconType
                Text(
                    text = buildAnnotatedString {
                        append(flight.time)
                        if (iconType != null && value != null) {
                            append("  \u00b7  ")
                        }
                    },
                    color = cardColors.secondary.value,
                    style = AppTheme.typography.bodySmall
                )
                if (iconType != null && value != null) {
                    Image(
                        painter = painterResource(detailIconRes(details.iconSet, iconType)),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(Modifier.width(AppTheme.dimens.spacingXs))
                    Text(
                        text = detailValueText(value).asAnnotatedString(),
                        color = cardColors.secondary.value,
                        autoSize = AppTheme.typography.caption.toAutoSize(),
                        style = AppTheme.typography.caption
                    )
                }
                Spacer(Modifier.weight(1f))
                // The live indicator is a 12 dp circle of the accent color at the theme's
                // secondary alpha, with an 8 dp solid dot centered in it.
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(cardColors.accent.value.copy(alpha = AppTheme.secondaryAlpha)),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(cardColors.accent.value)
                    )
                }
                Spacer(Modifier.width(AppTheme.dimens.spacingXs))
                Text(
                    text = stringResource(R.string.common_now),
                    color = cardColors.accent.value,
                    style = AppTheme.typography.label
                )
            }
            // Delay info (only shown when applicable)
            val delayInfo = flight.delayInfo
            // The delay row appears only when delayInfo exists; its fill and border follow the
            // card's color state.
            if (delayInfo != null) {
                Spacer(Modifier.height(AppTheme.dimens.spacingL))
                val rowModifier = Modifier
                    .fillMaxWidth()
                    .clip(AppTheme.shapes.medium)
                    .background(cardColors.delayBackground.value)
                // The border is drawn only while showDelayBorder is true, and onSuccess turns it
                // off once a bitmap arrives.
                val borderModifier = if (cardColors.showDelayBorder.value) {
                    Modifier.border(0.5.dp, AppTheme.colors.border.primary, AppTheme.shapes.medium)
                } else {
                    Modifier
                }
                DelayStatusRow(
                    status = delayInfo,
                    tint = cardColors.primary.value,
                    modifier = rowModifier.then(borderModifier)
                )
            }
        }
    }
    // Its onClick clears bitmapState, which restarts the effect with null and lets go of the
    // bitmap once the color has been stored.
    BitmapImage(
        bitmap = bitmapState.value,
        description = status,
        painterParams = images,
        onClick = { bitmapState.value = null }
    )
}
