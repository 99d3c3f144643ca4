/*
 * List entry that wraps a ScreenState2 state as a SearchUiItem.
 */
package unnamed

data class Search(val state: ScreenState2) : SearchUiItem
