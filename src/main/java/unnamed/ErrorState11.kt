/*
 * Screen state wrapping an ErrorInfo, printed as Error(...).
 */
package unnamed

data class ErrorState11 (
    val errorState: ErrorInfo
) : ScreenState {
    override fun toString(): String {
        return "Error(errorState=$errorState)"
    }
}
