/*
 * Turns sign-up messages into view state, events and commands for the Google and Apple sign-in
 * flows, skipping and errors, writing everything into the slice passed to update. The only state
 * of its own is isLoading, and every state write goes through emitState, which rebuilds the view
 * state from that flag. Launching a flow sets the flag and emits; failures clear it and emit,
 * while successful results send events without touching the flag. Analytics calls go through track
 * with numeric event codes.
 */
package unnamed

import ru.obletro.byair.features.sign_up.store.commands.SignUpStoreCommand
import ru.obletro.i_auth.use_case.SignInWithAppleUseCase
import ru.obletro.i_auth.use_case.SignInWithGoogleUseCase

class SignUpStoreUpdate(
    scope: CoroutineScopeHolder,
    tracker: AppStartupTracker,
    private val stateMapper: SignInOptionsBuilder,
    private val flowSource: ShareFlightSignUpArgs,
) : BaseStore<Unit, SignUpRequest, SignUpState, SignUpViewEvent, SignUpStoreCommand, SignUpViewState>(scope, tracker) {

    /**
     * isLoading is set when a Google or Apple flow is launched, and cleared by ResetLoading, a
     * missing hosted domain on retry, or a failed result.
     */
    private var isLoading: Boolean = false

    override fun update(slice: SliceResult<SignUpViewState, SignUpViewEvent, SignUpStoreCommand>, msg: SignUpRequest) {
        when (msg) {
            is ResetLoading -> {
                isLoading = false
                emitState(slice)
            }

            is RetryOauthResult -> {
                // A retry after an OAuth consent step relaunches the Google flow with the returned
                // domain; without a domain, it clears loading and sends an error with an empty
                // message.
                val hostedDomain = msg.hostedDomain
                if (hostedDomain != null) {
                    launchGoogleFlow(slice, hostedDomain)
                } else {
                    isLoading = false
                    emitState(slice)
                    slice.events(SignUpViewEvent.ErrorResult(RuntimeException("")))
                }
            }

            is AccountPickerResult -> {
                // Handled the same way as RetryOauthResult: a present domain relaunches the Google
                // flow, and a missing one ends loading with an error.
                val hostedDomain = msg.hostedDomain
                if (hostedDomain != null) {
                    launchGoogleFlow(slice, hostedDomain)
                } else {
                    isLoading = false
                    emitState(slice)
                    slice.events(SignUpViewEvent.ErrorResult(RuntimeException("")))
                }
            }

            is StartGoogle -> {
                Logger.d("SignUpStoreUpdate: start google")
                track(AuthTrackEvent(21))

                // The first Google attempt passes no hosted domain; one is supplied only on the
                // retry and account picker paths.
                launchGoogleFlow(slice, null)
            }

            is StartApple -> {
                Logger.d("SignUpStoreUpdate: start apple")
                track(AuthTrackEvent(18))

                // The launch command is queued before the state is emitted with loading on.
                slice.commands(SignUpStoreCommand.LaunchAppleFlow())
                isLoading = true
                emitState(slice)
            }

            is SkipSignUp -> {
                track(AuthTrackEvent(20))
                // Skipping sends only an event and leaves isLoading as it is.
                slice.events(SignUpViewEvent.SkipSignIn())
            }

            is AppleResult -> {
                Logger.d("SignUpStoreUpdate: AppleResult=${msg.value}")
                when (val result = msg.value) {
                    is SuccessResult -> {
                        // On success, isLoading is not reset; the slice gets a SignedIn state and
                        // a success event.
                        track(AuthTrackEvent(19))
                        slice.events(
                            SourceWrapper2(SignUpState.SignedIn()),
                            SignUpViewEvent.SuccessfulSignIn(),
                        )
                    }

                    is ErrorResult -> {
                        val err = result.error
                        // A user cancellation only sets an error state, with no ErrorResult event
                        // and no tracking; both branches then clear loading.
                        if (err is SignInWithAppleUseCase.Error.UserCancelled) {
                            slice.events(
                                SourceWrapper2(SignUpState.Error(RuntimeException(err.message))),
                            )
                        } else {
                            track(ErrorTrackEvent(err.message ?: "Unknown error", 5))
                            slice.events(
                                SourceWrapper2(SignUpState.Error(RuntimeException(err.message))),
                                SignUpViewEvent.ErrorResult(err),
                            )
                        }
                        isLoading = false
                        emitState(slice)
                    }
                }
            }

            is GoogleResult -> {
                Logger.d("SignUpStoreUpdate: GoogleResult=${msg.value}")
                when (val result = msg.value) {
                    is SuccessResult -> {
                        Logger.d("SignUpStoreUpdate: GoogleResult=success")
                        track(AuthTrackEvent(22))
                        slice.events(
                            SourceWrapper2(SignUpState.SignedIn(result.data)),
                            SignUpViewEvent.SuccessfulSignIn(),
                        )
                    }

                    is ErrorResult -> {
                        Logger.d("SignUpStoreUpdate: GoogleResult error=${result.error}")
                        when (val err = result.error) {
                            is SignInWithGoogleUseCase.Error.StartScopesRequestIntent -> {
                                // When a pending intent is present, its intent sender is sent for
                                // the view to start, and isLoading stays true in this branch.
                                err.pendingIntent?.let { pI ->
                                    Logger.d("SignUpStoreUpdate: StartScopesRequestIntent. has intent")
                                    slice.events(
                                        SignUpViewEvent.RetryOauth(pI.intentSender),
                                    )
                                } ?: run {
                                    Logger.d("SignUpStoreUpdate: StartScopesRequestIntent. no intent")
                                    slice.events(
                                        SourceWrapper2(SignUpState.Error(RuntimeException(err.message))),
                                        SignUpViewEvent.ErrorResult(err),
                                    )
                                    isLoading = false
                                    emitState(slice)
                                }
                            }

                            is SignInWithGoogleUseCase.Error.GenericSignInFlowError -> {
                                // Generic flow errors report the error without tracking.
                                Logger.d("SignUpStoreUpdate: StartScopesRequestIntent. no retry intent")
                                slice.events(
                                    SourceWrapper2(SignUpState.Error(RuntimeException(err.message))),
                                    SignUpViewEvent.ErrorResult(err),
                                )
                                isLoading = false
                                emitState(slice)
                            }

                            else -> {
                                // Other errors are tracked with code 6, and here the ErrorResult
                                // event is sent before the error state, which is the reverse of
                                // the other error branches.
                                track(ErrorTrackEvent(err.message ?: "Unknown error", 6))
                                slice.events(
                                    SignUpViewEvent.ErrorResult(err),
                                    SourceWrapper2(SignUpState.Error(RuntimeException(err.message))),
                                )
                                isLoading = false
                                emitState(slice)
                            }
                        }
                    }
                }
            }

            is SignUpRequest.RequestFlowSource -> {
                // Emits a sign-in flow source together with a success event; isLoading is left
                // unchanged.
                val source = SignUpInput.SignInFlowSource()
                slice.events(SourceWrapper2(source), SignUpViewEvent.SuccessfulSignIn())
            }

            is SignUpRequest.ClearError -> {
                slice.events(SignUpViewEvent.ClearError())
            }
        }
    }

    private fun launchGoogleFlow(
        slice: SliceResult<SignUpViewState, SignUpViewEvent, SignUpStoreCommand>,
        hostedDomain: String?,
    ) {
        // isAuthClaimed is true only when the account in flowSource is an ExistingAccount, and it
        // is sent along with the hosted domain.
        val isAuthClaimed = flowSource.account is ExistingAccount
        slice.commands(SignUpStoreCommand.LaunchGoogleFlow(hostedDomain, isAuthClaimed))
        isLoading = true
        emitState(slice)
    }

    private fun emitState(slice: SliceResult<SignUpViewState, SignUpViewEvent, SignUpStoreCommand>) {
        // The view state is rebuilt from isLoading alone, so state changes take effect only
        // through this call.
        slice.state = stateMapper.buildOptions(isLoading)
    }
}
