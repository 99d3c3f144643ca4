/*
 * Travel documents screen state. Empty describes the screen with no files, including upload limits
 * and banners, and Data describes the file list with its multiselect controls.
 */
package unnamed

import androidx.compose.runtime.Stable
import unnamed.InfoBannerContent as InfoBlockState

@Stable
sealed interface TravelDocsViewState : ViewState {
    val loadingState: ScreenLoadingState

    @Stable
    data class Empty(
        val toolbar: ToolbarState,
        val proBanner: ProBannerState?,
        val action: ButtonState,
        val info: InfoBlockState,
        val maxFiles: Int,
        val maxFileSize: Int,
        val playAnimation: Boolean = true,
    ) : TravelDocsViewState {
        /**
         * Declared in the class body, so it is left out of equals, hashCode and copy, and every
         * Empty reports IdleLoadingState.
         */
        override val loadingState: ScreenLoadingState = ScreenLoadingState.IdleLoadingState
    }

    @Stable
    data class Data(
        val toolbar: ToolbarState,
        val items: List<AddFileItem>,
        val multiselectEnabled: Boolean,
        val backIconRes: Int,
        val isEditAvailable: Boolean,
        val multiselectBar: MultiselectBar,
        override val loadingState: ScreenLoadingState,
    ) : TravelDocsViewState {

        /**
         * Delete enablement is tracked apart from visibility, so a visible bar can still have
         * delete disabled.
         */
        @Stable
        data class MultiselectBar(
            val visible: Boolean,
            val deleteEnabled: Boolean,
        )
    }
}
