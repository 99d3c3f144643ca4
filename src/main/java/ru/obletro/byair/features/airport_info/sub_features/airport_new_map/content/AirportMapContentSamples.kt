/*
 * Builds composable lambdas for the airport map: four ornament slots (scale bar, compass, logo,
 * attribution) that render nothing, a preview of AirportMapContent with fixed sample state, and a
 * tinted icon. Each function only returns its lambda, and nothing is drawn until a caller invokes
 * it inside composition.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.mapbox.maps.extension.compose.ornaments.attribution.MapAttributionScope
import com.mapbox.maps.extension.compose.ornaments.compass.MapCompassScope
import com.mapbox.maps.extension.compose.ornaments.logo.MapLogoScope
import com.mapbox.maps.extension.compose.ornaments.scalebar.MapScaleBarScope
import ru.obletro.byair.R
import unnamed.AirportMapViewState
import unnamed.TextColors2

/**
 * The empty body leaves the scale bar slot blank; the compass, logo and attribution builders below
 * work the same way.
 */
internal fun scaleBarContent(): @Composable MapScaleBarScope.() -> Unit {
    return { }
}

internal fun compassContent(): @Composable MapCompassScope.() -> Unit {
    return { }
}

internal fun logoContent(): @Composable MapLogoScope.() -> Unit {
    return { }
}

internal fun attributionContent(): @Composable MapAttributionScope.() -> Unit {
    return { }
}

/**
 * The sample state has no gate positions and 3D enabled, and mapCallback discards every event.
 */
internal fun previewContent(): @Composable () -> Unit {
    return {
        AirportMapContent(
            mapState = AirportMapViewState(
                gates = AirportMapViewState.Gates(positions = emptyList()),
                userLocation = AirportMapViewState.UserLocation(0),
                use3D = true,
            ),
            mapCallback = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * A null contentDescription marks the image as decorative for accessibility services.
 */
internal fun iconContent(): @Composable () -> Unit {
    return {
        Image(
            painter = painterResource(R.drawable.ic_profile),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TextColors2.iconColor()),
        )
    }
}
