/*
 * Holds the edit-name dialog's logic: the current text, whether it passes the check chosen by
 * params.textType, and the screen state built from both. The state starts from initialState and is
 * refreshed in init and on each TextChanged event, which sets name, then isValid, then the state.
 * Submit sends the trimmed text as a SubmitResult under params.requestKey and navigates back.
 * Cancel only navigates back, and Dismiss navigates back at most once.
 */
package ru.obletro.byair.features.common_edit_name

import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.common_edit_name.data.EditTripNameViewOutEvent
import ru.obletro.i_user.validation.EmailValidator

import unnamed.navigateBack
import unnamed.CommonEditNameState
import unnamed.ViewModelEvent
import unnamed.AppDeps as VmDeps

class CommonEditNameVm(
    deps: VmDeps,
    val params: CommonEditNameRoute.Params,
    val emailValidator: EmailValidator
) : BaseAppVm<CommonEditNameState, ViewModelEvent>(
    initialState(
        params
    ), deps
) {

    /**
     * Makes the dismissal close the dialog at most once per view model, even when Dismiss arrives
     * again.
     */
    private var submitted: Boolean = false

    var name: String = params.name
    /**
     * Computed from the prefilled name when the view model is created; this check uses the
     * untrimmed length.
     */
    var isValid = when (params.textType) {
        is CommonEditNameRoute.Params.TextType.ValidatedText -> emailValidator.validate(name)
        is CommonEditNameRoute.Params.TextType.RequiredText -> {
            params.allowEmpty || name.length > 0
        }
    }

    init {
        // initialState always sets primaryEnabled to false, so this overwrites it with the
        // computed validity and a valid prefilled name enables the primary button at once.
        updateState { copy(text = name, primaryEnabled = isValid) }
    }

    fun onViewEvent(event: EditTripNameViewOutEvent) {
        when (event) {
            is EditTripNameViewOutEvent.Submit -> {
                // The result is sent before navigation is launched, so a name of " Trip " is
                // delivered as "Trip".
                sendResult(params.requestKey, CommonEditNameRoute.SubmitResult(name.trim()))
                launchSafe { deps.router.navigateBack(true) }
            }
            is EditTripNameViewOutEvent.Cancel -> {
                launchSafe { deps.router.navigateBack(true) }
            }
            is EditTripNameViewOutEvent.TextChanged -> {
                val text = event.text
                // name keeps the untrimmed text, so the field shows exactly what was typed while
                // validation uses the trimmed text.
                name = text
                isValid = when (params.textType) {
                    is CommonEditNameRoute.Params.TextType.ValidatedText -> emailValidator.validate(text.trim())
                    // An optional field stays valid when left empty
                    is CommonEditNameRoute.Params.TextType.RequiredText -> {
                        // For example, " ab " trims to "ab" with length 2, so it is valid; "   "
                        // trims to length 0 and is only valid with allowEmpty.
                        params.allowEmpty || text.trim().length > 0
                    }
                }
                // This runs after name and isValid are updated, so the state shows both.
                updateState { copy(text = name, primaryEnabled = isValid) }
            }
            is EditTripNameViewOutEvent.Dismiss -> {
                if (!submitted) {
                    submitted = true
                    launchSafe { deps.router.navigateBack(true) }
                }
            }
        }
    }

    companion object {
        private fun initialState(
            params: CommonEditNameRoute.Params
        ): CommonEditNameState {
            return CommonEditNameState(
                cancelable = true,
                title = params.title,
                subtitle = params.subtitle,
                debounceMillis = null,
                text = params.name,
                label = params.hint.orEmpty(),
                inputType = when (params.textType) {
                    is CommonEditNameRoute.Params.TextType.ValidatedText -> CommonEditNameState.InputType.Email
                    is CommonEditNameRoute.Params.TextType.RequiredText -> CommonEditNameState.InputType.Text
                },
                footer = null,
                showSecondaryButton = params.hasCancelButton,
                primaryButtonText = params.mainButtonText,
                primaryEnabled = false,
            )
        }
    }

}
