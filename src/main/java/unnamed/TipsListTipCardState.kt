/*
 * Groups a tip card's base content with its rating, the user's vote and a footer.
 */
package unnamed

internal data class TipsListTipCardState(
    val base: TipCardBase,
    val rating: TipRating,
    val userRating: VoteState,
    val footer: TipFooter,
)
