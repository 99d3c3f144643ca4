/*
 * Suggestion entry carrying one airline search list item state.
 */
package unnamed

public data class SuggestionAirline(
  val state: AirlineSearchListItemState,
) : SuggestionItem
