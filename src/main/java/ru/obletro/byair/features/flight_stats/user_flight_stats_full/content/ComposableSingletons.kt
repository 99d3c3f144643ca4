/*
 * Holds one composable lambda, built once through composableLambdaInstance, that lays out a
 * horizontal row inside a BoxScope. The row holds a text label that takes the free width, a fixed
 * gap, then a tinted icon. The row sits at the box's vertical center on its start edge and is
 * inset by the theme's horizontal spacing.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.obletro.byair.R
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.BadgeTextColor
import unnamed.CheckmarkColors
import unnamed.ResolvedTextStyleKt

object ComposableSingletons {

    /**
     * The lambda lives in an object property, so every caller gets the same instance.
     */
    object UserFlightStatsFullAircraftsContentKt {

        // Content drawn over the progress line: a label on the left and a tinted icon on the right.
        val aircraftsContentLambda: ComposableLambda =
            composableLambdaInstance(
                1570846773,
                false,
                @Composable fun BoxScope.() {
                    // The bare Modifier is the base for each child, so the label, spacer and icon
                    // do not pick up the row's padding or alignment.
                    val rowModifier = Modifier
                    // align is only reachable because the lambda's receiver is BoxScope. The
                    // padding insets both ends by the same horizontalSpacing that the spacer uses.
                    val modifier = rowModifier
                        .padding(horizontal = getLocalDimens().horizontalSpacing)
                        .align(Alignment.CenterStart)
                    val vertical = Alignment.CenterVertically
                    Row(
                        modifier = modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = vertical
                    ) {
                        // weight(1f) hands the label whatever width remains after the spacer and
                        // icon are measured. A long label is then limited by autoSize, built from
                        // the same labelStyle, rather than pushing the icon out of the row.
                        Text(
                            text = stringResource(R.string.aircrafts_info_tab_aircrafts),
                            modifier = rowModifier.weight(1f),
                            color = BadgeTextColor.color(),
                            autoSize = ResolvedTextStyleKt.autoSize(
                                getLocalTypography().labelStyle,
                                null,
                                3
                            ),
                            style = getLocalTypography().labelStyle
                        )
                        Spacer(
                            rowModifier.width(getLocalDimens().horizontalSpacing)
                        )
                        // A null contentDescription leaves the icon without an accessibility
                        // label. The tint filter recolors the drawable with
                        // CheckmarkColors.color().
                        Image(
                            painter = painterResource(R.drawable.ic_arrow_back),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(CheckmarkColors.color())
                        )
                    }
                }
            )
    }
}
