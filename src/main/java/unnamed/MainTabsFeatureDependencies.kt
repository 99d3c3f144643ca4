package unnamed

/**
 * What the app runs beside the main tabs (when they are created, and once a second after), and
 * the route that each tab shows inside them.
 */
interface MainTabsFeatureDependencies {
    fun onCreate()
    fun onDelayedStart()

    /** The route that [tab] shows inside the main tabs whose scope is [parentId]; null while the tab has none. */
    fun tabRoute(tab: MainTab, parentId: String): BaseRoute?
}

/**
 * The route of one tab of the main tabs, made for the main tabs' scope (the parent id that the
 * my flights and settings tab routes take). A tab's feature declares one in Koin; the main tabs
 * take them all.
 */
class MainTabRoute(val tab: MainTab, val create: (parentId: String) -> BaseRoute)

/**
 * The app's main tabs hooks. The other version's main view model (MainViewModel, CoroutineTask3)
 * shows what each one did there: on creation it offered a ScreenOpenedEvent to an event bus, and a
 * second later it dispatched a tab navigation (TabNavAction). Neither target is in any file of
 * this version, and nothing here reads such an event, so both hooks have nothing to run yet.
 * A tab's route is the one that the tab routes declared in Koin give it.
 */
class MainTabsFeatureDependenciesImpl(private val routes: List<MainTabRoute>) : MainTabsFeatureDependencies {
    override fun onCreate() {}

    override fun onDelayedStart() {}

    override fun tabRoute(tab: MainTab, parentId: String): BaseRoute? =
        routes.firstOrNull { it.tab == tab }?.create?.invoke(parentId)
}
