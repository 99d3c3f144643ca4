/*
 * Keeps the leading icon column of the medium widget footer as one stored composable lambda, which
 * MediumWidgetFooterContent passes as the content of its first Column.
 */
package ru.obletro.byair.features.widget.ui.common.footer

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.size

import com.norraren.android.R

/**
 * The two end icons are fixed at 16 dp, while the middle line image takes defaultWeight, so only
 * the line grows or shrinks with the height the caller's column gives it.
 */
internal object MediumWidgetFooterContentSingletons {

    // Airplane icon, stretched vertical line and departure icon stacked in the leading column
    val footerColumnContent: @Composable ColumnScope.() -> Unit = {
        Image(
            provider = ImageProvider(R.drawable.ic_airplane),
            contentDescription = null,
            modifier = GlanceModifier.size(16.dp),
        )
        Image(
            provider = ImageProvider(R.drawable.ic_vertical_line),
            contentDescription = null,
            modifier = GlanceModifier.defaultWeight(),
        )
        Image(
            provider = ImageProvider(R.drawable.ic_departure),
            contentDescription = null,
            modifier = GlanceModifier.size(16.dp),
        )
    }
}
