package unnamed

import com.mapbox.maps.MapOptions
import com.mapbox.maps.applyDefaultParams

/**
 * @param mapOptions the MapboxMap init options
 * @param textureView whether a TextureView or SurfaceView be used.
 * @param antialiasingSampleCount how many samples to use for antialiasing, 1 by default.
 * @param mapName sets the MapboxMap name.
 */
data class ComposeMapInitOptions(
    val mapOptions: MapOptions,
    val textureView: Boolean = false,
    val antialiasingSampleCount: Int = 1,
    val mapName: String = ""
) {
    /** Builds [mapOptions] with the default parameters for [pixelRatio]. */
    constructor(pixelRatio: Float, textureView: Boolean = false) : this(
        MapOptions.Builder().applyDefaultParams(pixelRatio).build(),
        textureView
    )
}
