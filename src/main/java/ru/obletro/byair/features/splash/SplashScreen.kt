/*
 * Shows the splash screen by getting a SplashVm through WithKoinScopedVm for scopeId and handing
 * its current state to SplashContent at full size.
 */
package ru.obletro.byair.features.splash

import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.splash.content.SplashContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
internal fun SplashScreen(scopeId: String, args: Bundle?) {
  WithKoinScopedVm(scopeId, SplashVm::class) { vm ->
    val state = vm.state.collectAsState()
    TrackableComposable("SplashScreen") {
      SplashContent(
        state = state.value,
        modifier = Modifier.fillMaxSize(),
      )
    }
  }
}
