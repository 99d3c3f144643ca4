/*
 * Banner state wrapping one AppFreeImportCardState, compared by value on that state.
 */
package unnamed

data class FreeImportCard(val state: AppFreeImportCardState) : BannerState
