package unnamed

import ru.obletro.uikit.TextSource

/**
 * The currency picker's state (SelectCurrencyVm's): loading under its title, the list, or the
 * error with its retry.
 */
sealed interface SelectCurrencyState : ViewState {

    class Loading(val header: ToolbarState) : SelectCurrencyState

    class Data(val title: ToolbarState, val items: List<CurrencyListItem>) : SelectCurrencyState

    class Error(val title: ToolbarState, val errorModel: AppErrorModel) : SelectCurrencyState
}

/** The rows of the currency picker's list, as its items closure draws them. */
sealed interface CurrencyListItem {

    /** The search field. */
    class InputItem(val state: InputFieldState) : CurrencyListItem

    /** A currency; its tap sends its code. */
    class CurrencyRowItem(
        val code: String,
        val title: String,
        val subtitle: String,
        val flag: String,
        val isSelected: Boolean,
    ) : CurrencyListItem

    data object Spacer : CurrencyListItem

    class TextItem(val text: TextSource) : CurrencyListItem
}
