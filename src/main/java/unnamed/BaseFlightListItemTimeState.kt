/*
 * Immutable time state for a list item; the three-argument constructor marks it as not a
 * placeholder.
 */
package unnamed

public data class BaseFlightListItemTimeState(
  public final val time: DelayKind,
  public final val finishInTime: String?,
  public final val nextDayCount: Int,
  public final val isPlaceholder: Boolean
) {
  public constructor(time: DelayKind, finishInTime: String?, nextDayCount: Int) : this(time, finishInTime, nextDayCount, false)
}
