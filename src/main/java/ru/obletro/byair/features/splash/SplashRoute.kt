package ru.obletro.byair.features.splash

import android.os.Bundle

import androidx.compose.runtime.Composable

// Route content: opens the splash screen in the given Koin scope
internal val splashRouteContent: @Composable (String, Bundle?) -> Unit = { scopeId, args ->
    SplashScreen(scopeId, args)
}
