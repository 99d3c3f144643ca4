/*
 * Draws an airport map screen: a Mapbox map fills a Box, the selected terminal appears as a
 * translucent polygon, each gate appears as a badge, and a column of controls sits over the map.
 * Data flows one way. The composables only read AirportMapViewState and report taps as
 * MapControlEvent values through onEvent, and they never change the state themselves. Camera moves
 * also come from the state: three LaunchedEffects keyed on camera, use3D and userLocation push
 * options into one remembered viewport state that the map shares.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.content

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.annotation.ViewAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PolygonAnnotation
import com.mapbox.maps.viewannotation.geometry

import ru.obletro.byair.R
import ru.obletro.common_map.map.AirportGateTagBadge
import ru.obletro.common_map.map.AirportTagBadge
import ru.obletro.common_map.map.rememberAppComposeMapInitOptions
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.components.filters_list.airportMapAppFiltersListTheme
import ru.obletro.uikit.components.input.inputHeight
import ru.obletro.uikit.theme.impl.AppTheme
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.AirportMapViewState
import unnamed.MapControlEvent
import unnamed.mapControlColor
import unnamed.terminalAreaColor

@Composable
internal fun AirportMapContent(
    state: AirportMapViewState,
    onEvent: (MapControlEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Box stacks its children in order, so the controls overlay declared after the map is drawn on
    // top of it and gets touches first inside its own bounds.
    Box(
        modifier = modifier
    ) {
        // An alpha of 0.7 lets the map under the terminal outline show through the fill.
        val terminalFillColor = terminalAreaColor.copy(alpha = 0.7f)

        // The map and all three camera effects below share this one viewport state, and it is kept
        // across recompositions. Options written to it by an effect therefore reach the map that
        // is already shown.
        val mapViewportState = rememberMapViewportState { }

        // The empty slots for the compass, scale bar, logo and attribution draw nothing in place
        // of those ornaments.
        MapboxMap(
            modifier = Modifier.fillMaxSize(),
            composeMapInitOptions = rememberAppComposeMapInitOptions(),
            compass = {},
            scaleBar = {},
            logo = {},
            attribution = {},
            mapViewportState = mapViewportState,
        ) {
            // Only the selected terminal is drawn, and a null selection draws no polygon. listOf
            // wraps the terminal's single ring of points into the list of rings that a polygon
            // takes.
            state.selectedTerminal?.let { terminal ->
                PolygonAnnotation(points = listOf(terminal.points)) {
                    fillColor = terminalFillColor
                }
            }
            // Each gate gets its own view annotation pinned to its location. allowOverlap keeps
            // badges visible when they collide, and ignoreCameraPadding places them without regard
            // to camera padding.
            state.gates.list.forEach { gate ->
                val options = ViewAnnotationOptions.Builder()
                    .geometry(gate.location)
                    .allowOverlap(true)
                    .ignoreCameraPadding(true)
                    .build()

                // The selected style is chosen by comparing ids, not gate objects. When
                // selectedGate is null, the left side of the comparison is null.
                ViewAnnotation(
                    options = options,
                    content = {
                        if (state.selectedGate?.id == gate.id) {
                            AirportTagBadge(gate.name)
                        } else {
                            AirportGateTagBadge(gate.name)
                        }
                    },
                )
            }
        }
        // Moves the camera to the requested position and zoom
        LaunchedEffect(state.camera) {
            // A null camera leaves the camera where it is. The effect restarts only when
            // camera changes by equals, so emitting an equal position again does not move the
            // camera back.
            val camera = state.camera ?: return@LaunchedEffect
            // This sets center and zoom together in one set of options, directly on the shared
            // viewport state.
            mapViewportState.setCameraOptions(
                CameraOptions.Builder()
                    .center(camera.location)
                    .zoom(camera.zoom)
                    .build()
            )
        }
        // This re-runs each time use3D flips. The options set only the pitch (CameraPitchLambda), with no center or zoom.
        LaunchedEffect(state.use3D) {
            CameraPitchLambda(state, mapViewportState)()
        }
        // Centers the camera on the user's location when requested
        LaunchedEffect(state.userLocation) {
            // The effect restarts only when userLocation changes by equals, and this branch reads
            // its current value.
            val userLocation = state.userLocation
            // If zoomToLocation is false, a new location value does not move the camera.
            if (!userLocation.zoomToLocation) return@LaunchedEffect
            val location = userLocation.userLocation ?: return@LaunchedEffect
            // Only the center is set, so the zoom and pitch from earlier options stay as they
            // were.
            mapViewportState.setCameraOptions(
                CameraOptions.Builder()
                    .center(location)
                    .build()
            )
        }

        // The overlay receives the same state and onEvent as this screen, so every control's tap
        // goes to the caller.
        MapControlsOverlay(state, onEvent)
    }
}

/**
 * Lays out the controls top to bottom, starting below the status bar. Each control turns a tap
 * into one MapControlEvent and keeps no state of its own.
 */
