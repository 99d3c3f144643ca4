/*
 * Data holder pairing a Region with an integer support and a dominant score.
 */
package unnamed

data class SupportedRegion(val region: Region, val support: Int, val dominantScore: Double)
