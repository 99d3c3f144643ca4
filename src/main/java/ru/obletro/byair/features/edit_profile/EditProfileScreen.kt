/*
 * Obtains an EditProfileVm through WithKoinScopedVm for accountKey and renders the shared
 * edit-profile screen content with it.
 */
package ru.obletro.byair.features.edit_profile

import android.os.Bundle

import androidx.compose.runtime.Composable

import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun EditProfileScreen(accountKey: String, args: Bundle?) {
    WithKoinScopedVm(
        accountKey,
        vmClass = EditProfileVm::class,
        content = ComposableSingletonsEditProfileScreen.screenContent
    )
}
