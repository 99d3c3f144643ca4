/*
 * Pairs a sample size with the bounds of one image region.
 */
package unnamed

data class ImageRegionTile(val sampleSize: ImageSampleSize, val bounds: Bounds)
