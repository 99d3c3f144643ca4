/*
 * Refreshes the analytics locale properties when the system locale has changed between starts.
 * onStart compares the current language tag with the last one seen. Only when they differ does it
 * record the new tag and launch the update use case in the given scope.
 */
package ru.obletro.byair.domain.analytics

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.LocaleProvider
import unnamed.LifecycleDelegate

class LocaleAnalyticsLifecycleDelegate(
    private val scope: CoroutineScope,
    private val updateAnalyticsLocaleUseCase: UpdateAnalyticsLocaleUseCase,
    private val localeProvider: LocaleProvider
) : LifecycleDelegate {

    /**
     * This is seeded at construction, so an onStart with an unchanged locale triggers no update.
     */
    private var lastKnownSystemLocale: String = localeProvider.currentLocale().toLanguageTag()

    override fun onCreate(owner: LifecycleOwner) = Unit
    override fun onStart(owner: LifecycleOwner) {
        val currentSystemLocale = localeProvider.currentLocale().toLanguageTag()
        if (currentSystemLocale == lastKnownSystemLocale) return
        lastKnownSystemLocale = currentSystemLocale
        scope.launch { updateAnalyticsLocaleUseCase.invoke() }
    }
    override fun onResume(owner: LifecycleOwner) = Unit
    override fun onPause(owner: LifecycleOwner) = Unit
    override fun onStop(owner: LifecycleOwner) = Unit
    override fun onDestroy(owner: LifecycleOwner) = Unit
}
