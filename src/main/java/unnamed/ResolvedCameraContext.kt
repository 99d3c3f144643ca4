/*
 * Pairs an overview camera session key with its flight overview context.
 */
package unnamed

internal data class ResolvedCameraContext(
    val key: OverviewCameraSessionKey,
    val context: FlightOverviewContext,
)
