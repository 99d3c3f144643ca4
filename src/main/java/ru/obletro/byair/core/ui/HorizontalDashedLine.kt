/*
 * Shows a drawable as a decorative line: by default ic_horizontal_line, scaled with Fit and not
 * tinted. Callers can change the resource, the scaling or the color filter, and the null content
 * description marks it as decorative.
 */
package ru.obletro.byair.core.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.norraren.android.R

@Composable
fun HorizontalDashedLine(
    modifier: Modifier = Modifier,
    @DrawableRes resId: Int = R.drawable.ic_horizontal_line,
    scale: ContentScale = ContentScale.Fit,
    filter: ColorFilter? = null
) {
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier,
        contentScale = scale,
        colorFilter = filter
    )
}
