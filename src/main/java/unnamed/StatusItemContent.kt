/*
 * Renders the content for one status key inside a status sheet. When the sheet's current value
 * equals its target, the call first launches a refresh on coroutineScope. If the key has no item,
 * the call produces an empty group. Otherwise it binds a remembered callback for that key and
 * draws the item with colorScheme.
 */
package unnamed

import kotlinx.coroutines.launch

class StatusItemContent(
    val sheetState: StatusSheetState,
    val coroutineScope: ResultSource,
    val itemContents: StatusItemMap,
    val colorScheme: StatusColors
) : NavigationTarget<StatusContentScope, String> {
    override fun invoke(
        animatedContent: StatusContentScope,
        statusKey: String,
        composer: UiComposer,
        changed: Int
    ): Unit {
        val isSettled = sheetState.currentValue() == sheetState.targetState.value
        if (isSettled) {
            coroutineScope.launch(coroutineScope.scopeContext) {
                // Inside this branch isSettled is true, so refresh always receives false.
                coroutineScope.refresh(!isSettled)
            }
        }
        val item = itemContents[statusKey]
        val composerImpl = composer as UiComposerImpl
        if (item == null) {
            composerImpl.startReplaceGroup(-1650396578)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1650396577)
            // The callback is recreated only when the status key changes
            val invalid = ((changed and 0x70 xor 0x30) > 32 && composerImpl.changed(statusKey)) ||
                (changed and 0x30) == 32
            var callback = composerImpl.rememberedValue()
            if (invalid || callback == ComposerSlots.Empty) {
                callback = StatusKeyCallback(itemContents, statusKey, 0)
                composerImpl.updateRememberedValue(callback)
            }
            @Suppress("UNCHECKED_CAST")
            StatusItemEffects.bindKey(statusKey, callback as (String) -> Unit, composer)
            StatusItemViews.itemContent(
                colorScheme,
                item,
                composer,
                64
            )
            composerImpl.end(false)
        }
    }
}
