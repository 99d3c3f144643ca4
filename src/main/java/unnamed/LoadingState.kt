/*
 * Screen state carrying only the toolbar title item shown while loading.
 */
package unnamed

data class LoadingState(val toolbar: TitleItem) : ScreenState
