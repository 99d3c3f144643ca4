/*
 * Two composable row templates share one layout, one for baggage types and one for airline tips.
 * Each row shows an 18 dp icon, an 8 dp gap and a label. The icon and the text are both coloured
 * with the caller's iconTint. The selected flag only switches between the theme's selected and
 * unselected text styles.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.obletro.byair.core.ui.getAirlineTipIconRes
import ru.obletro.byair.core.ui.getBaggageTypeIconRes
import ru.obletro.domain.flights.AirlineTipInfo
import ru.obletro.domain.flights.OnFlightBaggageType
import ru.obletro.uikit.TextSource

// Icon tinted with the text color, followed by the label.
val baggageTypeRow: @Composable (Boolean, Color, TextSource, FilterItemTheme, OnFlightBaggageType) -> Unit =
    { selected, iconTint, label, theme, type ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon comes from the baggage type, so each type gets its own picture while the
            // tint stays shared.
            val iconRes = getBaggageTypeIconRes(type)
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                colorFilter = ColorFilter.tint(iconTint)
            )
            // The fixed 8 dp gap keeps the labels aligned across rows, because every icon is also
            // a fixed size.
            Spacer(Modifier.width(8.dp))
            // The text uses the same iconTint colour as the icon, so the icon and label always
            // match.
            Text(
                text = label.stringText(),
                color = iconTint,
                style = if (selected) theme.selectedTextStyle else theme.unselectedTextStyle
            )
        }
    }

/**
 * Same layout as baggageTypeRow, except the icon is chosen from an AirlineTipInfo.Type.
 */
val airlineTipRow: @Composable (Boolean, Color, TextSource, FilterItemTheme, AirlineTipInfo.Type) -> Unit =
    { selected, iconTint, label, theme, type ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The tip type selects the drawable, and the rest of the row is identical to the
            // baggage row.
            val iconRes = getAirlineTipIconRes(type)
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                colorFilter = ColorFilter.tint(iconTint)
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = label.stringText(),
                color = iconTint,
                style = if (selected) theme.selectedTextStyle else theme.unselectedTextStyle
            )
        }
    }
