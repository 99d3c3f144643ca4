/*
 * Search intent wrapping one screen state; toString prints it as Search.
 */
package unnamed

internal data class SearchAction2(val state: ScreenState2) : SearchIntent {
  override fun toString(): String = "Search(state=$state)"
}
