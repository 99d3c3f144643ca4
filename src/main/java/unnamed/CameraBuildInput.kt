/*
 * Bundles route UI inputs with a map viewport state into one immutable value.
 */
package unnamed

data class CameraBuildInput(
    val routeInputs: List<RouteUiInput>,
    val viewport: MapState2
)
