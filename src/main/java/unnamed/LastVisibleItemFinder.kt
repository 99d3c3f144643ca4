package unnamed

import kotlin.sequences.map

class LastVisibleItemFinder(
    private val owner: SnapPositionState
) : () -> VisibleItem? {

    // Last visible item whose offset does not exceed the owner's threshold
    override operator fun invoke(): VisibleItem? {
        return owner.listState.layoutInfo.visibleItemsInfo
            .asSequence()
            .map(ItemInfoMappers.toVisibleItem)
            .lastOrNull { it.offset() <= owner.thresholdOf.invoke(owner, it) }
    }
}
