package unnamed

/**
 * Ways to adapt the elevation of a line to other objects.
 */
class LineElevationReference(override val value: String) : ValueHolder {

  /**
   * Equality and hash depend only on the string value, so a separately built instance with "sea"
   * equals SEA.
   */
  override fun equals(other: Any?): Boolean =
    other is LineElevationReference && value == other.value

  override fun hashCode(): Int = value.hashCode()

  override fun toString(): String = "LineElevationReference(value=$value)"

  companion object {
    /**
     * Do not adapt elevation of a line to other objects.
     */
    @JvmField
    val NONE = LineElevationReference("none")
    /**
     * Adapt elevation of a line to sea.
     */
    @JvmField
    val SEA = LineElevationReference("sea")
    /**
     * Adapt elevation of a line to ground.
     */
    @JvmField
    val GROUND = LineElevationReference("ground")
    /**
     * Adapt elevation of a line to road markup.
     */
    @JvmField
    val HD_ROAD_MARKUP = LineElevationReference("hd-road-markup")

    @JvmStatic
    fun valueOf(`value`: String): LineElevationReference = when(value) {
      "NONE" -> NONE
      "SEA" -> SEA
      "GROUND" -> GROUND
      "HD_ROAD_MARKUP" -> HD_ROAD_MARKUP
      else -> throw RuntimeException("LineElevationReference.valueOf does not support [$value]")
    }
  }
}
