/*
 * Sealed set of states for an item list screen: loading, empty, error, an embedded web view, and
 * loaded data. Only Data takes its loading state from the caller, while every other variant fixes
 * it to idle. WebView alone carries no toolbar, so code that draws a toolbar must handle that case
 * separately.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

@Stable
sealed interface ItemListViewState : ViewState {
    @Stable
    data class Loading(val toolbar: ToolbarState) : ItemListViewState {
        override val loadingState: LoadingState = LoadingState.IdleLoadingState
    }

    @Stable
    data class Empty(val toolbar: ToolbarState) : ItemListViewState {
        override val loadingState: LoadingState = LoadingState.IdleLoadingState
    }

    @Stable
    data class Error(val toolbar: ToolbarState, val error: AppErrorModel) : ItemListViewState {
        override val loadingState: LoadingState = LoadingState.IdleLoadingState
    }

    @Stable
    data class WebView(
        val webViewUrl: String,
    ) : ItemListViewState {
        override val loadingState: LoadingState = LoadingState.IdleLoadingState
    }

    @Stable
    data class Data(
        val toolbar: ToolbarState,
        val items: List<ListItemModel>,
        val multiselectEnabled: Boolean,
        val isEditAvailable: Boolean,
        val backIconRes: Int,
        val multiselectBar: MultiselectBar,
        override val loadingState: LoadingState,
    ) : ItemListViewState {
        /**
         * Bottom bar shown during multiselect: whether it is visible, whether delete is enabled,
         * and its drawable icon.
         */
        @Stable
        data class MultiselectBar(
            val visible: Boolean,
            val deleteEnabled: Boolean,
            @DrawableRes val iconRes: Int,
        )
    }
}
