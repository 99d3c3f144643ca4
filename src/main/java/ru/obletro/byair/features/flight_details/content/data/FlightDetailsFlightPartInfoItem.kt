/*
 * Renders one flight part as a tappable card whose text and icon colours change when an optional
 * background image loads. The card starts with theme colours held in remembered states. When Coil
 * finishes loading the image, updateColorsFromImage switches all three text colour states to the
 * LegendTextColor value, gives the delay tag a translucent shadow background and hides its border.
 * The same call stores a bitmap that Palette can read, and that bitmap is the key of a
 * LaunchedEffect that hands it to Palette together with the state behind the card background.
 * AirportDelayIndexTag draws the optional delay block below the weather row.
 */
package ru.obletro.byair.features.flight_details.content.data

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.palette.graphics.Palette
import coil3.BitmapImage
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import ru.obletro.common_ui.country_flag.CountryFlagSmall
import ru.obletro.common_ui.getValueWithSymbol
import ru.obletro.domain.airport.AirportDelaysInfo
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography
import ru.obletro.uikit.theme.impl.getComponentAlpha
import unnamed.BackgroundModifierFactory
import unnamed.ColumnSpacer
import unnamed.FlightDetails
import unnamed.FlightPartAction
import unnamed.FlightPartClickHandler
import unnamed.ImageOverlayCache
import unnamed.ImageScrimCache
import unnamed.LegendTextColor
import unnamed.ModifierWrapper
import unnamed.PaletteColorListener
import unnamed.SecondaryTextColorHelper
import unnamed.SheetColors
import unnamed.SpacerHelper2
import unnamed.TextColors2
import unnamed.TextStyleHelper
import unnamed.ThemeColorsHelper
import unnamed.UiHelpers
import unnamed.WeatherIconMapper

/**
 * Lays out the card as a Box. The image, when present, fills the Box behind a Column of three rows
 * and an optional delay tag.
 */
