/*
 * Describes one flight marker on a Mapbox map: position, icon bitmap, icon rotation and sort key.
 * Equality and hashing cover all four fields.
 */
package unnamed

import android.graphics.Bitmap
import com.mapbox.geojson.Point

internal class FlightRealtimePointAnnotation(
  val point: Point,
  val iconBitmap: Bitmap,
  val iconRotationDegrees: Double,
  val sortKey: Double
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FlightRealtimePointAnnotation) return false

    if (point != other.point) return false
    if (iconBitmap != other.iconBitmap) return false
    // The doubles are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0, which
    // keeps equals consistent with Double.hashCode below.
    if (iconRotationDegrees.compareTo(other.iconRotationDegrees) != 0) return false
    return sortKey.compareTo(other.sortKey) == 0
  }

  override fun hashCode(): Int {
    // Combines the field hashes with multiplier 31, in the same field order that equals checks.
    var result = point.hashCode()
    result = 31 * result + iconBitmap.hashCode()
    result = 31 * result + iconRotationDegrees.hashCode()
    result = 31 * result + sortKey.hashCode()
    return result
  }

  override fun toString(): String {
    return "FlightRealtimePointAnnotation(" +
      "point=$point, " +
      "iconBitmap=$iconBitmap, " +
      "iconRotationDegrees=$iconRotationDegrees, " +
      "sortKey=$sortKey" +
      ")"
  }
}
