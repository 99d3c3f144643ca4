/*
 * Pairs a mutable route list with an optional precomputed presentation, and data-class equality
 * compares both.
 */
package unnamed

data class UserFlightsMapGeometryInput(
    @JvmField val routes: ArrayList<UserFlightsMapRouteA>,
    @JvmField val precomputedPresentation: LocationFilter?,
)
