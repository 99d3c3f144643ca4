/*
 * Models a closed set of fill elevation reference values as a wrapper around a string. The private
 * constructor means only the three companion constants can exist. Equality and hashing use only
 * the wrapped string. valueOf maps constant names, not the wrapped strings, to instances.
 */
package unnamed

import com.mapbox.maps.MapboxExperimental

@MapboxExperimental
public class FillElevationReference private constructor(public override val value: String) :
  MapAnchor {
  
  
  public override fun equals(other: Any?): Boolean {
    if (other !is FillElevationReference) return false
    if (this.value != other.value) return false
    return true
  }
  
  public override fun hashCode(): Int {
    return this.value.hashCode()
  }
  
  public override fun toString(): String = "FillElevationReference(value=${this.value})"
  
  public companion object {
    @JvmField
    public val NONE: FillElevationReference = FillElevationReference("none")
    
    @JvmField
    public val HD_ROAD_BASE: FillElevationReference = FillElevationReference("hd-road-base")
    
    @JvmField
    public val HD_ROAD_MARKUP: FillElevationReference = FillElevationReference("hd-road-markup")
    
    @JvmStatic
    public fun valueOf(`value`: String): FillElevationReference {
      // Matching is on the uppercase constant name, so valueOf("HD_ROAD_BASE") returns
      // HD_ROAD_BASE, while valueOf("hd-road-base") throws a RuntimeException.
      val result = when (value) {
        "NONE" -> NONE
        "HD_ROAD_BASE" -> HD_ROAD_BASE
        "HD_ROAD_MARKUP" -> HD_ROAD_MARKUP
        else -> throw RuntimeException("FillElevationReference.valueOf does not support [$value]")
      }
      return result
    }
  }
}
