/*
 * Data holder of two flight list items, a duration text and an optional distance.
 */
package unnamed

data class BaseFlightListItemState(val from: BaseFlightListItem, val to: BaseFlightListItem, val duration: TextProvider, val distance: String?)
