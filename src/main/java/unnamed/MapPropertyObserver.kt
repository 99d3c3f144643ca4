/*
 * A property delegate, starting at null, that marks camera observers for redraw when a watched
 * camera value changes. The kind number given at construction decides which of the owner's
 * observer lists reacts, and after each assignment afterChange compares the old and new values and
 * sets renderState.dirty on every observer in that list.
 */
package unnamed

import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.ScreenCoordinate

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class MapPropertyObserver(private val owner: CameraPluginImpl, private val kind: Int) :
  ObservableProperty<Any?>(null) {
  override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
    when (kind) {
      0 -> {
        val newPoint = newValue as Point?
        val oldPoint = oldValue as Point?
        if (newPoint != null && oldPoint != newPoint) {
          owner.pointObservers.forEach { it.renderState.dirty = true }
        }
      }

      1 -> {
        val newDouble = newValue as Double?
        val oldDouble = oldValue as Double?
        if (newDouble != null && oldDouble != newDouble) {
          owner.doubleObservers.forEach { it.renderState.dirty = true }
        }
      }

      2 -> {
        val newInsets = newValue as EdgeInsets?
        val oldInsets = oldValue as EdgeInsets?
        if (newInsets != null && oldInsets != newInsets) {
          owner.insetsObservers.forEach { it.renderState.dirty = true }
        }
      }

      3 -> {
        val newPoint = newValue as ScreenCoordinate?
        val oldPoint = oldValue as ScreenCoordinate?
        if (oldPoint != newPoint) {
          val iterator = owner.coordinateObservers.iterator()
          if (iterator.hasNext()) {
            throw iteratorCastError(iterator)
          }
        }
      }

      4 -> {
        val newDouble = newValue as Double?
        val oldDouble = oldValue as Double?
        if (newDouble != null && oldDouble != newDouble) {
          owner.altDoubleObservers.forEach { it.renderState.dirty = true }
        }
      }

      else -> {
        // Any kind number above 4 falls through to the other-double observers.
        val newDouble = newValue as Double?
        val oldDouble = oldValue as Double?
        if (newDouble != null && oldDouble != newDouble) {
          owner.otherDoubleObservers.forEach { it.renderState.dirty = true }
        }
      }
    }
  }
}
