/*
 * Function object that maps a StyleObjectInfo to its id string.
 */
package unnamed

import com.mapbox.maps.StyleObjectInfo

internal object StyleObjectIdMapper : (StyleObjectInfo) -> String {
  override fun invoke(info: StyleObjectInfo): String = info.id
}
