package unnamed

/** What the app runs beside the main tabs: when they are created, and once a second after. */
interface MainTabsFeatureDependencies {
    fun onCreate()
    fun onDelayedStart()
}

/**
 * The app's main tabs hooks. The other version's main view model (MainViewModel, CoroutineTask3)
 * shows what each one did there: on creation it offered a ScreenOpenedEvent to an event bus, and a
 * second later it dispatched a tab navigation (TabNavAction). Neither target is in any file of
 * this version, and nothing here reads such an event, so both hooks have nothing to run yet.
 */
class MainTabsFeatureDependenciesImpl : MainTabsFeatureDependencies {
    override fun onCreate() {}

    override fun onDelayedStart() {}
}
