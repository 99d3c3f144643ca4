/*
 * Holds the composable bodies for the app map's view switch, satellite-dependent icon, animated
 * background and Mapbox ornament slots. Each body is wrapped in a val lambda that only forwards to
 * its content function. Because the vals live in an object, each lambda instance is built once,
 * when the object is initialised, and is reused on every access. The scale bar, compass, logo and
 * attribution bodies emit nothing, so passing their lambdas leaves those ornaments empty.
 */
package ru.obletro.common_map.map

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.mapbox.maps.extension.compose.ornaments.attribution.MapAttributionScope
import com.mapbox.maps.extension.compose.ornaments.compass.MapCompassScope
import com.mapbox.maps.extension.compose.ornaments.logo.MapLogoScope
import com.mapbox.maps.extension.compose.ornaments.scalebar.MapScaleBarScope

import ru.obletro.common_map.R

import unnamed.IconColorProvider
import unnamed.RippleColorProvider

// Capture-free composable lambdas used by the app map.
internal object AppMapSingletons {

    @Composable
    fun scaleBarContent(scope: MapScaleBarScope) {}

    @Composable
    fun appMapViewSwitchContent(
        modifier: Modifier,
        onClick: () -> Unit,
        isSatellite: Boolean,
    ) {
        AppMapViewSwitch(isSatellite, onClick, modifier)
    }

    @Composable
    fun compassContent(scope: MapCompassScope) {}

    @Composable
    fun backgroundContent(scope: AnimatedVisibilityScope) {
        // Fills all the space the animated content gives it with the color from
        // RippleColorProvider.
        Box(Modifier.fillMaxSize().background(RippleColorProvider.color))
    }

    @Composable
    fun iconContent(isSatellite: Boolean) {
        // Both drawables get the same tint from IconColorProvider, so their own colors are
        // replaced and only the shape differs between satellite and default.
        Image(
            painter =
                painterResource(
                    if (isSatellite) {
                        R.drawable.ic_app_map_satellite
                    } else {
                        R.drawable.ic_app_map_default
                    }
                ),
            contentDescription = null,
            colorFilter = ColorFilter.tint(IconColorProvider.color),
        )
    }

    @Composable
    fun logoContent(scope: MapLogoScope) {}

    @Composable
    fun attributionContent(scope: MapAttributionScope) {}

    /**
     * The parameter order is modifier, isSatellite, onClick, while appMapViewSwitchContent takes
     * onClick before isSatellite; the lambda reorders them, so callers must follow the lambda's
     * order.
     */
    val appMapViewSwitchLambda: @Composable (Modifier, Boolean, () -> Unit) -> Unit =
        { modifier, isSatellite, onClick ->
            appMapViewSwitchContent(modifier, onClick, isSatellite)
        }
    val compassLambda: @Composable MapCompassScope.() -> Unit = {
        compassContent(this)
    }
    val scaleBarLambda: @Composable MapScaleBarScope.() -> Unit = {
        scaleBarContent(this)
    }
    val logoLambda: @Composable MapLogoScope.() -> Unit = {
        logoContent(this)
    }
    val attributionLambda: @Composable MapAttributionScope.() -> Unit = {
        attributionContent(this)
    }
    val iconLambda: @Composable (Boolean) -> Unit = { isSatellite ->
        iconContent(isSatellite)
    }
    val backgroundLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        backgroundContent(this)
    }
}
