/*
 * Suspending pager action chosen by kind: 0 waits for a layout pass and snaps straight to the
 * clamped page, and any other value animates to the page.
 */
package unnamed

class PageScrollLambda(
    val state: PagerScrollState,
    val page: Int,
    val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                state.awaitLayoutPass()
                val fraction = 0.0
                if (!(-0.5 <= fraction) || !(fraction <= 0.5)) {
                    Preconditions.reportInvalidArgument("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                state.snapToPosition(0.0f, state.clampPage(page), true)
            }
            else -> {
                // Animates with a tween of 450 only when the pager is not already resting exactly
                // on the page; for example, page 3 with offset 0.0 does nothing.
                val currentPage = (state.scrollPosition.currentPage as IntStateHolder).readInt()
                if (currentPage != page || (state.scrollPosition.pageOffset as FloatStateHolder).readFloat() != 0.0f) {
                    val spec = AnimationSpecs.tween(450, easing = Easings.standard)
                    state.animateScrollToPage(page, spec)
                }
            }
        }
    }
}
