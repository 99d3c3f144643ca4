/*
 * Supplies composable slot lambdas for the medium widget's no-flights state: three header-style
 * rows that pair the 22 dp app logo with one title string, and a two-line text block that
 * noFlightsRow places beside the logo. Each text colour is read from LocalColorsHelper.localColors
 * at composition time, so the colours follow whatever that composition local holds where the
 * lambda runs. Because the lambdas are vals typed as RowScope or ColumnScope extensions, callers
 * hand them as content to a Row or Column rather than calling them directly.
 */
package ru.obletro.byair.features.widget.ui.medium.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import com.norraren.android.R
import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography
import unnamed.HorizontalSpacer
import unnamed.LocalColorsHelper
import unnamed.ThemeColorMapper
import unnamed.widgetColorProvider

// Rows and texts used by the medium widget when there are no flights to show.
object ComposableSingletonsMediumWidgetContentNoFlights {

    /**
     * The title takes defaultWeight, so it fills the row width left over after the logo and the
     * HorizontalSpacer.
     */
    val headerRow: @Composable RowScope.() -> Unit = {
        Image(
            provider = ImageProvider(R.drawable.ic_svg_widget_app_logo),
            contentDescription = null,
            modifier = GlanceModifier.size(22.dp),
        )
        HorizontalSpacer(4, GlanceModifier)
        Text(
            text = LocalContext.current.getString(2131953535),
            modifier = GlanceModifier.defaultWeight(),
            style = widgetTypography.title.copy(
                color = widgetColorProvider.textColor(LocalColorsHelper.localColors.current)
            ),
        )
    }

    /**
     * Same layout as headerRow; only the title string resource differs.
     */
    val alternateHeaderRow: @Composable RowScope.() -> Unit = {
        Image(
            provider = ImageProvider(R.drawable.ic_svg_widget_app_logo),
            contentDescription = null,
            modifier = GlanceModifier.size(22.dp),
        )
        HorizontalSpacer(4, GlanceModifier)
        Text(
            text = LocalContext.current.getString(2131953534),
            modifier = GlanceModifier.defaultWeight(),
            style = widgetTypography.title.copy(
                color = widgetColorProvider.textColor(LocalColorsHelper.localColors.current)
            ),
        )
    }

    /**
     * Unlike the two rows above, this one uses a plain 4 dp Spacer and gives the text no weight,
     * so the text takes only its own width.
     */
    val logoLabelRow: @Composable RowScope.() -> Unit = {
        Image(
            provider = ImageProvider(R.drawable.ic_svg_widget_app_logo),
            contentDescription = null,
            modifier = GlanceModifier.size(22.dp),
        )
        Spacer(modifier = GlanceModifier.width(4.dp))
        Text(
            text = LocalContext.current.getString(2131952126),
            style = widgetTypography.title.copy(
                color = widgetColorProvider.textColor(LocalColorsHelper.localColors.current)
            ),
        )
    }

    /**
     * Column content: a title-styled first line, then a subtitle-styled second line whose colour
     * comes from ThemeColorMapper.secondaryTextColor instead of widgetColorProvider.
     */
    val noFlightsTexts: @Composable ColumnScope.() -> Unit = {
        Text(
            text = LocalContext.current.getString(2131952215),
            style = widgetTypography.title.copy(
                color = widgetColorProvider.textColor(LocalColorsHelper.localColors.current)
            ),
        )
        Text(
            text = LocalContext.current.getString(2131951997),
            style = widgetTypography.subtitle.copy(
                color = ThemeColorMapper.secondaryTextColor(LocalColorsHelper.localColors.current)
            ),
        )
    }

    /**
     * Nests noFlightsTexts in a weighted Column, so both text lines stack to the right of the logo
     * and share the remaining row width.
     */
    val noFlightsRow: @Composable RowScope.() -> Unit = {
        Image(
            provider = ImageProvider(R.drawable.ic_svg_widget_app_logo),
            contentDescription = null,
            modifier = GlanceModifier.size(22.dp),
        )
        HorizontalSpacer(4, GlanceModifier)
        Column(
            modifier = GlanceModifier.defaultWeight(),
            content = noFlightsTexts,
        )
    }
}
