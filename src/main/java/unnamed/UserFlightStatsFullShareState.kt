package unnamed

import ru.obletro.domain.user.UserFlightStatsShareInfo

/**
 * The full stats share screen's state: the loaded stats (null while LoadData runs), the year whose
 * card is shown (the full stats screen's statsLabel at first, 0 for all time) and that card's index
 * among the period cards (all time, then each year of the stats), the theme the screen draws in and
 * whether the card can go to Google Wallet.
 */
class UserFlightStatsFullShareState(
    val stats: RequestResult<Any>? = null,
    val selectedYear: Int = 0,
    val selectedPeriodIndex: Int = 0,
    val isDark: Boolean = false,
    val isWalletAvailable: Boolean = false,
) : ViewState {

    /** The loaded stats' info: the user's own (a Wrapper) or a friend's (a SharedFlightStats). */
    val info: UserFlightStatsShareInfo?
        get() = when (val data = (stats as? RequestResult.Success)?.data) {
            is Wrapper<*> -> data.data as? UserFlightStatsShareInfo
            is SharedFlightStats -> data.info
            else -> null
        }

    /** The periods of the cards in their order: 0 (all time), then each year of the stats. */
    val periodYears: List<Int>
        get() = listOf(0) + info?.years.orEmpty().map { it.year }

    fun copy(
        stats: RequestResult<Any>? = this.stats,
        selectedYear: Int = this.selectedYear,
        selectedPeriodIndex: Int = this.selectedPeriodIndex,
        isDark: Boolean = this.isDark,
        isWalletAvailable: Boolean = this.isWalletAvailable,
    ) = UserFlightStatsFullShareState(stats, selectedYear, selectedPeriodIndex, isDark, isWalletAvailable)
}
