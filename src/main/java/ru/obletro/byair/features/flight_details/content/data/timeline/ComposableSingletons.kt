/*
 * Holds reusable composable lambdas for a timeline: rows that pair a 16 dp tinted icon with a
 * caption, a row with only a caption, empty row contents, and two full-width dividers. The row
 * lambdas run in RowScope, so Modifier.weight(1f) lets the caption fill whatever width is left
 * after the icon and spacer. Colors come from theme helpers at composition time, so each lambda
 * follows the current theme. Each val in the object holds one lambda instance, which callers
 * share.
 */
package ru.obletro.byair.features.flight_details.content.data.timeline

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norraren.android.R

import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.FillWidthAltInnerLambda
import unnamed.FillWidthLambda
import unnamed.HorizontalSpacer
import unnamed.timelineAccentColor
import unnamed.timelineLineColor
import unnamed.timelineTextColor

object ComposableSingletons {

    /**
     * The icon tint and the caption color both come from timelineAccentColor(), so the two always
     * match.
     */
    val iconLabelRowContent: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.res_7f08041c),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(timelineAccentColor()),
        )
        HorizontalSpacer(Modifier)
        Text(
            text = stringResource(R.string.res_7f130276),
            modifier = Modifier.weight(1f),
            color = timelineAccentColor(),
            style = localTypography.caption,
        )
    }

    /**
     * A row given this content has no children.
     */
    val emptyTimelineRowContent: @Composable RowScope.() -> Unit = {
    }

    val fillWidthContent: @Composable () -> Unit = {
        val lineColor = timelineLineColor()
        val modifier = Modifier.fillMaxWidth()
        // The line drawer is remembered per color so it is not recreated on every recomposition
        TimelineDivider(timelineLineColor(), modifier, remember(lineColor) { FillWidthLambda(lineColor) })
    }

    /**
     * Both the icon and the text use the negative status color, unlike the accent-colored row
     * above.
     */
    val closeIconRowContent: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_svg_close_filled),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(localColors.status.negative),
        )
        HorizontalSpacer(Modifier)
        Text(
            text = stringResource(R.string.res_7f1301a7),
            modifier = Modifier.weight(1f),
            color = localColors.status.negative,
            style = localTypography.caption,
        )
    }

    val emptyBaseRowContent: @Composable RowScope.() -> Unit = {
    }

    /**
     * Matches fillWidthContent except that FillWidthAltInnerLambda builds the line drawer, which
     * is also rebuilt only when lineColor changes.
     */
    val fillWidthAltContent: @Composable () -> Unit = {
        val lineColor = timelineLineColor()
        val modifier = Modifier.fillMaxWidth()
        TimelineDivider(timelineLineColor(), modifier, remember(lineColor) { FillWidthAltInnerLambda(lineColor) })
    }

    /**
     * Without weight, the caption takes only its measured width in the row.
     */
    val textRowContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.res_7f1301a8),
            color = timelineTextColor(),
            style = localTypography.caption,
        )
    }
}
