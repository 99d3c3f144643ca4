/*
 * Data class holding one SpatialOffset, the centroid, compared by value.
 */
package unnamed

data class ZoomAroundCentroid(val centroid: SpatialOffset)
