/*
 * Draws the medium widget's footer as two route endpoints beside a column of route markers. The
 * marker column (up arrow, stretching line, down arrow) and the text column both fill the row's
 * height. A weighted spacer pins the `from` part to the top and the `to` part to the bottom, so
 * each sits level with its arrow. Each part picks its time text and colour from the variant of its
 * time state. It strikes through the airport code or city name when they are flagged as changed.
 */
package ru.obletro.byair.features.widget.ui.common.footer

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextDecoration
import androidx.glance.unit.ColorProvider

import com.norraren.android.R

import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography
import ru.obletro.uikit.theme.impl.getLocalDimens

import unnamed.AppColors
import unnamed.LocalThemeColors
import unnamed.MediumWidgetFooterState
import unnamed.WidgetFooterState

@Composable
fun MediumWidgetFooterContent(
    state: MediumWidgetFooterState,
    modifier: GlanceModifier = GlanceModifier,
) {
    Row(
        modifier = modifier.fillMaxWidth()
            .padding(getLocalDimens().contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Route markers joined by a vertical line
        Column(
            modifier = GlanceModifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                provider = ImageProvider(R.drawable.ic_arrow_up),
                contentDescription = null,
                modifier = GlanceModifier.size(16.dp),
            )
            // With `defaultWeight` the line takes all height left after the two 16dp arrows, so
            // its length follows the row height rather than a fixed size.
            Image(
                provider = ImageProvider(R.drawable.ic_vertical_line),
                contentDescription = null,
                modifier = GlanceModifier.defaultWeight(),
            )
            Image(
                provider = ImageProvider(R.drawable.ic_arrow_down),
                contentDescription = null,
                modifier = GlanceModifier.size(16.dp),
            )
        }
        Spacer(modifier = GlanceModifier.width(getLocalDimens().iconSpacing))
        Column(modifier = GlanceModifier.fillMaxHeight()) {
            MediumWidgetFooterPartContent(footer = state.from)
            // This weighted spacer takes the free height between the two parts, which pushes `to`
            // against the bottom edge.
            Spacer(modifier = GlanceModifier.defaultWeight())
            MediumWidgetFooterPartContent(footer = state.to)
        }
    }
}

/**
 * Emits a Row and then a caption Text with no wrapper of its own, so the caller's Column stacks
 * them: code and time on top, city below.
 */
@Composable
private fun MediumWidgetFooterPartContent(footer: WidgetFooterState) {
    val time = footer.time
    // `Empty` has no value to show, so a `--:--` placeholder keeps the row's shape.
    val timeText = when (time) {
        is FooterState.Delayed -> time.value
        is FooterState.Empty -> "--:--"
        is FooterState.Neutral -> time.value
        is FooterState.OnTime -> time.value
    }
    // `Empty` shares the attention colour with `Delayed`. `Neutral` follows the theme accent,
    // while `OnTime` uses the fixed success colour.
    val timeTextColor = when (time) {
        is FooterState.Delayed -> AppColors.Attention
        is FooterState.Empty -> AppColors.Attention
        is FooterState.Neutral -> LocalThemeColors.current.palette.accent
        is FooterState.OnTime -> AppColors.Success
    }
    Row {
        // The code is uppercased for display, e.g. `svo` becomes `SVO`.
        Text(
            text = footer.iata.uppercase(),
            style = widgetTypography.footerTitle.copy(
                color = ColorProvider(LocalThemeColors.current.palette.textPrimary),
                textDecoration = if (footer.airportChanged) TextDecoration.LineThrough else null,
            ),
        )
        Spacer(modifier = GlanceModifier.width(getLocalDimens().textSpacing))
        Text(
            text = timeText,
            style = widgetTypography.footerTitle.copy(
                color = ColorProvider(timeTextColor),
            ),
        )
    }
    // The strikethrough depends on `cityChanged`, independently of `airportChanged` on the code
    // above.
    Text(
        text = footer.cityName,
        style = widgetTypography.footerCaption.copy(
            color = ColorProvider(LocalThemeColors.current.palette.textPrimary),
            textDecoration = if (footer.cityChanged) TextDecoration.LineThrough else null,
        ),
    )
}
