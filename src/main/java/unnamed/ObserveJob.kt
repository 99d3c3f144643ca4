package unnamed

// Mode 0 collects the owner's search changes, any other mode writes the owner's flag.
class ObserveJob(
    val owner: LocationOwner,
    val mode: Int
): suspend () -> Unit {
    override suspend fun invoke() {
        when (this.mode) {
            0 -> {
                val owner = this.owner
                val changes = owner.searchInteractor.observeSearchTextChanges()
                val collector = EventCollector(owner, 28)
                // The collect call suspends until the search change flow completes, so this job
                // does not return while it is observing.
                changes.collect(collector)
            }
            else -> {
                val flag = this.owner.preferences.flag
                // This mode writes the flag once and returns straight away.
                ColorScheme.update(flag, true)
            }
        }
    }
}
