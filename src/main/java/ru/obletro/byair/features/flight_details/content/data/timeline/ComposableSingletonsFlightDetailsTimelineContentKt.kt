/*
 * Holds composable lambdas for the flight details timeline, created once when the object
 * initializes and reused on every read. Each public property wraps a private composable body. The
 * row-scoped ones pass their RowScope receiver along so the body can use weight. Two bodies draw
 * nothing, one draws a label, two draw an icon beside text, and two pass progressColor to
 * progressBar together with remembered row content.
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
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.ColumnSpacer
import unnamed.FullWidthRowContent
import unnamed.FullWidthRowContentAlt
import unnamed.labelColor
import unnamed.progressColor
import unnamed.textColor

/**
 * Composable lambdas shared by the flight details timeline content.
 */
object ComposableSingletonsFlightDetailsTimelineContentKt {
    /**
     * Draws nothing, for a row slot that must be filled but has nothing to show.
     */
    val emptyRowPlaceholder: @Composable RowScope.() -> Unit =
        { emptyRowPlaceholderBody() }

    val textLabelRow: @Composable RowScope.() -> Unit =
        { textLabelRowBody() }

    /**
     * Passes its RowScope receiver as this, because Modifier.weight can only be called inside a
     * RowScope.
     */
    val iconWeightedTextRow: @Composable RowScope.() -> Unit =
        { iconWeightedTextRowBody(this) }

    val emptyRowContent: @Composable RowScope.() -> Unit =
        { emptyRowContentBody() }

    val fullWidthContent: @Composable () -> Unit =
        { fullWidthContentBody() }

    val fullWidthAltContent: @Composable () -> Unit =
        { fullWidthAltContentBody() }

    val iconTextRow: @Composable RowScope.() -> Unit =
        { iconTextRowBody(this) }

    @Composable
    private fun emptyRowPlaceholderBody() {
        // Intentionally renders nothing.
    }

    @Composable
    private fun textLabelRowBody() {
        Text(
            text = stringResource(2131952122),
            color = labelColor(),
            style = localTypography.body
        )
    }

    @Composable
    private fun iconWeightedTextRowBody(scope: RowScope) {
        // The 16 dp icon gets the same accent tint as the text beside it. A null
        // contentDescription makes accessibility services skip the image.
        Image(
            painter = painterResource(2131231583),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(localColors.content.accent())
        )
        ColumnSpacer(Modifier)
        Text(
            text = stringResource(2131952121),
            modifier = with(scope) { Modifier.weight(1.0f) },
            color = localColors.content.accent(),
            style = localTypography.body
        )
    }

    @Composable
    private fun emptyRowContentBody() {
        // Intentionally renders nothing.
    }

    @Composable
    private fun fullWidthContentBody() {
        // progressColor is read twice: this value keys the remembered content, and barColor goes
        // to progressBar.
        val lineColor = progressColor()
        val modifier = Modifier.fillMaxWidth()
        val barColor = progressColor()
        progressBar(
            barColor,
            modifier,
            remember(lineColor) { FullWidthRowContent(lineColor) }
        )
    }

    @Composable
    private fun fullWidthAltContentBody() {
        val lineColor = progressColor()
        val modifier = Modifier.fillMaxWidth()
        val barColor = progressColor()
        // Same steps as fullWidthContentBody, but with FullWidthRowContentAlt as the row content.
        progressBar(
            barColor,
            modifier,
            remember(lineColor) { FullWidthRowContentAlt(lineColor) }
        )
    }

    @Composable
    private fun iconTextRowBody(scope: RowScope) {
        // Tinted with textColor rather than the accent color, to match the text that follows it.
        Image(
            painter = painterResource(2131232006),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(textColor())
        )
        ColumnSpacer(Modifier)
        Text(
            text = stringResource(2131952337),
            modifier = with(scope) { Modifier.weight(1.0f) },
            color = textColor(),
            style = localTypography.body
        )
    }
}
