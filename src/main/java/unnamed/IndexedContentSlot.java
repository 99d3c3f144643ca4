/*
 * Acts as a four-argument item callback that receives a scope, an item index, a composer and
 * change bits, and renders items.get(index) with the stored content function. It first folds the
 * composer's change checks into the dirty bits and skips the whole group if nothing changed.
 * Otherwise kind 0 treats the item as a SectionEntry drawn by ItemRenderer.renderItem, and any
 * other kind treats it as a ListEntry and branches on its subtype. Callbacks handed to children
 * are remembered in the composer, so they keep their identity across recompositions until their
 * inputs change.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IndexedContentSlot
  implements QuadArgFunction {

    public final int kind;
    public final List items;
    public final Function1 content;

    public IndexedContentSlot(int kind, List items, Function1 content) {
        this.kind = kind;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4) {
        switch (this.kind) {
            case 0:
                {
                    ItemScope scope = (ItemScope) paramObject1;
                    int index = ((Number) paramObject2).intValue();
                    Composer composer = (Composer) paramObject3;
                    int changed = ((Number) paramObject4).intValue();
                    int dirty;
                    // Bits 1–2 (mask 6) describe the scope argument, and 0 there means the caller
                    // left it undecided. In that case the composer is asked, and 4 (changed) or 2
                    // (same) is ORed in.
                    if ((changed & 6) == 0) {
                        dirty = (((Composer) composer).changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // The index gets the same treatment in bits 4–5 (mask 0x30): 32 means changed
                    // and 16 means the same.
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                    }
                    // Mask 0x93 keeps bits 0, 1, 4 and 7, so this is false only for exactly 146:
                    // bits 1, 4 and 7 set and bit 0 clear. With changed 128 and both arguments the
                    // same, dirty is 130 | 16 = 146 and a skip is allowed. With changed 0 it is
                    // 18, so the body runs.
                    boolean parametersChanged = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                        // get throws IndexOutOfBoundsException for an index outside the list. A
                        // non-SectionEntry value already fails at this cast, so the instanceof
                        // test below only catches a null entry.
                        SectionEntry entry = (SectionEntry) this.items.get(index);
                        // The fixed keys identify this branch's groups to the composer, and every
                        // start must be matched by an end on the same path.
                        composerImpl.startReplaceableGroup(-1331574138);
                        if (!(entry instanceof SectionEntry)) {
                            throw ValueHelpers.noWhenBranch(1619613981, composerImpl, false);
                        }
                        composerImpl.startReplaceableGroup(1619616505);
                        ItemRenderer.renderItem(entry.state, this.content, null, composer, 0);
                        composerImpl.endReplaceableGroup();
                        composerImpl.endReplaceableGroup();
                    } else {
                        // When nothing changed, the composer keeps this group's earlier output
                        // instead of running the body again.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Uses the same dirty-bit logic as kind 0; only the handling of the item
                    // differs.
                    ItemScope scope = (ItemScope) paramObject1;
                    int index = ((Number) paramObject2).intValue();
                    Composer composer = (Composer) paramObject3;
                    int changed = ((Number) paramObject4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (((Composer) composer).changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                    }
                    boolean parametersChanged = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                        // Each subtype opens its own keyed group, so the composer can tell which
                        // kind of row last occupied this slot.
                        ListEntry entry = (ListEntry) this.items.get(index);
                        composerImpl.startReplaceableGroup(-1267946752);
                        boolean isSpacer = entry instanceof Spacer;
                        EmptyModifier modifier = Modifier.Companion;
                        if (isSpacer) {
                            composerImpl.startReplaceableGroup(-872184487);
                            SpacerHelpers.renderSpacer(modifier, ((Spacer) entry).size, composer, composerImpl, false);
                        } else {
                            boolean isImage = entry instanceof ImageItem;
                            EmptySentinel empty = SharedPool.INSTANCE;
                            Function1 content = this.content;
                            if (isImage) {
                                composerImpl.startReplaceableGroup(-1267780934);
                                ViewModifier fillModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                                OptionList options = ((ImageItem) entry).options;
                                ThemeAccess.current(composer);
                                float spacing = Dimens.mini;
                                // Remembering the callback means recompositions pass the same
                                // ContentCallback instance to renderOptions until content changes
                                // or the slot is empty.
                                boolean contentChanged = composerImpl.changed(content);
                                Object callback = composerImpl.rememberedValue();
                                if (contentChanged || callback == empty) {
                                    callback = new ContentCallback(17, content);
                                    composerImpl.updateRememberedValue(callback);
                                }
                                FlowOperators.renderOptions(options, (Function1) callback, fillModifier, spacing, null, false, false, null, null, composer, 384, 496);
                                composerImpl.endReplaceableGroup();
                            } else if (entry instanceof ButtonItem) {
                                GroupHelpers.startGroup(composerImpl, -1267119952, composer);
                                ViewModifier fillModifier = androidx.compose.foundation.layout.b.e(PaddingHelpers.withPadding(Dimens.mini, 0.0F, 2, modifier), 1.0F);
                                Helpers3.renderButton((ButtonItem) entry, fillModifier, composer, 0);
                                composerImpl.endReplaceableGroup();
                            } else {
                                // A ListEntry that is none of Spacer, ImageItem, ButtonItem or
                                // ToggleItem ends in this throw.
                                if (!(entry instanceof ToggleItem)) {
                                    throw ValueHelpers.noWhenBranch(-872185501, composerImpl, false);
                                }
                                GroupHelpers.startGroup(composerImpl, -1266813331, composer);
                                ViewModifier fillModifier = androidx.compose.foundation.layout.b.e(PaddingHelpers.withPadding(Dimens.mini, 0.0F, 2, modifier), 1.0F);
                                ToggleItem toggleItem = (ToggleItem) entry;
                                ArrowSpec spec = toggleItem.spec;
                                boolean contentChanged = composerImpl.changed(content);
                                // The non-short-circuit | makes both changed calls run every time,
                                // so the composer records the current entry and content on each
                                // pass.
                                boolean anyChanged = composerImpl.changed(entry) | contentChanged;
                                Object onClick = composerImpl.rememberedValue();
                                if (anyChanged || onClick == empty) {
                                    // The handler captures both content and the toggle item, so it
                                    // is rebuilt when either of them changes.
                                    onClick = new ClickHandler2(content, toggleItem, 2);
                                    composerImpl.updateRememberedValue(onClick);
                                }
                                FileRenderHelper.renderArrowButton(spec, (Function0) onClick, fillModifier, false, composer, 0, 8);
                                composerImpl.endReplaceableGroup();
                            }
                        }
                        // Closes the outer group opened before the subtype branches, after each
                        // branch has closed its own group.
                        composerImpl.endReplaceableGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
