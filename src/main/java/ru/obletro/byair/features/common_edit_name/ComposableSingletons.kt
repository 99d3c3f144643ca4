/*
 * Holds the composable lambdas for the edit-name screen and its navigation route. The screen
 * lambda reads the view model's state, renders CommonEditNameContent inside a TrackableComposable,
 * and turns each view event into view model changes or launched tasks. Text edits update
 * currentText and isValid before mutate is called, so the re-render sees both values.
 */
package ru.obletro.byair.features.common_edit_name

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.common_edit_name.CommonEditNameRoute.Params
import ru.obletro.byair.features.common_edit_name.CommonEditNameRoute.SubmitResult
import ru.obletro.byair.features.common_edit_name.content.CommonEditNameContent
import ru.obletro.byair.features.common_edit_name.data.EditTripNameViewOutEvent
import unnamed.EditNameCancelTask
import unnamed.EditNameDismissTask
import unnamed.EditNameSubmitTask
import unnamed.EditNameVmInitAction
import unnamed.ScreenScope

internal object ComposableSingletons {
    object CommonEditNameScreenKt {

        @JvmStatic
        val screenLambda: @Composable ScreenScope.(CommonEditNameVm) -> Unit = { vm ->
            val state = vm.state.collectAsState().value

            TrackableComposable("CommonEditNameScreen") {
                CommonEditNameContent(
                    state = state,
                    onViewEvent = { viewEvent: EditTripNameViewOutEvent ->
                        when (viewEvent) {
                            is EditTripNameViewOutEvent.Submit -> {
                                // The trimmed text is stored as the result under params.requestKey
                                // before the submit task is launched.
                                vm.setResult(vm.params.requestKey, SubmitResult(vm.currentText.trim()))
                                vm.launchSafe(EditNameSubmitTask(vm, null))
                            }

                            is EditTripNameViewOutEvent.Cancel -> {
                                vm.launchSafe(EditNameCancelTask(vm, null))
                            }

                            is EditTripNameViewOutEvent.TextChanged -> {
                                vm.currentText = viewEvent.text

                                val validateText = when (vm.params.textType) {
                                    is Params.TextType.RequiredText -> {
                                        // With allowEmpty false, an input of "  " trims to "" and
                                        // is marked invalid, while "ab " is valid.
                                        if (vm.params.allowEmpty) true else vm.currentText.trim().isNotEmpty()
                                    }

                                    is Params.TextType.ValidatedText -> {
                                        // The email validator always receives the trimmed text, so
                                        // trailing spaces do not change the result.
                                        vm.emailValidator.validate(vm.currentText.trim())
                                    }
                                }
                                // isValid is set before mutate, so the action runs with the
                                // validity of the newest text.
                                vm.isValid = validateText
                                vm.mutate(EditNameVmInitAction(vm, 0))
                            }

                            is EditTripNameViewOutEvent.Dismiss -> {
                                // isDirty makes the dismiss task launch only on the first Dismiss
                                // event; later events do nothing because the flag is never reset
                                // here.
                                if (!vm.isDirty) {
                                    vm.isDirty = true
                                    vm.launchSafe(EditNameDismissTask(vm, null))
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Passes the route id and optional bundle unchanged to CommonEditNameScreen.
     */
    object CommonEditNameRouteKt {
        @JvmStatic
        val routeLambda: @Composable (String, Bundle?) -> Unit = { id, bundle ->
            CommonEditNameScreen(id, bundle)
        }
    }
}
