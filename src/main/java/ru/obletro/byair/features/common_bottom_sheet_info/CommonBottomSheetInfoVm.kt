package ru.obletro.byair.features.common_bottom_sheet_info

import kotlinx.coroutines.launch
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.uikit.TextSource
import unnamed.CommonBottomSheetInfoResultKey
import unnamed.CommonBottomSheetInfoState
import ru.obletro.byair.features.common_bottom_sheet_info.data.CommonBottomSheetInfoViewOutEvent
import unnamed.AppDeps as VmDeps
import unnamed.ViewModelEvent
import unnamed.navigateBack

/**
 * Initial title, text and button come from the route's params. A null buttonText leaves the state
 * with no button.
 */
class CommonBottomSheetInfoVm(
    deps: VmDeps,
    val params: CommonBottomSheetInfoRoute.CommonBottomSheetInfoParams,
) : BaseAppVm<CommonBottomSheetInfoState, ViewModelEvent>(
    initialState = CommonBottomSheetInfoState(
        title = TextSource.StringSource(text = params.title),
        text = TextSource.StringSource(text = params.description),
        button = params.buttonText
            ?.let { TextSource.StringSource(text = it) }
    ),
    deps = deps
) {

    fun onViewEvent(event: CommonBottomSheetInfoViewOutEvent) {
        when (event) {
            is CommonBottomSheetInfoViewOutEvent.ButtonClick -> {
                // Only a button with a link reports a result and closes the sheet
                params.link?.let { link ->
                    sendResult(CommonBottomSheetInfoResultKey, link)
                    // sendResult is called before the close is launched, so the result is posted
                    // before the sheet closes.
                    launch { deps.router.navigateBack(true) }
                }
            }
            is CommonBottomSheetInfoViewOutEvent.Dismiss -> launch { deps.router.navigateBack(true) }
        }
    }
}
