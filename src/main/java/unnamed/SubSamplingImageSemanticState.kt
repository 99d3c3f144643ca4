/*
 * A data class grouping two display flags with a tiles value, compared by value.
 */
package unnamed

data class SubSamplingImageSemanticState(
    val isImageDisplayed: Boolean,
    val isImageDisplayedInFullQuality: Boolean,
    val tiles: ObservableListMarker
)