@Composable
fun FlightDetailsFlightPartInfoItem(
    flightPart: FlightDetails.FlightPart,
    onAction: (FlightPartAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Theme colours are read during composition, but they only seed the remembered states below,
    // because those remember calls take no keys.
    val initialTextColor = TextColors2.primary()
    // After an image loads, the title, label and status texts all switch to this colour.
    val imageBackgroundColorBy = LegendTextColor.get()
    val initialLabelTextColor = ThemeColorsHelper.getThemeColor()
    val initialSubtitleColor = SecondaryTextColorHelper.get()
    // Each colour is a MutableState so the Coil success callback can write it. Every Text and tint
    // that reads .value then recomposes.
    val textColor = remember { mutableStateOf(initialTextColor) }
    val labelTextColor = remember { mutableStateOf(initialLabelTextColor) }
    val subtitleColor = remember { mutableStateOf(initialSubtitleColor) }
    // Starts as SheetColors.background. After the image loads it becomes the shadow colour with
    // alpha 0.3.
    val delayBackgroundColor = remember { mutableStateOf(SheetColors.background) }
    // The delay tag border is drawn only while this stays true, which is until an image loads.
    val borderVisible = remember { mutableStateOf(true) }
    // Stays null until the image load succeeds. Its value is the key of the LaunchedEffect that
    // runs Palette.
    val imageBitmap = remember { mutableStateOf<Bitmap?>(null) }
    // Given to PaletteColorListener. While it is null, the card background falls back to
    // LocalColors.placeholder.main.
    val paletteColor = remember { mutableStateOf<Color?>(null) }
    // Keyed on both inputs, so a new handler is built only when the action lambda or the flight
    // part changes.
    val onClickCallback =
        remember(onAction, flightPart) {
            FlightPartClickHandler(onAction, flightPart)
        }
    Box(
        modifier =
            BackgroundModifierFactory
                .wrap(modifier.fillMaxWidth())
                .background(paletteColor.value ?: LocalColors.placeholder.main)
                .clickableNoRipple(onClick = onClickCallback),
        contentAlignment = Alignment.TopStart,
    ) {
        // With no image URL nothing is loaded, so the theme colours, the border and the
        // placeholder background keep their starting values.
        flightPart.imageUrl?.let { imageUrl ->
            val onSuccessCallback =
                remember(imageBackgroundColorBy) {
                    { result: AsyncImagePainter.State.Success ->
                        updateColorsFromImage(
                            bitmapState = imageBitmap,
                            textColor = textColor,
                            imageBackgroundColorBy = imageBackgroundColorBy,
                            labelTextColor = labelTextColor,
                            subtitleColor = subtitleColor,
                            delayBackgroundColor = delayBackgroundColor,
                            borderVisible = borderVisible,
                            result = result,
                        )
                    }
                }
            // Coil loads the URL and passes the successful state to onSuccessCallback. Medium
            // filter quality applies when the image is scaled for drawing.
            val imageRequest =
                rememberAsyncImagePainter(
                    model = imageUrl,
                    onSuccess = onSuccessCallback,
                    filterQuality = FilterQuality.Medium,
                )
            // Declared before the Column, so it is drawn beneath the text. matchParentSize sizes
            // it to the Box without changing how the Box is measured.
            Image(
                painter = imageRequest,
                contentDescription = null,
                modifier =
                    Modifier
                        .matchParentSize()
                        .drawWithCache(remember { ImageScrimCache(1) })
                        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                        .drawWithCache(remember { ImageOverlayCache(1) }),
                contentScale = ContentScale.Crop,
            )
        }
        Column(
            modifier = ModifierWrapper.wrap(Modifier.fillMaxWidth()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Chooses between two drawable resources depending on isNight. The icon is tinted
                // with the current text colour.
                val dayNightIcon = 
                            if (flightPart.isNight) 2131231512 else 2131231445
                Image(
                    painter = painterResource(id = dayNightIcon),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(textColor.value),
                )
                ColumnSpacer.Spacer(Modifier)
                Text(
                    text = flightPart.title.stringText(),
                    color = textColor.value,
                    style = LocalTypography.body,
                )
                // Takes up the remaining width, which pushes the trailing icon to the end of the
                // row.
                Spacer(Modifier.weight(1f))
                Image(
                    painter = painterResource(id = 2131231538),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(labelTextColor.value),
                )
            }
            Spacer(Modifier.Companion.height(LocalDimens.spacingM))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CountryFlagSmall(
                    countryCode = flightPart.countryCode,
                )
                SpacerHelper2.Spacer(Modifier)
                // Builds "airportName, cityName". For example, airport "North" and city
                // "Rivertown" give "North, Rivertown".
                val locationBuilder = AnnotatedString.Builder()
                locationBuilder.append(flightPart.airportName)
                locationBuilder.append(", ")
                locationBuilder.append(flightPart.cityName)
                // weight(1f) limits the text to the width left after the flag, so autoSize can
                // shrink it instead of letting it overflow.
                Text(
                    text = locationBuilder.toAnnotatedString(),
                    modifier = Modifier.weight(1f),
                    color = textColor.value,
                    autoSize = TextStyleHelper.fontSizeOf(LocalTypography.title),
                    style = LocalTypography.title,
                )
            }
            Spacer(Modifier.Companion.height(LocalDimens.spacingL))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = 2131231580),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(labelTextColor.value),
                )
                ColumnSpacer.Spacer(Modifier)
                val weatherInfo = flightPart.weather
                // Despite the local names, the value passed to getValueWithSymbol comes from
                // temperatureUnit, and the icon state comes from weatherState.
                val temperatureValue = weatherInfo.temperatureUnit
                val temperatureAvailable = weatherInfo.weatherState
                val timeBuilder = AnnotatedString.Builder()
                timeBuilder.append(flightPart.durationText)
                // The weather part appears only when both values are set. With a durationText of
                // "2h 10m", the text becomes "2h 10m  ·  " followed by the icon and temperature.
                // If either value is null, the text is just "2h 10m".
                val hasTemperature = temperatureAvailable != null && temperatureValue != null
                if (hasTemperature) {
                    timeBuilder.append("  ·  ")
                }
                Text(
                    text = timeBuilder.toAnnotatedString(),
                    color = labelTextColor.value,
                    style = LocalTypography.caption,
                )
                if (hasTemperature) {
                    // The mapper takes the weather icon and state and returns the drawable id
                    // shown next to the temperature.
                    val weatherIcon = WeatherIconMapper.map(
                        weatherInfo.icon,
                        temperatureAvailable
                    )
                    Image(
                        painter = painterResource(id = weatherIcon),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                    )
                    ColumnSpacer.Spacer(Modifier)
                    Text(
                        text = getValueWithSymbol(temperatureValue).stringText(),
                        color = labelTextColor.value,
                        autoSize = TextStyleHelper.fontSizeOf(LocalTypography.value),
                        style = LocalTypography.value,
                    )
                }
                // Pushes the status dot and its label to the end of the row.
                Spacer(Modifier.weight(1f))
                // A 12dp circle at component alpha holds a centred 8dp circle in full colour,
                // which leaves a 2dp halo on each side.
                Box(
                    modifier =
                        Modifier
                            .size(12.dp)
                            .clip(CircleShape)
                            .background(subtitleColor.value.copy(alpha = getComponentAlpha())),
                    contentAlignment = Alignment.Center,
                ) {
                    Box(
                        modifier =
                            Modifier
                                .size(8.dp)
                                .clip(CircleShape)
                                .background(subtitleColor.value),
                    )
                }
                Spacer(Modifier.Companion.width(LocalDimens.spacingXxs))
                Text(
                    text = stringResource(id = 2131952228),
                    color = subtitleColor.value,
                    style = LocalTypography.small,
                )
            }
            // The whole delay block, including its top spacer, is skipped when delayIndex is null.
            flightPart.delayIndex?.let { delayIndex ->
                Spacer(Modifier.Companion.height(LocalDimens.outerPadding))
                // The clip comes before the background, so the background takes the local shape.
                val clipModifier =
                    UiHelpers.clipToLocalShape(Modifier.Companion.fillMaxWidth()).background(delayBackgroundColor.value)
                // The border shows only until an image loads. After updateColorsFromImage clears
                // borderVisible, the shadow background alone marks the tag.
                val borderModifier =
                    if (borderVisible.value) {
                        Modifier.border(
                            0.5.dp,
                            LocalColors.border.main,
                            LocalShapes.borderShape,
                        )
                    } else {
                        Modifier
                    }
                AirportDelayIndexTag(
                    delayIndex = delayIndex,
                    color = textColor.value,
                    modifier = clipModifier.then(borderModifier),
                )
            }
        }
    }
    // Runs after composition and restarts whenever imageBitmap changes, cancelling the previous
    // run.
    LaunchedEffect(imageBitmap.value) {
        // Exits at once while no image has loaded, for example on the first composition.
        val bitmapParam = imageBitmap.value ?: return@LaunchedEffect
        // Palette's generate with a listener works asynchronously. The effect returns right away,
        // and the listener receives the palette later.
        Palette
            .from(bitmapParam)
            .generate(
                PaletteColorListener(paletteColor, imageBitmap),
            )
    }
}

