package unnamed

// The direction of this state is always -1.
internal data class InProgressState(
    val latestEvent: GestureEvent,
) : GestureProgress() {
    /**
     * Offsets latestEvent's hash by -31. Equal instances still hash equally because equality
     * depends only on latestEvent.
     */
    override fun hashCode(): Int = latestEvent.hashCode() - 31

    override fun toString(): String = "InProgress(latestEvent=$latestEvent, direction=-1)"
}
