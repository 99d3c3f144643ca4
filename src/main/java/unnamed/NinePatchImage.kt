/*
 * Groups a Mapbox image with its horizontal and vertical stretch lists and its content area.
 */
package unnamed

import com.mapbox.maps.Image
import com.mapbox.maps.ImageContent
import com.mapbox.maps.ImageStretches

data class NinePatchImage(
    val internalImage: Image,
    val stretchX: List<ImageStretches>,
    val stretchY: List<ImageStretches>,
    val imageContent: ImageContent,
)