@Composable
private fun MapControlsOverlay(
    state: AirportMapViewState,
    onEvent: (MapControlEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .statusBarsPadding()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // clip comes before background and the click handler, so both the fill and the ripple stay
        // inside the 36 dp circle.
        Box(
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = LocalDimens.current.medium)
                .size(36.dp)
                .clip(CircleShape)
                .background(mapControlColor())
                .clickableWithRipple {
                    onEvent(MapControlEvent.ZoomOut)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                modifier = Modifier
                    .align(Alignment.Center),
                painter = painterResource(
                    id = R.drawable.ic_layers,
                ),
                contentDescription = null,
                colorFilter = ColorFilter.tint(LocalColors.current.icons.secondary)
            )
        }

        // The spacer sits inside the if, so no gap is left when the row is hidden.
        if (state.showSearch) {
            Spacer(modifier = Modifier.height(LocalDimens.current.medium))
            // The outer horizontal padding is a margin outside the rounded background. The inner
            // large padding comes after the click handler, so the inset area around the icon and
            // text is still tappable.
            Row(
                modifier = Modifier
                    .padding(horizontal = LocalDimens.current.medium)
                    .fillMaxWidth()
                    .height(inputHeight)
                    .clip(LocalShapes.current.medium)
                    .background(LocalColors.current.background.secondary)
                    .clickableNoRipple { onEvent(MapControlEvent.Toggle3D) }
                    .padding(horizontal = LocalDimens.current.large),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    modifier = Modifier.size(18.dp),
                    painter = painterResource(
                        id = R.drawable.ic_back,
                    ),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(LocalColors.current.icons.primary)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.title_fly_to_2),
                    color = LocalColors.current.text.primary,
                    style = LocalTypography.current.body,
                )
            }
        }
        // When the filter list is null, it is hidden along with its spacer. A non-null list is
        // passed as items, and the selected item comes back wrapped in FilterSelect.
        if (state.terminalsFilter != null) {
            Spacer(modifier = Modifier.height(LocalDimens.current.medium))
            AppFiltersList(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth(),
                items = state.terminalsFilter,
                onSelect = { onEvent(MapControlEvent.FilterSelect(it)) },
                theme = airportMapAppFiltersListTheme(),
            )
        }
        Spacer(modifier = Modifier.height(LocalDimens.current.medium))

        // The label depends on use3D: zoom_to_2 is shown while 3D is on and zoom_to_3 otherwise.
        // The event sent is the same either way.
        MapActionButton(
            modifier = Modifier.align(Alignment.End),
            onClick = { onEvent(MapControlEvent.Zoom) },
            content = {
                Text(
                    text = stringResource(
                        if (state.use3D) R.string.zoom_to_2 else R.string.zoom_to_3
                    ),
                    color = LocalColors.current.text.secondary,
                    style = LocalTypography.current.caption,
                )
            }
        )

        Spacer(modifier = Modifier.height(LocalDimens.current.medium))

        // No color filter is applied here, so the compass drawable keeps its own colors.
        MapActionButton(
            modifier = Modifier.align(Alignment.End),
            onClick = { onEvent(MapControlEvent.Locate) },
            content = {
                Image(
                    painter = painterResource(id = R.drawable.ic_compass),
                    contentDescription = null,
                )
            },
        )
    }
}

/**
 * Gives every action button the same rounded tile and lets the caller supply the content. In the
 * modifier chain, the end padding keeps the tile off the screen edge. The shadow comes before clip
 * so it is drawn outside the shape, and the border comes after the background so it paints over
 * it. The click handler sits before the inner small padding, so the whole tile is the touch
 * target.
 */
@Composable
private fun MapActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .padding(end = LocalDimens.current.medium)
            .shadow(6.dp, LocalShapes.current.medium)
            .clip(LocalShapes.current.medium)
            .background(LocalColors.current.surface.primary)
            .border(0.5.dp, mapControlColor(), LocalShapes.current.medium)
            .clickableWithRipple(onClick = onClick)
            .padding(LocalDimens.current.small),
        contentAlignment = Alignment.Center
    ) {
        // The tile centers the content, whatever its size.
        content()
    }
}

@Preview
@Composable
private fun AirportMapContentPreview() {
    AppTheme {
    }
}
