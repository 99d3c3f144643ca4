package unnamed

class SettingsFlowCollector(
    private val kind: Int,
    private val owner: ImageRequestStore
) {

    /**
     * Collects the owner's state flow (kind 0) or the changes of its source (any other kind)
     * into an [OwnerFlowCollector] of the same kind.
     */
    suspend fun collectSettings()=
        when(kind){
            // Kind 0 watches the state flow; every other kind maps to collector kind 1, so kinds
            // above 1 behave like 1.
            0->observeFlow(owner.stateFlow).collect(OwnerFlowCollector(owner, 0))
            else->observeFlow(owner.source.changes()).collect(OwnerFlowCollector(owner, 1))
        }
}
