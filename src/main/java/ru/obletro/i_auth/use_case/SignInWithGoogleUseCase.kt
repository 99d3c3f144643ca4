package ru.obletro.i_auth.use_case

import android.app.PendingIntent

class SignInWithGoogleUseCase {

    sealed class Error(message: String) : Throwable(message) {
        /**
         * Carries a PendingIntent for the caller; its message is always empty.
         */
        class StartScopesRequestIntent(val pendingIntent: PendingIntent) : Error("")
        class GenericSignInFlowError : Error("")
    }
}
