package unnamed

import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder

/**
 * Tracks changes of the current locale's language tag and launches an update
 * task when it changes.
 *
 * Lifecycle hooks run in:
 * - onStart → checkLanguageForChanges → triggerLanguageUpdate
 */
public class LanguageTracker(
    /** Coroutine scope for launching async work. */
    public val scope: CoroutineScopeHolder,

    public val settings: LocaleAnalyticsLogger,

    /** Locale provider to read the current locale. */
    public val localeProvider: DeepLinkRouter
) : LifecycleDelegate {

    /** Stores the last seen language tag to detect changes. */
    public var currentLanguageTag: String = localeProvider.currentLocale().toLanguageTag()

    // ---- Lifecycle Hooks ----

    override fun onStart() {
        // Each start compares tags again, so a language changed while stopped is caught on the
        // next start.
        checkLanguageForChanges()
    }

    // ---- Language Check Logic ----

    /**
     * Compares the current language tag with the last tracked one.
     * If different, triggers language update.
     */
    private fun checkLanguageForChanges() {
        val newLanguageTag = localeProvider.currentLocale().toLanguageTag()
        // The tag is captured at construction. A first start with an unchanged locale therefore
        // launches nothing.
        if (newLanguageTag != currentLanguageTag) {
            // The stored tag is updated before launching, so the same change is never reported
            // twice even if the task fails.
            currentLanguageTag = newLanguageTag
            triggerLanguageUpdate()
        }
    }

    // ---- Side Effects ----

    /**
     * Launches the update task in [scope].
     */
    private fun triggerLanguageUpdate() {
        val cause = MultiTaskCoroutine(24, null, this)
        CoroutineLauncher.launch(scope, null, null, cause, 3)
    }
}
