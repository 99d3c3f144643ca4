/*
 * A closed set of three message-less failure kinds, so a when over them needs no else branch.
 */
package ru.obletro.i_auth.use_case

sealed class AuthGoogleForEmailError: Throwable() {

    class AlreadyConnected: AuthGoogleForEmailError()
    class LimitReached(): AuthGoogleForEmailError()
    class ProviderAccess: AuthGoogleForEmailError()
}
