/*
 * Holds the sign-up-with-email screen state in four private fields and reacts to events. UI events
 * store the email or send validation and sign-up commands, and the result events from those
 * commands update validity, loading and success. After each state change, updateState builds the
 * model from all four fields and assigns it to the sink's state. Navigation and errors go out as
 * effects.
 */
package unnamed

import ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands.SignUpWithEmailStoreCommand

class SignUpWithEmailStoreImpl(
    coroutineScopeHolder: CoroutineScopeHolder,
    errorLogger: AppStartupTracker,
    private val signUpWithEmailModelFactory: SignUpAppleStore
) : BaseStore<SignUpWithEmailEvent, SignUpWithEmailStoreCommand, Effect<String, String?, Boolean>>(
    coroutineScopeHolder, errorLogger
) {
    private var email = ""
    private var isLoading = false
    private var isEmailValid = false
    private var isSuccess = false

    override fun onEvent(
        sink: CommandSink,
        event: SignUpWithEmailEvent
    ) {
        when (event) {
            is SignUpWithEmailResultEvent -> when (event) {
                is EmailValidated -> {
                    if (event.email == email) {
                        isEmailValid = event.isValid
                        updateState(sink)
                    }
                }

                is SignUpCompleted -> {
                    // Loading ends on both success and failure, and the state is updated once
                    // after the result branch.
                    isLoading = false
                    when (val result = event.result) {
                        is SuccessResult -> {
                            isSuccess = true
                            postAction(StoreAction(24))
                        }

                        is CallFailure -> sink.sendEffects(arrayOf(ShowSignUpError(result.exception)))
                    }

                    updateState(sink)
                }
            }

            is SignUpWithEmailUiEvent -> when (event) {
                is SignUpClicked ->
                    if (isEmailValid) {
                        // Sign-up is requested only after validation has marked the current email
                        // valid, and the loading flag is set right after the command is sent.
                        sink.sendCommands(
                            arrayOf(
                                SignUpWithEmailStoreCommand.SignUpWithEmail(email)
                            )
                        )

                        isLoading = true
                        updateState(sink)
                    }

                is TermsClicked ->
                    sink.sendEffects(arrayOf(OpenTerms()))

                is EmailChanged -> {
                    email = event.email
                    sink.sendCommands(arrayOf(SignUpWithEmailStoreCommand.ValidateEmail(event.email)))
                    updateState(sink)
                }

                is BackClicked -> sink.sendEffects(arrayOf(NavigateBack()))
                is LoginClicked -> sink.sendEffects(arrayOf(OpenLogin()))
            }
        }
    }

    fun updateState(sink: CommandSink) {
        sink.state = signUpWithEmailModelFactory.createModel(
            email = email,
            isLoading = isLoading,
            isEmailValid = isEmailValid,
            isSuccess = isSuccess
        )
    }
}
