/*
 * Pairs screen and activity lifecycle states, both starting at their Initial values.
 */
package unnamed

data class LifecycleStateData(
    val screenLifecycleState: ScreenLifecycleState = ScreenLifecycleState.Initial,
    val activityLifecycleState: AirportItem = AirportItem.Initial
)
