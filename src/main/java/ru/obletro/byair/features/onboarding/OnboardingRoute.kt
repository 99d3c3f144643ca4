/*
 * Wraps OnboardingScreen as a composable lambda taking scope id and bundle.
 */
package ru.obletro.byair.features.onboarding

import android.os.Bundle
import androidx.compose.runtime.Composable

val OnboardingRoute: @Composable (String, Bundle?) -> Unit = { scopeId, bundle ->
    OnboardingScreen(scopeId, bundle)
}
