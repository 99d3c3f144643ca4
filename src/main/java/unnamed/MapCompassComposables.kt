/*
 * Composable lambda that draws the Mapbox compass drawable as an Image, with a fixed accessibility
 * description.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

val compassLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(com.mapbox.maps.R.drawable.mapbox_compass_icon),
        contentDescription = "Mapbox Compass"
    )
}
