/*
 * Exposes the survey screen as a (String, Bundle) composable that passes both values through
 * unchanged.
 */
package ru.obletro.byair.features.onboarding.sub_features.survery

import android.os.Bundle
import androidx.compose.runtime.Composable

internal val onboardingSurveyRouteContent: @Composable (String, Bundle) -> Unit = { screenKey, arguments ->
    OnboardingSurveyScreen(screenKey, arguments)
}
