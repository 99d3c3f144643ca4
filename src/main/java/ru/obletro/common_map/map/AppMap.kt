package ru.obletro.common_map.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.compose.ComposeMapInitOptions
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.MapboxMapComposable
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.style.MapStyle
import ru.obletro.domain.user.AppMapStyle
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens

/**
 * The app's map: the camera starts at [center] and [zoom] and moves to [cameraPosition] when one is
 * given; the style is the user's map style, which the [overlay] (the view switch unless the caller
 * passes another slot: modifier, whether satellite is on, click) switches for this map. A dot marks
 * the centre when [showCenterMarker]; a map that is not [isInteractive] takes no touches.
 */
@Composable
fun AppMap(
    center: Point,
    zoom: Double,
    showCenterMarker: Boolean,
    modifier: Modifier = Modifier,
    isInteractive: Boolean = true,
    cameraPosition: CameraOptions? = null,
    overlay: @Composable (Modifier, Boolean, () -> Unit) -> Unit = AppMapSingletons.appMapViewSwitchLambda,
    content: @Composable @MapboxMapComposable () -> Unit = {},
) {
    val userStyle = LocalAppMapStyleManager.current.rememberStyle()
    val isSatellite = remember(userStyle) { mutableStateOf(userStyle == AppMapStyle.Satellite) }
    val viewportState = rememberMapViewportState {
        setCameraOptions(CameraOptions.Builder().center(center).zoom(zoom).build())
    }
    LaunchedEffect(cameraPosition) {
        cameraPosition?.let { viewportState.setCameraOptions(it) }
    }
    Box(modifier = modifier) {
        MapboxMap(
            modifier = Modifier
                .fillMaxSize()
                .then(if (isInteractive) Modifier else Modifier.noTouches()),
            mapViewportState = viewportState,
            compass = AppMapSingletons.compassLambda,
            scaleBar = AppMapSingletons.scaleBarLambda,
            logo = AppMapSingletons.logoLambda,
            attribution = AppMapSingletons.attributionLambda,
            style = {
                MapStyle(style = if (isSatellite.value) AppMapStyle.Satellite.url else AppMapStyle.Default.url)
            },
            content = content,
        )
        if (showCenterMarker) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(LocalColors.current.brand.primary),
            )
        }
        overlay(
            Modifier
                .align(Alignment.TopEnd)
                .padding(LocalDimens.current.iconSpacing),
            isSatellite.value,
        ) { isSatellite.value = !isSatellite.value }
    }
}

/** Consumes every touch before the map sees it. */
private fun Modifier.noTouches(): Modifier = pointerInput(Unit) {
    awaitPointerEventScope {
        while (true) {
            awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
        }
    }
}

/** The map's init options at the screen's pixel ratio, kept while the density stays. */
@Composable
fun rememberAppComposeMapInitOptions(): ComposeMapInitOptions {
    val density = LocalDensity.current.density
    return remember(density) { ComposeMapInitOptions(pixelRatio = density) }
}
