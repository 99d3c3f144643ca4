/*
 * String-backed value holder with four predefined constants. Equality and hashing use only the
 * string, so LineJoin("round") equals ROUND.
 */
package unnamed

public data class LineJoin(
  override public val `value`: String,
) : ValueHolder<String> {

  public override fun equals(other: Any?): Boolean {
    if (other is LineJoin) {
      return value == other.`value`
    }
    return false
  }

  public override fun hashCode(): Int {
    return value.hashCode()
  }

  public companion object {
    @JvmField
    public val NONE: LineJoin = LineJoin("none")

    @JvmField
    public val BEVEL: LineJoin = LineJoin("bevel")

    @JvmField
    public val MITER: LineJoin = LineJoin("miter")

    @JvmField
    public val ROUND: LineJoin = LineJoin("round")

    /**
     * Matches the uppercase constant names, not the stored lowercase values. valueOf("BEVEL")
     * returns BEVEL, whose value is "bevel", while valueOf("bevel") throws.
     */
    @JvmStatic
    public fun valueOf(`value`: String): LineJoin = when (value) {
      "NONE" -> NONE
      "BEVEL" -> BEVEL
      "MITER" -> MITER
      "ROUND" -> ROUND

      else -> throw RuntimeException(
              """LineJoin.valueOf does not support [""" + value + """]"""
        )
    }
  }
}
