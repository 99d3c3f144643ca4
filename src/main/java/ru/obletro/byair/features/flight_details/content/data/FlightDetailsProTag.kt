/*
 * Shows the flight-details PRO badge by handing the caller's modifier, the R.string.pro resource
 * id and a shape, defaulting to the theme's medium shape, straight to AppProBadge.
 */
package ru.obletro.byair.features.flight_details.content.data

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.byair.R
import ru.obletro.uikit.components.badges.AppProBadge
import ru.obletro.uikit.theme.impl.localShapes

@Composable
fun FlightDetailsProTag(
    modifier: Modifier = Modifier,
    shape: CornerBasedShape = localShapes.medium
) {
    AppProBadge(
        modifier = modifier,
        text = R.string.pro,
        shape = shape
    )
}
