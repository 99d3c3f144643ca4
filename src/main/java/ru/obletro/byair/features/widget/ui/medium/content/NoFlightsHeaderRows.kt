package ru.obletro.byair.features.widget.ui.medium.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import com.norraren.android.R
import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography
import unnamed.LocalColorsHelper
import unnamed.toProvider

// The stats cards' title rows of the widget with no flight: the app's logo and the card's title.

/** The logo, a 4dp gap and the title, in a row. */
@Composable
internal fun RenderSpacedLogoRow(title: String) {
    Row {
        Image(
            provider = ImageProvider(R.drawable.ic_svg_widget_app_logo),
            contentDescription = null,
            modifier = GlanceModifier.size(22.dp)
        )
        Spacer(modifier = GlanceModifier.width(4.dp))
        Text(
            text = title,
            style = widgetTypography.title.copy(color = LocalColorsHelper.current.toProvider())
        )
    }
}

/** The same title row as RenderSpacedLogoRow. */
@Composable
internal fun RenderPrimaryLogoRow(title: String) {
    RenderSpacedLogoRow(title)
}

/** The longest flight card's title row. */
@Composable
internal fun RenderColumnTexts() {
    RenderSpacedLogoRow(LocalContext.current.getString(R.string.widget_stats_longest))
}

/** The logo above the title, for the card with no stats. */
@Composable
internal fun RenderLogoColumn(title: String) {
    Column {
        Image(
            provider = ImageProvider(R.drawable.ic_svg_widget_app_logo),
            contentDescription = null,
            modifier = GlanceModifier.size(22.dp)
        )
        Spacer(modifier = GlanceModifier.height(4.dp))
        Text(
            text = title,
            style = widgetTypography.title.copy(color = LocalColorsHelper.current.toProvider())
        )
    }
}
