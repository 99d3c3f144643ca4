package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.unit.dp
import unnamed.FlightStatsPeriodModel.FlightStatsPeriodContent.FlightStatsPeriodItem
import unnamed.SheetColors

private val ExportCardWidth = 396.dp

/**
 * The card that the share image is made of: the selected period's card as shown (front or back),
 * on the sheet's background, fixed in size and not clickable. When [isExportFlipped] turns true its
 * drawing is taken as a bitmap and handed to [onImage] (null when it can't be taken).
 */
@Composable
fun UserFlightStatsFullShareCardExportContent(
    item: FlightStatsPeriodItem,
    isDark: Boolean,
    isFlipped: Boolean,
    isExportFlipped: Boolean,
    onImage: (Bitmap?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val layer = rememberGraphicsLayer()
    val onImageState = rememberUpdatedState(onImage)
    Box(
        modifier = modifier
            .drawWithContent {
                layer.record { this@drawWithContent.drawContent() }
                drawLayer(layer)
            }
            .background(if (isDark) SheetColors.dark else SheetColors.light)
            .padding(24.dp),
    ) {
        UserFlightStatsFullShareFlipCardContent(
            item = item,
            isCurrent = true,
            isFlipped = isFlipped,
            onFlipChange = {},
            modifier = Modifier
                .width(ExportCardWidth)
                .aspectRatio(2f / 3f),
            isClickable = false,
            tiltEnabled = false,
        )
    }
    LaunchedEffect(isExportFlipped) {
        if (isExportFlipped) {
            onImageState.value(runCatching { layer.toImageBitmap().asAndroidBitmap() }.getOrNull())
        }
    }
}
