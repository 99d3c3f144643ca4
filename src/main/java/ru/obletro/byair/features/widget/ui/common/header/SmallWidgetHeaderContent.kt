/*
 * Draws the compact header row of a Glance app widget: the airline logo, the flight code and, when
 * enabled, a previous/next flight toggle. The logo URL is loaded asynchronously through Coil's
 * singleton loader into state remembered per URL. Until a bitmap arrives, or when loading fails,
 * an empty spacer of the same size takes its place. The toggle arrows run the
 * WidgetActionTogglePreviousFlight and WidgetActionToggleNextFlight callbacks, which handle
 * switching flights.
 */
package ru.obletro.byair.features.widget.ui.common.header

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.graphics.drawable.toBitmapOrNull
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.norraren.android.R
import ru.obletro.byair.features.widget.domain.WidgetActionToggleNextFlight
import ru.obletro.byair.features.widget.domain.WidgetActionTogglePreviousFlight
import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography
import ru.obletro.uikit.theme.impl.getLocalDimens
import unnamed.LocalThemeColors
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import ru.obletro.byair.features.widget.ui.common.header.WidgetHeaderState as WidgetHeader
import kotlin.Unit

@Composable
public fun SmallWidgetHeaderContent(header: WidgetHeader) {
  Row(
      modifier = GlanceModifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically
  ) {
    // The logo always occupies headerImageSize, loaded or not, so the flight code starts at the
    // same position either way.
    WidgetHeaderImage(header.airlineImage)
    Text(
        text = header.flightIata,
        modifier = GlanceModifier.padding(start = getLocalDimens().titleStartPadding),
        style = widgetTypography.headerTitle.copy(color = ColorProvider(LocalThemeColors.current.palette.headerContent)),
    )
    // The weighted spacer absorbs the leftover width, pushing the toggle to the row's end edge.
    Spacer(modifier = GlanceModifier.defaultWeight())
    // When show is false, nothing follows the spacer, so the row holds only the logo and title.
    if (header.flightsToggle.show) {
      WidgetFlightToggle(header.flightsToggle)
    }
  }
}

@Composable
public fun WidgetFlightToggle(toggle: WidgetHeader.FlightsToggle) {
  Row(
      verticalAlignment = Alignment.CenterVertically
  ) {
    // Both arrows and the text share the headerContent colour, so the tint keeps the icons
    // matching the title.
    Image(
        provider = ImageProvider(R.drawable.ic_svg_widget_toggle_left),
        contentDescription = null,
        modifier = GlanceModifier
            .clickable(actionRunCallback<WidgetActionTogglePreviousFlight>())
            .padding(getLocalDimens().toggleIconPadding),
        colorFilter = ColorFilter.tint(ColorProvider(LocalThemeColors.current.palette.headerContent)),
    )
    Spacer(modifier = GlanceModifier.width(getLocalDimens().toggleSpacing))
    Text(
        text = toggle.text,
        style = widgetTypography.headerTitle.copy(color = ColorProvider(LocalThemeColors.current.palette.headerContent)),
    )
    Spacer(modifier = GlanceModifier.width(getLocalDimens().toggleSpacing))
    Image(
        provider = ImageProvider(R.drawable.ic_svg_widget_toggle_right),
        contentDescription = null,
        modifier = GlanceModifier
            .clickable(actionRunCallback<WidgetActionToggleNextFlight>())
            .padding(getLocalDimens().toggleIconPadding),
        colorFilter = ColorFilter.tint(ColorProvider(LocalThemeColors.current.palette.headerContent)),
    )
  }
}

@Composable
public fun WidgetHeaderImage(imageUrl: String?) {
  // The lambda runs once with null before loading finishes, so both branches are rendered over the
  // widget's lifetime.
  WidgetRemoteImage(imageUrl) { bitmap ->
    if (bitmap != null) {
      androidx.glance.Image(
          provider = ImageProvider(bitmap),
          contentDescription = null,
          modifier = GlanceModifier.size(getLocalDimens().headerImageSize),
      )
    } else {
      // The spacer matches the image size so the layout does not shift when the bitmap later
      // appears.
      Spacer(modifier = GlanceModifier.size(getLocalDimens().headerImageSize))
    }
  }
}

@Composable
public fun WidgetRemoteImage(
  imageUrl: String?,
  content: @Composable (Bitmap?) -> Unit,
) {
  val context = LocalContext.current
  // Keying remember on imageUrl resets the bitmap to null when the URL changes, so a stale logo is
  // never shown for a new URL.
  var bitmap by remember(imageUrl) { mutableStateOf<Bitmap?>(null) }

  // The effect restarts on each URL change, cancelling any load still running for the previous
  // URL.
  LaunchedEffect(imageUrl) {
    // A null URL skips the request and leaves the bitmap null, which shows the spacer.
    bitmap = imageUrl?.let { url -> loadBitmap(context, url) }
  }

  content(bitmap)
}

// Loads the image at the given url; yields null when loading fails.
private suspend fun loadBitmap(context: Context, url: String): Bitmap? {
  val builder = ImageRequest.Builder(context)
  builder.data(url)
  val request = builder.build()
  // ErrorResult and SuccessResult are the two result kinds matched here; on success,
  // toBitmapOrNull may still return null when the drawable cannot be converted.
  return when (val result = SingletonImageLoader.get(context).execute(request)) {
    is ErrorResult -> null
    is SuccessResult -> result.image.asDrawable(context.resources).toBitmapOrNull()
  }
}
