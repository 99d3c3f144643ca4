package unnamed

/**
 * Pager action selected by [kind]: 0 scrolls to the previous page, 1 to the next page,
 * anything else runs a default-priority scroll.
 */
class PageScrollContinuation(
    val kind: Int,
    val pager: PagerController
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        when (kind) {
            0 -> {
                // Previous page only if the current index minus one stays at or above zero; on
                // page 0 nothing happens.
                if ((pager.scrollPosition.currentPage as IntHolder).intValue() - 1 >= 0) {
                    pager.animateScrollToPage((pager.scrollPosition.currentPage as IntHolder).intValue() - 1)
                }
            }
            1 -> {
                // Next page only while the index plus one stays below pageCount; the last page
                // does nothing.
                if ((pager.scrollPosition.currentPage as IntHolder).intValue() + 1 < pager.pageCount()) {
                    pager.animateScrollToPage((pager.scrollPosition.currentPage as IntHolder).intValue() + 1)
                }
            }
            else -> {
                // This fallback ignores the current page.
                pager.scroll(ScrollPriority.Default, ScrollStep(2, null, 7))
            }
        }
    }
}