@Composable
private fun AirportDelayIndexTag(
    delayIndex: FlightDetails.FlightPart.DelayIndex,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The when has no else branch, so it must cover every Type value. A new type will not compile
    // until it is mapped to a colour here.
    val levelColor =
        when (delayIndex.type) {
            AirportDelaysInfo.Type.Low -> LocalColors.delay.low
            AirportDelaysInfo.Type.Medium -> LocalColors.delay.medium
            AirportDelaysInfo.Type.High -> LocalColors.delay.high
        }
    // The caller's clip, background and border are applied before the padding, so they enclose the
    // padded content.
    Column(
        modifier = modifier.padding(LocalDimens.outerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = 2131952067),
                color = color,
                style = LocalTypography.title,
            )
            Spacer(Modifier.Companion.weight(1f))
            // The order clip, background, padding makes the coloured badge shape include its
            // padding.
            Box(
                modifier =
                    Modifier
                        .clip(LocalShapes.cardShape)
                        .background(levelColor)
                        .padding(
                            horizontal = LocalDimens.spacingS,
                            vertical = LocalDimens.spacingXs,
                        ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = delayIndex.badge.stringText(),
                    color = LegendTextColor.get(),
                    style = LocalTypography.subtitle,
                )
            }
        }
        Spacer(Modifier.Companion.height(LocalDimens.spacingS))
        Text(
            text = delayIndex.summary.stringText(),
            color = color,
            style = LocalTypography.label,
        )
        // The colour's alpha is set to 0.7, which makes the description less prominent than the
        // summary above it.
        Text(
            text = delayIndex.description.stringText(),
            color = color.copy(alpha = 0.7f),
            style = LocalTypography.caption,
        )
    }
}

/**
 * Called from the Coil success callback. It turns the loaded image into a bitmap Palette can read
 * and switches every colour state to its image-mode value.
 */
private fun updateColorsFromImage(
    bitmapState: MutableState<Bitmap?>,
    textColor: MutableState<Color>,
    imageBackgroundColorBy: Color,
    labelTextColor: MutableState<Color>,
    subtitleColor: MutableState<Color>,
    delayBackgroundColor: MutableState<Color>,
    borderVisible: MutableState<Boolean>,
    result: AsyncImagePainter.State.Success,
) {
    val image = result.result.image
    val width = image.width
    val height = image.height
    // Uses the decoded bitmap's own config when the image is a BitmapImage, and ARGB_8888
    // otherwise.
    val config = (image as?
        BitmapImage)?.bitmap
        ?.config
        ?: Bitmap.Config.ARGB_8888
    // The decoded bitmap is reused when its size and config match. A non-bitmap image, or a size
    // mismatch, is rendered into a new bitmap of the image's size.
    var bitmap = (image as? BitmapImage)?.bitmap
    if (bitmap == null ||
        bitmap.width != width ||
        bitmap.height != height ||
        bitmap.config != config
    ) {
        bitmap =
            Bitmap.createBitmap(width, height, config).also { createdBitmap ->
                val canvas = Canvas(createdBitmap)
                // Draws the image into the new bitmap through the canvas, so the image's pixels
                // end up in createdBitmap.
                image.draw(canvas)
            }
    }
    // Palette cannot read hardware bitmaps, so they are copied to a software config
    val finalBitmap =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.config == Bitmap.Config.HARDWARE) {
            // Produces an immutable ARGB_8888 copy, which is enough for Palette to read.
            bitmap.copy(Bitmap.Config.ARGB_8888, false)
        } else {
            bitmap
        }
    // Writing this state changes the LaunchedEffect key, which starts the Palette run.
    bitmapState.value = finalBitmap
    // All three text states get the same colour, so the title, labels and status text read alike
    // over the image.
    textColor.value = imageBackgroundColorBy
    labelTextColor.value = imageBackgroundColorBy
    subtitleColor.value = imageBackgroundColorBy
    // The shadow colour with its alpha set to 0.3 keeps the delay tag readable over the image.
    delayBackgroundColor.value = SheetColors.shadow.copy(alpha = 0.3f)
    // Hides the delay tag border for as long as this composition keeps the state.
    borderVisible.value = false
}
