/*
 * Sign-up commands, each holding the entered email: one asks to check it, the other to request an
 * auth link.
 */
package ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands

interface SignUpWithEmailStoreCommand {

    class ValidateEmail(val email: String) : SignUpWithEmailStoreCommand

    class SignUpWithEmail(val email: String) : SignUpWithEmailStoreCommand
}
