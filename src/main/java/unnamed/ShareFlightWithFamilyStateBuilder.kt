package unnamed

import android.content.res.Resources
import com.norraren.android.R
import ru.obletro.uikit.TextSource

/**
 * Builds the share-with-family screen's states; every state keeps the toolbar of the one before.
 */
class ShareFlightWithFamilyStateBuilder(val resourceProvider: Resources) {

    fun buildLoadingState(state: ShareFlightWithFamilyState): ShareFlightWithFamilyState =
        ShareFlightWithFamilyState.Loading(state.title)

    fun buildError(state: ShareFlightWithFamilyState): ShareFlightWithFamilyState =
        ShareFlightWithFamilyState.Error(
            state.title,
            AppErrorModel(
                TextSource.ResourceIdSource(R.string.error_common_title),
                TextSource.ResourceIdSource(R.string.error_common_text),
                ButtonState(TextSource.ResourceIdSource(R.string.error_common_action)),
            ),
        )

    fun buildState(
        oldState: ShareFlightWithFamilyState,
        data: List<UiItem>,
        inProgress: Boolean,
    ): ShareFlightWithFamilyState = ShareFlightWithFamilyState.Content(oldState.title, data, inProgress)
}
