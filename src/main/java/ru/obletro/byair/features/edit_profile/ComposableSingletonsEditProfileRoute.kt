/*
 * Holds one composable lambda that passes an account key and optional Bundle to EditProfileScreen.
 */
package ru.obletro.byair.features.edit_profile

import android.os.Bundle

import androidx.compose.runtime.Composable

public object ComposableSingletonsEditProfileRoute {
    public val editProfileRoute: @Composable (String, Bundle?) -> Unit = { accountKey, args ->
            EditProfileScreen(accountKey, args)
        }
}
