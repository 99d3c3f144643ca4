package unnamed

import me.saket.telephoto.subsamplingimage.internal.ImageRegionDecoder.DecodeResult

/**
 * The loaded state
 *
 * @param painter decoded region result
 */
data class LoadedState(val painter: DecodeResult) : Marker30 {
    /**
     * Prints only the painter, under the label Loaded.
     */
    override fun toString(): String = "Loaded(painter=$painter)"
}
