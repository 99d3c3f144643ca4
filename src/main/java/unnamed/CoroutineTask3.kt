/*
 * Runs one of three suspending jobs for MainViewModel, picked by switchId: 0 runs startup, 1
 * follows a cache source, and any other value opens a tab after a delay. Startup restores the
 * saved tab, handles the first launch, loads data and then follows analytics updates. Each job
 * reads and writes the owner's state directly.
 */
package unnamed

import kotlinx.coroutines.delay

class CoroutineTask3(
    private val switchId: Int, private val owner: MainViewModel
) {

    suspend fun run() {
        when (switchId) {
            0 -> first()
            1 -> second()
            else -> third()
        }
    }

    private suspend fun first() {
        // Enum valueOf throws if the stored name matches no MainTab constant.
        val tab = MainTab.valueOf(
            owner.preferences3.read("KeyCurrentTab") as String? ?: owner.friendInfo.defaultTab.name
        )
        owner.selectedTab = tab

        val wasCreatedBefore = owner.preferences3.read("FlagWasCreatedBefore") as Boolean?
        if (wasCreatedBefore == null || !wasCreatedBefore) {
            // The flag is written before the launch, so later runs read true and skip this block.
            owner.preferences3.write(true, "FlagWasCreatedBefore")
            owner.launchTask(CoroutineBlock2(owner.selectedTab, owner, null, 6))
        }
        owner.loadData()

        // collect suspends here until the update flow ends.
        owner.analytics.loadUpdates().collect(MainFlowCollector(owner, 0))
    }

    private suspend fun second() {
        val source = owner.storeProvider.storage.cache.source.observe("")
        WrappedFlow(0, TransformingFlow(source, 15)).collect(MainFlowCollector(owner, 1))
    }

    private suspend fun third() {
        delay(1000)
        val router = owner.navigation.router
        router.commands.dispatch(NavCommand(TabNavAction, NavExtras()))
    }
}
