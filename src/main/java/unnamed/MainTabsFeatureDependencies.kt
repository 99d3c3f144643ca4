package unnamed

/** What the app runs beside the main tabs: when they are created, and once a second after. */
interface MainTabsFeatureDependencies {
    fun onCreate()
    fun onDelayedStart()
}
