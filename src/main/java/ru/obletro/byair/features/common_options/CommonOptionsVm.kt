/*
 * Holds the options sheet's state and reacts to its view events. The route's OptionsParams become
 * the initial CommonOptionsState. Selecting an option sends a SelectedOption result under the
 * params' requestKey and then closes the sheet, while dismissing only closes it.
 */
package ru.obletro.byair.features.common_options

import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.common_options.data.CommonOptionsViewOutEvent
import ru.obletro.uikit.TextSource
import unnamed.AppDeps
import unnamed.ViewModelEvent
import unnamed.CloseOptionsSheet
import unnamed.CommonOptionsState
import unnamed.DialogStateBuilder
import unnamed.OptionUiModel

/**
 * Each Option is copied field by field into OptionData. badgeCount becomes badge text only when it
 * is positive: 3 becomes "3", and 0 or a negative count gives no badge.
 */
class CommonOptionsVm(
    deps: AppDeps,
    stateBuilder: DialogStateBuilder,
    val params: CommonOptionsRoute.OptionsParams,
) : BaseAppVm<CommonOptionsState, ViewModelEvent>(
    initialState = CommonOptionsState(
        selectedOptionId = params.selectedId,
        options = params.options.map { option ->
            OptionUiModel.OptionData(
                id = option.id,
                text = option.text,
                subtitle = option.subtitle,
                highlighted = option.highlighted,
                iconRes = option.iconRes,
                recommended = option.recommended,
                badge = option.badgeCount
                    .takeIf { it > 0 }
                    ?.let { TextSource.StringSource(it.toString()) },
                dismissOnSelect = option.dismissOnSelect,
                addDivider = option.hasDivider,
            )
        },
    ),
    deps = deps,
) {

    fun onViewEvent(event: CommonOptionsViewOutEvent) {
        when (event) {
            is CommonOptionsViewOutEvent.Dismiss -> {
                // A dismiss sends no result under requestKey.
                launchSafe(CloseOptionsSheet(this))
            }

            is CommonOptionsViewOutEvent.OptionSelected -> {
                // The result carries only the chosen option id and is sent before the close is
                // launched.
                sendResult(
                    key = params.requestKey,
                    result = CommonOptionsRoute.SelectedOption(event.optionId),
                )
                launchSafe(CloseOptionsSheet(this))
            }
        }
    }
}
