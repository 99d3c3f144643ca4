/*
 * Reacts to a change in a sliding panel's visibility by running mutations on the panel state under
 * its mutex. When the panel turns visible after being hidden and resetOnShow is set, it first runs
 * an InitialStateLambda with a target of 1 or 0 taken from the sign of the offset. It then records
 * the visibility in lastVisible and, only while visible, runs a SlideAnimationRunner toward
 * anchor, starting from the current slide value.
 */
package unnamed

class MapStateUpdateCoroutine(
    private val visible: Boolean,
    private val resetOnShow: Boolean,
    private val state: SlidingPanelState,
    private val anchor: AnchorTarget,
    private val animated: Boolean,
    private val velocity: Float,
    private val lastVisible: MutableFlag
) : suspend (CoroutineScopeHolder) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeHolder) {
        if (visible && !(lastVisible.value as Boolean) && resetOnShow) {
            val current = state.currentAnchor.value as AnchorTarget?
            // a pending anchor is never expected here
            if (state.pendingAnchor.value != null) {
                throw ClassCastException()
            }
            val offset = (state.offset.value as Number).toFloat()

            // The condition reduces to the offset being below zero, whatever the current anchor
            // is: an offset of -5 gives a target of 1, and 0 or 3 gives 0.
            val target = if (
                offset < 0f && current == null ||
                current != null && offset < 0f
            ) 1f else 0f

            val latest = state.currentAnchor.value as AnchorTarget?
            val changed = !(target == (state.slideValue.value as Number).toFloat())

            val initialState = InitialStateLambda(state, latest, target, changed, null)

            MutationRunner.runMutation(state.mutex, initialState)
        }

        lastVisible.value = visible
        if (!visible) return

        val slideValue = (state.slideValue.value as Number).toFloat()
        val applyTiming = ApplyTiming.Immediately

        val anchorIndex = state.anchorIndex()

        MutationRunner.runMutation(
            state.mutex,
            SlideAnimationRunner(
                state,
                anchorIndex,
                animated,
                velocity,
                anchor,
                slideValue,
                applyTiming,
                null
            )
        )
    }
}
