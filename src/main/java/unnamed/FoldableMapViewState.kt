/*
 * Pairs a map content state with a flag that says whether its data is fresh. Two states are equal
 * only when both fields are equal, and the hash combines both fields with the usual 31 multiplier.
 */
package unnamed

import unnamed.ViewState as ViewStateBase

class FoldableMapViewState(val mapState: ContentState, val isMapDataFresh: Boolean) : ViewStateBase {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FoldableMapViewState) return false

        if (mapState != other.mapState) return false
        if (isMapDataFresh != other.isMapDataFresh) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mapState.hashCode()
        result = 31 * result + isMapDataFresh.hashCode()
        return result
    }

    override fun toString(): String =
        "FoldableMapViewState(mapState=$mapState, isMapDataFresh=$isMapDataFresh)"
}
