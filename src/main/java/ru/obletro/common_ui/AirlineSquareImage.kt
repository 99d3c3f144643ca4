/*
 * Draws an airline logo loaded asynchronously with Coil, passing airlineIata straight through as
 * the image model and clipping the result to a shape. The Mini, Small, Big and Custom variants
 * only add a size to the modifier before delegating, so they all keep the default small shape.
 */
package ru.obletro.common_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import ru.obletro.uikit.theme.impl.localShapes

import coil.ImageLoader

/**
 * Edge lengths for the Mini and Small variants.
 */
val miniSize = 18.dp
val smallSize = 22.dp

@Composable
fun AirlineSquareImage(
    modifier: Modifier = Modifier,
    shape: CornerBasedShape = localShapes.small,
    airlineIata: String?
) {
    // One placeholder drawable covers loading, a failed load and a null airlineIata, so each of
    // these cases shows the same image.
    Image(
        painter = rememberAsyncImagePainter(
            imageLoader = ImageLoader.Builder(LocalContext.current)
                .allowHardware(false)
                .networkObserverEnabled(false)
                .build(),
            model = airlineIata,
            placeholder = painterResource(R.drawable.img_logo_airline_placeholder),
            error = painterResource(R.drawable.img_logo_airline_placeholder),
            fallback = painterResource(R.drawable.img_logo_airline_placeholder),
            contentScale = ContentScale.Crop
        ),
        contentDescription = null,
        modifier = modifier.clip(shape)
    )
}

@Composable
fun AirlineSquareImageMini(modifier: Modifier = Modifier, airlineIata: String?) =
    AirlineSquareImage(modifier = modifier.size(miniSize), airlineIata = airlineIata)

@Composable
fun AirlineSquareImageSmall(modifier: Modifier = Modifier, airlineIata: String?) =
    AirlineSquareImage(modifier = modifier.size(smallSize), airlineIata = airlineIata)

val bigSize = 28.dp

@Composable
fun AirlineSquareImageBig(modifier: Modifier = Modifier, airlineIata: String?) =
    AirlineSquareImage(modifier = modifier.size(bigSize), airlineIata = airlineIata)

/**
 * Unlike the other variants, the caller chooses the edge length here.
 */
@Composable
fun AirlineSquareImageCustom(airlineIata: String?, size: Dp, modifier: Modifier = Modifier) =
    AirlineSquareImage(modifier = modifier.size(size), airlineIata = airlineIata)
