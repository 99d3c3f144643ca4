/*
 * Provides a reusable composable lambda that draws the map-mode toggle icon. Callers pass a
 * Boolean flag, which selects one of two vector drawables, and the image is tinted with
 * iconTintColor().
 */
package ru.obletro.byair.features.flight_stats.recap.content

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.norraren.android.R
import unnamed.iconTintColor

// Map mode icon: globe when the globe view is shown, flat map otherwise.
internal val mapModeIcon: @Composable (Boolean) -> Unit = { isGlobeMapKey ->
    Image(
        painter = painterResource(
            id = when (isGlobeMapKey) {
                // The parameter is a non-null Boolean, so else covers only false. Both drawables
                // get the same tint and no content description, which leaves the icon decorative
                // for screen readers.
                true -> R.drawable.ic_svg_map_globe
                else -> R.drawable.ic_svg_map
            }
        ),
        contentDescription = null,
        colorFilter = ColorFilter.tint(
            color = iconTintColor()
        )
    )
}
