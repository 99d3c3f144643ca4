/*
 * Holds five prebuilt composable lambdas for the medium widget's no-flights content, each exposed
 * as a static field of one object. Four are RowScope rows that put the 22 dp app logo before their
 * text. The fifth, columnTextsLambda, is a ColumnScope block that logoColumnRow nests inside a
 * weighted Column. Text is read from string resources through LocalContext during composition, and
 * colours come from LocalColorScheme.
 */
package ru.obletro.byair.features.widget.ui.medium.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.GlanceModifier
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text

import com.norraren.android.R

import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography

import unnamed.LocalColorScheme
import unnamed.WidgetSpacer
import unnamed.asColor
import unnamed.mutedColor

// Row and column contents of the medium widget when there are no flights; each row starts with the app logo.
object MediumWidgetContentNoFlightsSingletons {
    /**
     * The label gets defaultWeight, so it takes the row width left over after the 22 dp logo and
     * the 4 dp WidgetSpacer.
     */
    @JvmField
    val noFlightsBookedRow: @Composable RowScope.() -> Unit = {
        Image(
            provider = ImageProvider(resId = R.drawable.ic_svg_widget_app_logo),
            contentDescription = null,
            modifier = GlanceModifier.size(size = 22.dp),
        )
        WidgetSpacer(size = 4.dp, modifier = GlanceModifier)
        Text(
            text = LocalContext.current.getString(R.string.widget_no_flights_booked),
            modifier = GlanceModifier.defaultWeight(),
            style = widgetTypography.bodyLarge().copy(color = LocalColorScheme.current.asColor()),
        )
    }

    /**
     * Same layout as noFlightsBookedRow with a different message.
     */
    @JvmField
    val logoMessageRow: @Composable RowScope.() -> Unit = {
        Image(
            provider = ImageProvider(resId = R.drawable.ic_svg_widget_app_logo),
            contentDescription = null,
            modifier = GlanceModifier.size(size = 22.dp),
        )
        WidgetSpacer(size = 4.dp, modifier = GlanceModifier)
        Text(
            text = LocalContext.current.getString(R.string.res_7f1306d8),
            modifier = GlanceModifier.defaultWeight(),
            style = widgetTypography.bodyLarge().copy(color = LocalColorScheme.current.asColor()),
        )
    }

    /**
     * Unlike the two rows above, this row uses a plain 4 dp Spacer instead of WidgetSpacer. Its
     * text has no weight, so the app name takes only its natural width.
     */
    @JvmField
    val logoAppNameRow: @Composable RowScope.() -> Unit = {
        Image(
            provider = ImageProvider(resId = R.drawable.ic_svg_widget_app_logo),
            contentDescription = null,
            modifier = GlanceModifier.size(size = 22.dp),
        )
        Spacer(modifier = GlanceModifier.width(width = 4.dp))
        Text(
            text = LocalContext.current.getString(R.string.app_name_by_air),
            style = widgetTypography.bodyLarge().copy(color = LocalColorScheme.current.asColor()),
        )
    }

    /**
     * Stacks two lines: a primary line in bodyLarge with the scheme's asColor, then a secondary
     * line in bodySmall with mutedColor. It needs a ColumnScope receiver and serves as the Column
     * content in logoColumnRow.
     */
    @JvmField
    val columnTextsLambda: @Composable ColumnScope.() -> Unit = {
        Text(
            text = LocalContext.current.getString(R.string.ads_top_phrase),
            style = widgetTypography.bodyLarge().copy(color = LocalColorScheme.current.asColor()),
        )
        Text(
            text = LocalContext.current.getString(R.string.widget_earn_points),
            style = widgetTypography.bodySmall().copy(color = LocalColorScheme.current.mutedColor()),
        )
    }

    /**
     * The Column gets defaultWeight, so both text lines share the width left after the logo and
     * spacer. Any change to columnTextsLambda also changes this row.
     */
    @JvmField
    val logoColumnRow: @Composable RowScope.() -> Unit = {
        Image(
            provider = ImageProvider(resId = R.drawable.ic_svg_widget_app_logo),
            contentDescription = null,
            modifier = GlanceModifier.size(size = 22.dp),
        )
        WidgetSpacer(size = 4.dp, modifier = GlanceModifier)
        Column(
            modifier = GlanceModifier.defaultWeight(),
            content = columnTextsLambda,
        )
    }
}
