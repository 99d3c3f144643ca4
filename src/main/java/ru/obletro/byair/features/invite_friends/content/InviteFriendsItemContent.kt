/*
 * Renders one row of the invite-friends list for a given index, taking the lazy item scope, the
 * composer and change flags directly. It records whether scope and index changed and skips the
 * body when shouldExecute allows. Otherwise it picks a layout by the item's ListItem2 subtype,
 * inside replace groups, with trace events while tracing is on. The instance holds the items and
 * callback, so one object serves every index.
 */
@file:OptIn(InternalComposeApi::class)

package ru.obletro.byair.features.invite_friends.content

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.AnnotatedRowText
import unnamed.InviteFriendsViewEvent
import unnamed.ListItem2
import unnamed.ListTextColor

class InviteFriendsItemContent(
    val items: List<ListItem2>,
    val onViewEvent: (InviteFriendsViewEvent) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changedFlags: Int) {
        var dirty = changedFlags
        // The composer is asked about scope only when bits 0x6 of changedFlags are clear, ORing 4
        // if it changed and 2 if not. Bits 0x30 are handled the same way for index, with 32 or 16.
        if ((changedFlags and 0x6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The first argument is false only when dirty and 0x93 is exactly 146. Example:
        // changedFlags 0 with scope and index unchanged gives dirty 2 or 16 = 18. Since 18 and
        // 0x93 is 18, true is passed.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)",
                )
            }
            // items[index] throws IndexOutOfBoundsException for an index outside items, so the
            // caller must keep index within its size.
            val item = items[index]
            composer.startReplaceGroup(1790842675)
            if (item is ListItem2.Plain) {
                composer.startReplaceGroup(1792877514)
                plainItem(item = item, modifier = Modifier.fillMaxWidth())
                composer.endReplaceGroup()
            } else if (item is ListItem2.Annotated) {
                composer.startReplaceGroup(1790841930)
                AnnotatedRowText(text = item.text, modifier = Modifier)
                composer.endReplaceGroup()
            } else if (item is ListItem2.TwoTexts) {
                composer.startReplaceGroup(1791317687)
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    val txtRight = item.right
                    Text(
                        text = item.left.stringText(),
                        color = ListTextColor.current(),
                        style = getLocalTypography().rowLabel,
                    )
                    // The weight(1f) spacer and right text appear only when right is non-null; the
                    // spacer takes the leftover width, pushing the value to the row's end. Both
                    // paths open a group, so the following endReplaceGroup always has a match.
                    if (txtRight != null) {
                        composer.startReplaceGroup(-1300503454)
                        Spacer(Modifier.weight(1.0f))
                        Text(
                            text = txtRight.stringText(),
                            color = ListTextColor.current(),
                            style = getLocalTypography().rowValue,
                        )
                    } else {
                        composer.startReplaceGroup(-1304873679)
                    }
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else if (item is ListItem2.Action) {
                composer.startReplaceGroup(1790998201)
                actionItem(
                    item = item,
                    onViewEvent = onViewEvent,
                    modifier = Modifier.fillMaxWidth(),
                )
                composer.endReplaceGroup()
            } else if (item is ListItem2.Button) {
                composer.startReplaceGroup(1792325590)
                buttonItem(
                    item = item,
                    onViewEvent = onViewEvent,
                    modifier = Modifier.fillMaxWidth(),
                )
                composer.endReplaceGroup()
            } else if (item is ListItem2.ListItemDivider) {
                composer.startReplaceGroup(1792626476)
                dividerItem(item = item, modifier = Modifier.fillMaxWidth())
                composer.endReplaceGroup()
            } else {
                // Any other subtype opens and closes an empty group and then throws
                // NoWhenBranchMatchedException, so a new ListItem2 subtype needs its own branch
                // above.
                composer.startReplaceGroup(1720337104)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When execution is skipped, the composer keeps the content emitted earlier for this
            // group.
            composer.skipToGroupEnd()
        }
    }
}
