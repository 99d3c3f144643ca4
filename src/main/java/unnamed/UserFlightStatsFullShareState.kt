package unnamed

/**
 * The full stats share screen's state: the loaded stats (null while LoadData runs), the period
 * shown (the full stats screen's statsLabel at first), the theme the screen draws in and whether
 * the card can go to Google Wallet.
 */
class UserFlightStatsFullShareState(
    val stats: RequestResult<Any>? = null,
    val selectedPeriodIndex: Int = 0,
    val isDark: Boolean = false,
    val isWalletAvailable: Boolean = false,
) : ViewState {

    fun copy(
        stats: RequestResult<Any>? = this.stats,
        selectedPeriodIndex: Int = this.selectedPeriodIndex,
        isDark: Boolean = this.isDark,
        isWalletAvailable: Boolean = this.isWalletAvailable,
    ) = UserFlightStatsFullShareState(stats, selectedPeriodIndex, isDark, isWalletAvailable)
}
