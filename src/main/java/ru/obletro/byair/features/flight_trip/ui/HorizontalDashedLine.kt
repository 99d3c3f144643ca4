/*
 * Draws a drawable resource, a dotted line by default, as a decorative image; the caller sets its
 * size, scaling and optional tint.
 */
package ru.obletro.byair.features.flight_trip.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import ru.obletro.byair.R

@Composable
fun HorizontalDashedLine(
    modifier: Modifier = Modifier,
    @DrawableRes drawableRes: Int = R.drawable.dotted_line,
    scale: ContentScale = ContentScale.Fit,
    filter: ColorFilter? = null,
) {
    // The null contentDescription makes accessibility services treat this as decoration and skip
    // it.
    Image(
        painter = painterResource(id = drawableRes),
        contentDescription = null,
        modifier = modifier,
        contentScale = scale,
        colorFilter = filter
    )
}
