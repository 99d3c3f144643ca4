/*
 * Holds the airport map screen state as read-only values: the gate list, an optional terminal
 * filter, 3D and search flags, the user position, and optional camera, terminal and gate
 * selections. The outer class and each nested type override equals and hashCode by content, so two
 * states built from the same values compare equal. @Stable tells Compose that these types keep
 * that contract.
 */
package unnamed

import androidx.compose.runtime.Stable

import com.mapbox.geojson.Point

import ru.obletro.uikit.components.filters_list.AppFiltersListState as FiltersListState

@Stable
class AirportMapViewState(
  val gates: Gates,
  val terminalsFilter: FiltersListState<Int>?,
  val use3D: Boolean,
  val userLocation: UserLocation,
  val showSearch: Boolean,
  val camera: Camera? = null,
  val selectedTerminal: Terminal? = null,
  val selectedGate: Gate? = null
) : ViewState {

  /**
   * Starts a state with no terminal filter, 3D turned off and no camera, terminal or gate
   * selection; only gates, location and search visibility are given.
   */
  constructor(gates: Gates, userLocation: UserLocation, showSearch: Boolean) : this(
    gates,
    null,
    false,
    userLocation,
    showSearch
  )

  /**
   * Two states are equal only when all eight properties are equal, and nullable ones match when
   * both are null. Any new property must be added here, in hashCode and in toString.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AirportMapViewState) return false

    if (gates != other.gates) return false
    if (terminalsFilter != other.terminalsFilter) return false
    if (use3D != other.use3D) return false
    if (userLocation != other.userLocation) return false
    if (showSearch != other.showSearch) return false
    if (camera != other.camera) return false
    if (selectedTerminal != other.selectedTerminal) return false
    if (selectedGate != other.selectedGate) return false

    return true
  }

  /**
   * Folds the properties in the same order as equals, multiplying by 31 at each step and using 0
   * for a null, so equal states always hash alike.
   */
  override fun hashCode(): Int {
    var result = gates.hashCode()
    result = 31 * result + (terminalsFilter?.hashCode() ?: 0)
    result = 31 * result + use3D.hashCode()
    result = 31 * result + userLocation.hashCode()
    result = 31 * result + showSearch.hashCode()
    result = 31 * result + (camera?.hashCode() ?: 0)
    result = 31 * result + (selectedTerminal?.hashCode() ?: 0)
    result = 31 * result + (selectedGate?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "NewAirportMapViewState(gates=$gates, terminalsFilter=$terminalsFilter, use3D=$use3D, userLocation=$userLocation, showSearch=$showSearch, camera=$camera, selectedTerminal=$selectedTerminal, selectedGate=$selectedGate)"
  }

  /**
   * Wraps the gate list so that two lists with the same gates in the same order are equal; the
   * same gates in another order are unequal.
   */
  @Stable
  class Gates(val list: List<Gate>) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Gates) return false

      return list == other.list
    }

    override fun hashCode(): Int {
      return list.hashCode()
    }

    override fun toString(): String {
      return "Gates(list=$list)"
    }
  }

  /**
   * Both fields have defaults, so UserLocation() means no known point and no request to zoom to
   * it.
   */
  @Stable
  class UserLocation(val userLocation: Point? = null, val zoomToLocation: Boolean = false) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UserLocation) return false

      if (zoomToLocation != other.zoomToLocation) return false
      if (userLocation != other.userLocation) return false

      return true
    }

    override fun hashCode(): Int {
      var result = zoomToLocation.hashCode()
      result = 31 * result + (userLocation?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "UserLocation(zoomToLocation=$zoomToLocation, userLocation=$userLocation)"
    }
  }

  @Stable
  class Gate(val name: String, val id: Int, val location: Point) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Gate) return false

      if (name != other.name) return false
      if (id != other.id) return false
      if (location != other.location) return false

      return true
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      result = 31 * result + id
      result = 31 * result + location.hashCode()
      return result
    }

    override fun toString(): String {
      return "Gate(name=$name, id=$id, location=$location)"
    }
  }

  @Stable
  class Camera(val location: Point, val zoom: Double) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Camera) return false

      if (location != other.location) return false
      // Double.compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
      // Double.hashCode, so equal cameras hash alike.
      if (zoom.compareTo(other.zoom) != 0) return false

      return true
    }

    override fun hashCode(): Int {
      var result = location.hashCode()
      result = 31 * result + zoom.hashCode()
      return result
    }

    override fun toString(): String {
      return "Camera(location=$location, zoom=$zoom)"
    }
  }

  @Stable
  class Terminal(val id: Int, val name: String, val points: ArrayList<Point>) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Equal when id, name and the points list match element by element; two terminals with the
      // same id but different outlines differ.
      return other is Terminal && name == other.name && id == other.id && points == other.points
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      result = 31 * result + id
      result = 31 * result + points.hashCode()
      return result
    }

    override fun toString(): String {
      return "Terminal(name=$name, id=$id, points=$points)"
    }
  }
}
