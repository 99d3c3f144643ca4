package ru.obletro.byair.features.common_bottom_sheet_info

import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.uikit.TextSource
import unnamed.ButtonAction
import unnamed.CommonBottomSheetInfoResultKey
import unnamed.CommonBottomSheetInfoState
import unnamed.CommonBottomSheetInfoStateBuilder
import unnamed.CommonBottomSheetInfoViewOutEvent
import unnamed.VmDeps
import unnamed.ViewEvent

/**
 * Initial title, text and button come from stateBuilder.params, not from the params argument. A
 * null buttonText leaves the state with no button.
 */
class CommonBottomSheetInfoVm(
    deps: VmDeps,
    stateBuilder: CommonBottomSheetInfoStateBuilder,
    val params: AirportTipCard.CommonBottomSheetInfoParams,
) : BaseAppVm<CommonBottomSheetInfoState, ViewEvent>(
    initialState = CommonBottomSheetInfoState(
        title = TextSource.StringSource(value = stateBuilder.params.title()),
        text = TextSource.StringSource(value = stateBuilder.params.description()),
        button = stateBuilder.params.buttonText()
            ?.let {
                ButtonAction(
                    text = TextSource.StringSource(value = it)
                )
            }
    ),
    deps = deps
) {

    fun onViewEvent(event: CommonBottomSheetInfoViewOutEvent) {
        when (event) {
            is CommonBottomSheetInfoViewOutEvent.ButtonClick -> {
                // Only a button with a link reports a result and closes the sheet
                params.link?.let { link ->
                    sendResult(CommonBottomSheetInfoResultKey, link)
                    // sendResult is called before close() is launched, so the result is posted
                    // before the sheet closes.
                    launch { close() }
                }
            }
            is CommonBottomSheetInfoViewOutEvent.Dismiss -> launch { close() }
        }
    }
}
