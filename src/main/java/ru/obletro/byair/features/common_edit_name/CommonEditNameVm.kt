package ru.obletro.byair.features.common_edit_name

import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.common_edit_name.data.EditTripNameViewOutEvent
import ru.obletro.i_user.validation.EmailValidator

import unnamed.AirportTipCard.CommonBottomSheetInfoParams
import unnamed.CommonEditNameState
import unnamed.CommonEditNameStateBuilder
import unnamed.CommonEditNameValidateAction
import unnamed.CommonEditNameViewEvent
import unnamed.NavigateBackRoutine
import unnamed.SaveNameRoutine
import unnamed.ShowSubmittedRoutine
import unnamed.StringParcelable
import unnamed.VmDeps

class CommonEditNameVm(
    deps: VmDeps,
    val stateBuilder: CommonEditNameStateBuilder,
    val params: CommonBottomSheetInfoParams,
    val emailValidator: EmailValidator
) : BaseAppVm<CommonEditNameState, CommonEditNameViewEvent>(
    initialState(
        stateBuilder,
        params
    ), deps
) {

    /**
     * Makes ShowSubmittedRoutine launch at most once per view model, even when ScreenShown arrives
     * again.
     */
    private var submitted: Boolean = false

    var name: String = params.name
    /**
     * This is declared before init, so it is already set when the first validate action runs.
     */
    var isValid = when (params.checkIn) {
        is CommonBottomSheetInfoParams.CheckInItem.Email -> emailValidator.validate(name)
        is CommonBottomSheetInfoParams.CheckInItem.Text -> {
            params.isOptional || name.length > 0
        }
    }

    init {
        perform(CommonEditNameValidateAction(this))
    }

    fun onViewEvent(event: EditTripNameViewOutEvent) {
        when (event) {
            is EditTripNameViewOutEvent.SaveClick -> {
                // The result is trimmed: "  ab " is sent as "ab".
                sendResult(StringParcelable(name.trim()), params.resultKey)
                launch(SaveNameRoutine(this, null))
            }
            is EditTripNameViewOutEvent.BackClick -> {
                launch(NavigateBackRoutine(this, null))
            }
            is EditTripNameViewOutEvent.NameChanged -> {
                val text = event.text
                name = text
                // Input is trimmed before the check, so whitespace-only text fails a required Text
                // field.
                isValid = when (params.checkIn) {
                    is CommonBottomSheetInfoParams.CheckInItem.Email -> emailValidator.validate(text.trim())
                    // An optional field stays valid when left empty
                    is CommonBottomSheetInfoParams.CheckInItem.Text -> {
                        params.isOptional || text.trim().length > 0
                    }
                }
                // This runs after name and isValid are updated, because the action is given this
                // view model.
                perform(CommonEditNameValidateAction(this))
            }
            is EditTripNameViewOutEvent.ScreenShown -> {
                if (!submitted) {
                    submitted = true
                    launch(ShowSubmittedRoutine(this, null))
                }
            }
        }
    }

    companion object {
        /**
         * This lives in the companion because it runs inside the superclass constructor call,
         * before any instance property is initialised.
         */
        private fun initialState(
            stateBuilder: CommonEditNameStateBuilder,
            params: CommonBottomSheetInfoParams
        ): CommonEditNameState {
            val name = params.name
            return CommonEditNameState(
                title = stateBuilder.info.title,
                subTitle = stateBuilder.info.subtitle,
                name = name,
                formattedName = stateBuilder.format(name),
                saveDisabled = false,
                value = name,
                maxLength = when (val it = stateBuilder.info.cancelled) {
                    is CommonBottomSheetInfoParams.CancelledItem.Amount -> it.value
                    else -> null
                },
                isRequired = stateBuilder.info.isRequired,
                isEditable = stateBuilder.info.isEditable,
                hint = stateBuilder.info.hint,
                inputType = when (stateBuilder.info.checkIn) {
                    is CommonBottomSheetInfoParams.CheckInItem.Email -> CommonEditNameState.InputType.Email
                    is CommonBottomSheetInfoParams.CheckInItem.Text -> CommonEditNameState.InputType.Text
                }
            )
        }
    }

}
