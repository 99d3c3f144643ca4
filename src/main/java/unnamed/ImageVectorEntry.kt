/*
 * Pairs a LayerStyleParams value with an integer configFlags value.
 */
package unnamed

data class ImageVectorEntry(
    val imageVector: LayerStyleParams,
    val configFlags: Int,
)
