/*
 * Renders a vertical list of entries with Compose. ItemsColumn builds a padded column node, walks
 * the items, places a divider before each item after the first, and hands every entry to ListItem.
 * ListItem picks a branch by the entry's runtime type, remembers a click action wrapping the
 * shared callback, and calls ItemCard with per-type loading, enabled and color arguments. ItemCard
 * lays out a clickable row of StatusLabel, a spacer, the entry text and a trailing slot. Each
 * function builds a dirty bitmask from its changed flags so it can skip work when inputs are
 * unchanged. Each also registers a restart lambda that holds its arguments so the composer can run
 * it again.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ItemListContent2 {

    /**
     * Passed with Modifier.Companion to the helper that builds the status icon's modifier in
     * StatusLabel; the progress indicator shown while loading does not receive it.
     */
    public static final float IconSize = 24;
    /**
     * Thickness handed to the divider drawn between consecutive rows in ItemsColumn.
     */
    public static final float DividerThickness = 1;

    /**
     * Emits one column node holding the entries of items in iteration order; function1 is the
     * click callback shared by every row and reaches the rows only through ListItem, which wraps
     * it per entry type.
     */
    public static final void ItemsColumn(ItemList items, Function1 function1, Modifier chainableElement, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1101702818);
        // Each parameter owns a bit pair: 4 or 2 for items, 32 or 16 for the callback, 256 or 128
        // for the modifier, so 0x93 masks the low "changed" bit of each pair plus the force bit.
        int dirty = (composerImpl.changed(items) ? 4 : 2) | changedFlags | (composerImpl.changed(chainableElement) ? 256 : 128);
        // Items and the modifier are always compared, but the callback is compared only when the
        // caller left its bits at zero; otherwise the caller's bits stand.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        // 0x93 keeps bits 1, 2, 16 and 128, and the result equals 146 (2 | 16 | 128) only when all
        // three parameters report unchanged and bit 0 is clear; a single changed parameter, say
        // items giving 4 instead of 2, drops bit 2 and makes the first argument true.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ((SizeConstants) LocalSizes.current(composerImpl)).getClass();
            Modifier columnModifier = ComposableUtils.composeModifier(
                    BaseHandle.padding(chainableElement, SizeConstants.spacing16),
                    ComposerGroups.currentLayoutDirection(composerImpl),
                    CoroutineUtils2.defaultDispatcher);
            // Top arrangement with start alignment stacks the children vertically and aligns them
            // to the leading edge.
            ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeOps.constructor;
            // The first composition creates the node from the constructor, and later passes reuse
            // the existing node; either way the setters below then push the current measure
            // policy, locals, key hash and modifier onto it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, UiNodeOps.setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap, UiNodeOps.setLocalMap);
            NodeUpdater.set(composerImpl, keyHash, UiNodeOps.setKeyHash);
            NodeUpdater.reconcile(composerImpl, UiNodeOps.onReuse);
            NodeUpdater.set(composerImpl, materialized, UiNodeOps.setModifier);
            // A keyed group wraps the variable-length run of children so the composer can match
            // them across recompositions when the list length changes.
            composerImpl.startReplaceGroup(1522784040);
            Iterator iterator = items.items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only if the item count wraps past Integer.MAX_VALUE, and
                // that case ends in a throw instead of passing a negative index on.
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                ListEntry entry = (ListEntry) next;
                ModifierCompanion modifierCompanion = Modifier.Companion;
                // every item after the first is preceded by a divider
                if (index != 0) {
                    // The divider sits in its own keyed group, and the else branch opens and
                    // closes an empty group under another key, so the first entry has a different
                    // group shape from the later ones.
                    ComposerGroups.startGroup(composerImpl, -1817989558, composerImpl);
                    Modifier dividerModifier = androidx.compose.foundation.layout.b.e(
                            ImageLoadingRunner.paddingHorizontal(Dimens.spacing, 0.0F, 2, modifierCompanion), 1.0F);
                    ComposerGroups.Divider(composerImpl, DividerThickness, dividerModifier, composerImpl, 48);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1817686409);
                    composerImpl.endReplaceGroup();
                }
                // 384 sets both bits of ListItem's modifier slot (0x180), so ListItem does not
                // compare the freshly built modifier. dirty & 0x70 forwards this call's callback
                // bits unchanged. The entry slot stays zero, so ListItem compares the entry
                // itself.
                ListItem(entry, function1, androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), composerImpl, 384 | dirty & 0x70);
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, the lambda keeps the original arguments and changedFlags so
        // the composer can call ItemsColumn again with them.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RestartLambda(items, function1, chainableElement, changedFlags, 13));
        }
    }

    /**
     * Maps one entry to ItemCard by its runtime type: seven subtypes are handled, each inside its
     * own keyed replace group, and any other subtype throws.
     */
    public static final void ListItem(ListEntry listEntry, Function1 function1, Modifier chainableElement, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1049593326);
        int dirty;
        // Each of the three slots is compared only when the caller left it at zero; a caller that
        // already knows the state passes its bits through.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(listEntry) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(chainableElement) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean isDetailItem = listEntry instanceof ItemWithDetail;
            EmptySlot empty = Composers.EMPTY;
            if (isDetailItem) {
                composerImpl.startReplaceGroup(1073109848);
                ItemWithDetail detailItem = (ItemWithDetail) listEntry;
                // Value 32 in the callback slot means the callback was reported changed. The
                // remembered click action is rebuilt then, or when nothing is remembered yet
                // (EMPTY). Otherwise the same instance is reused, so ItemCard sees a stable click
                // handler.
                boolean clickChanged = (dirty & 0x70) == 32;
                Object onClick = composerImpl.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new DslBlockInvoker(7, function1);
                    composerImpl.updateRememberedValue(onClick);
                }
                // dirty & 0xe and dirty & 0x380 forward the entry and modifier slots, and the
                // callback slot is dropped because ItemCard receives the remembered action
                // instead. 0x30030000 fills the singleLine and trailing slots so they are not
                // compared. Defaults 472 (8 | 0x10 | 0x40 | 0x80 | 0x100) make ItemCard substitute
                // loading, enabled, both colors and spacing, so only singleLine = true and the
                // lambda take effect.
                ItemCard(detailItem, (Function0) onClick, chainableElement, false, false, true, 0L, 0L, null,
                        ComposableLambdaKt.composableLambda(composerImpl, -1070964677, true, new ComposeLambda6(listEntry, 17)), composerImpl,
                        dirty & 0xe | 0x30030000 | dirty & 0x380, 472);
                composerImpl.endReplaceGroup();
            } else if (listEntry instanceof ItemWithAction) {
                composerImpl.startReplaceGroup(1073537803);
                ItemWithAction actionItem = (ItemWithAction) listEntry;
                boolean clickChanged = (dirty & 0x70) == 32;
                Object onClick = composerImpl.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new DslBlockInvoker(8, function1);
                    composerImpl.updateRememberedValue(onClick);
                }
                // Defaults 1016 set every optional flag from 8 to 0x200, so the false values and
                // zero colors written here are replaced by ItemCard's defaults; dirty & 0x38e
                // forwards only the entry and modifier slots.
                ItemCard(actionItem, (Function0) onClick, chainableElement, false, false, false, 0L, 0L, null, null, composerImpl, dirty & 0x38e, 1016);
                composerImpl.endReplaceGroup();
            } else if (listEntry instanceof AddFlightItem) {
                composerImpl.startReplaceGroup(1073768350);
                AddFlightItem addItem = (AddFlightItem) listEntry;
                boolean loading = addItem.loading;
                boolean clickChanged = (dirty & 0x70) == 32;
                Object onClick = composerImpl.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new DslBlockInvoker(9, function1);
                    composerImpl.updateRememberedValue(onClick);
                }
                // 1008 is 1016 without bit 8, so the entry's loading value is used and the other
                // optional arguments fall back to defaults.
                ItemCard(addItem, (Function0) onClick, chainableElement, loading, false, false, 0L, 0L, null, null, composerImpl, dirty & 0x38e, 1008);
                composerImpl.endReplaceGroup();
            } else if (listEntry instanceof OwnershipState) {
                composerImpl.startReplaceGroup(1074042142);
                OwnershipState ownershipState = (OwnershipState) listEntry;
                boolean loading = ownershipState.loading;
                boolean clickChanged = (dirty & 0x70) == 32;
                Object onClick = composerImpl.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new DslBlockInvoker(10, function1);
                    composerImpl.updateRememberedValue(onClick);
                }
                // Same default flags as the add-flight branch: only loading is taken from the
                // entry.
                ItemCard(ownershipState, (Function0) onClick, chainableElement, loading, false, false, 0L, 0L, null, null, composerImpl, dirty & 0x38e, 1008);
                composerImpl.endReplaceGroup();
            } else if (listEntry instanceof RenameMenuItem) {
                composerImpl.startReplaceGroup(1074313051);
                RenameMenuItem renameItem = (RenameMenuItem) listEntry;
                boolean enabled = renameItem.enabled;
                boolean clickChanged = (dirty & 0x70) == 32;
                Object onClick = composerImpl.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new DslBlockInvoker(11, function1);
                    composerImpl.updateRememberedValue(onClick);
                }
                // 1000 clears bit 0x10 instead, so enabled comes from the entry and loading falls
                // back to its default of false.
                ItemCard(renameItem, (Function0) onClick, chainableElement, false, enabled, false, 0L, 0L, null, null, composerImpl, dirty & 0x38e, 1000);
                composerImpl.endReplaceGroup();
            } else if (listEntry instanceof EditFlightItem) {
                composerImpl.startReplaceGroup(1074589478);
                EditFlightItem editItem = (EditFlightItem) listEntry;
                boolean clickChanged = (dirty & 0x70) == 32;
                Object onClick = composerImpl.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new DslBlockInvoker(12, function1);
                    composerImpl.updateRememberedValue(onClick);
                }
                // Every optional argument uses its default, as in the action branch.
                ItemCard(editItem, (Function0) onClick, chainableElement, false, false, false, 0L, 0L, null, null, composerImpl, dirty & 0x38e, 1016);
                composerImpl.endReplaceGroup();
            } else {
                // RemoveFlight is the last accepted type; any other entry reaches noWhenBranch,
                // whose result is thrown.
                if (!(listEntry instanceof RemoveFlight)) {
                    throw ValueHelpers.noWhenBranch(-658120879, composerImpl, false);
                }
                composerImpl.startReplaceGroup(1074833262);
                RemoveFlight removeItem = (RemoveFlight) listEntry;
                boolean inProgress = removeItem.inProgress;
                // These colors are passed explicitly instead of relying on ItemCard's theme
                // defaults.
                long textColor = ComposerGroups.defaultColor(composerImpl);
                long iconColor = AppColors.current(composerImpl).content().secondary();
                boolean clickChanged = (dirty & 0x70) == 32;
                Object onClick = composerImpl.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new DslBlockInvoker(13, function1);
                    composerImpl.updateRememberedValue(onClick);
                }
                // 560 (0x200 | 0x20 | 0x10) keeps defaults only for trailing content, singleLine
                // and enabled, so the in-progress flag, both colors and SpacingSpec(16) are used
                // as given.
                ItemCard(removeItem, (Function0) onClick, chainableElement, inProgress, false, false, textColor, iconColor, new SpacingSpec(16), null, composerImpl, dirty & 0x38e, 560);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The rerun lambda gets the caller's original changedFlags, not the computed dirty bits.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ListItemLambda(listEntry, function1, chainableElement, changedFlags, 28));
        }
    }

    /**
     * Draws either a circular progress indicator or the entry's icon, tinted with tint, and
     * loading picks which. The dirty slots follow the order icon, tint, loading rather than the
     * parameter order, since changedFlags sits second.
     */
    public static final void StatusLabel(int icon, int changedFlags, long tint, Composer composer, boolean loading) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(825070611);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(icon) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(tint) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(loading) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // a progress indicator replaces the icon while loading
            if (loading) {
                // This branch ends the restart group, registers its rerun lambda and returns, so
                // the shared ending below is reached only on the icon and skip paths.
                composerImpl.startReplaceGroup(-419134365);
                ProgressIndicators.CircularProgress(null, WidgetUtils.tint(tint, composerImpl), composerImpl, 0, 1);
                composerImpl.endReplaceGroup();
                ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope(new StatusLabelLambda(icon, tint, loading, changedFlags, 0));
                    return;
                }
                return;
            }
            // The empty keyed group mirrors the loading branch's group, so the composer can tell
            // the two states apart when loading flips.
            composerImpl.startReplaceGroup(-418999825);
            composerImpl.endReplaceGroup();
            Modifier iconModifier = androidx.compose.foundation.layout.b.n(Modifier.Companion, IconSize);
            // dirty & 0xe forwards the icon slot's bits to labelIcon.
            ImageComponents.Image(StatusIcons.labelIcon(icon, dirty & 0xe, composerImpl), null, iconModifier, null, null, 0.0F,
                    new SemanticsLambda(5, tint), composerImpl, 440, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new StatusLabelLambda(icon, tint, loading, changedFlags, 1));
        }
    }

    /**
     * Lays out one clickable row for an entry. defaultFlags marks which optional arguments are
     * replaced by defaults: bit 8 loading, 0x10 enabled, 0x20 singleLine, 0x40 textColor, 0x80
     * iconColor, 0x100 spacingSpec, 0x200 function2.
     */
    public static final void ItemCard(ListEntry listEntry, Function0 function0, Modifier chainableElement, boolean loading, boolean enabled, boolean singleLine,
            long textColor, long iconColor, SpacingSpec spacingSpec, Function2 function2, Composer composer, int changedFlags, int defaultFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-845901318);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(listEntry) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(function0) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(chainableElement) ? 256 : 128;
        }
        // A defaulted argument gets both low bits of its slot (0xc00 here), so it is never
        // compared and counts as unchanged in the skip test below.
        int loadingDefault = defaultFlags & 8;
        if (loadingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(loading) ? 2048 : 1024;
        }
        int enabledDefault = defaultFlags & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        int singleLineDefault = defaultFlags & 0x20;
        if (singleLineDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(singleLine) ? 131072 : 65536;
        }
        // Colors get no such marking: a defaulted or unchanged color gets the unchanged bit
        // 524288, and only a supplied color that changed gets 1048576.
        if ((0x180000 & changedFlags) == 0) {
            int textColorBits;
            if ((defaultFlags & 0x40) == 0 && composerImpl.changed(textColor)) {
                textColorBits = 1048576;
            } else {
                textColorBits = 524288;
            }
            dirty |= textColorBits;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= (defaultFlags & 0x80) == 0 && composerImpl.changed(iconColor) ? 8388608 : 4194304;
        }
        int spacingDefault = defaultFlags & 0x100;
        if (spacingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((0x6000000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(spacingSpec) ? 67108864 : 33554432;
        }
        int trailingDefault = defaultFlags & 0x200;
        if (trailingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changedFlags & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(function2) ? 536870912 : 268435456;
        }
        Function2 trailingContent;
        SpacingSpec spacing;
        // 0x12492493 picks bit 0 plus the low bit of each of the ten slots, and 306783378 is that
        // mask without bit 0. So the body is skipped only when all ten slots read unchanged and
        // bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            composerImpl.startDefaults();
            // With bit 0 set in changedFlags and defaults still valid, the defaults group is
            // skipped and the passed values kept. The bits of any color slot flagged as defaulted
            // are still cleared.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultFlags & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaultFlags & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                spacing = spacingSpec;
                trailingContent = function2;
            } else {
                // Defaults are loading false, enabled true, singleLine false, theme text and icon
                // colors, no spacing spec and ItemListSingletons.emptyContent as the trailing
                // slot.
                if (loadingDefault != 0) {
                    loading = false;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                if ((defaultFlags & 0x40) != 0) {
                    textColor = ComposerGroups.defaultTextColor(composerImpl);
                    dirty &= ~0x380000;
                }
                if ((defaultFlags & 0x80) != 0) {
                    iconColor = ComposerGroups.defaultIconColor(composerImpl);
                    dirty &= 0xfe3fffff;
                }
                spacing = spacingDefault != 0 ? null : spacingSpec;
                if (trailingDefault != 0) {
                    trailingContent = ItemListSingletons.emptyContent;
                } else {
                    trailingContent = function2;
                }
            }
            composerImpl.endDefaults();
            Modifier clippedModifier = KeyBase.clip(chainableElement, !enabled);
            // Shifting by 12 lines the dirty bits up with the slot layout clickable and Text
            // expect. 0xe000 of the shifted value carries the spacing slot, and dirty << 15 &
            // 0x380000 carries the callback slot (0x70).
            int shiftedFlags = dirty >> 12;
            // clicks are accepted only when enabled and not loading
            Modifier clickableModifier = KeyBase.clickable(clippedModifier, enabled && !loading, spacing, null, function0, composerImpl,
                    0xe000 & shiftedFlags | dirty << 15 & 0x380000, 19);
            LocalScale.current(composerImpl).getClass();
            float spacingValue = Dimens.spacing;
            Modifier paddedModifier = ImageLoadingRunner.padding(clickableModifier, spacingValue);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // A row with start arrangement and vertical centering holds, in order, the status
            // icon, a spacer, the weighted text and the trailing content.
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, paddedModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeOps.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, UiNodeOps.setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap, UiNodeOps.setLocalMap);
            NodeUpdater.set(composerImpl, keyHash, UiNodeOps.setKeyHash);
            NodeUpdater.reconcile(composerImpl, UiNodeOps.onReuse);
            NodeUpdater.set(composerImpl, materialized, UiNodeOps.setModifier);
            // dirty >> 18 & 0x70 moves the iconColor slot into StatusLabel's tint slot, and dirty
            // >> 3 & 0x380 moves the loading slot into its loading slot. The icon slot stays zero,
            // so StatusLabel compares the icon itself.
            StatusLabel(listEntry.getIcon(), dirty >> 18 & 0x70 | dirty >> 3 & 0x380, iconColor, composerImpl, loading);
            ComposerGroups.HorizontalSpacer(spacingValue, composerImpl, composerImpl, Modifier.Companion);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the text the row width left after the icon, spacer and
            // trailing content.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            // Text is capped at one line when singleLine is set and otherwise unbounded
            // (Integer.MAX_VALUE); shiftedFlags & 0x380 forwards the textColor slot.
            TextComponents.Text(listEntry.getText().resolve(null, composerImpl, 1), weightModifier, textColor, null, 0L, 0L, null, 0L, 2, false,
                    singleLine ? 1 : Integer.MAX_VALUE, 0, null, null, AppTypography.current(composerImpl).body, composerImpl,
                    shiftedFlags & 0x380, 384, 241656);
            // dirty >> 27 & 0xe hands the trailing content its own slot bits.
            trailingContent.invoke(composerImpl, dirty >> 27 & 0xe);
            composerImpl.endNode();
        } else {
            // When the body is skipped, the rerun lambda still needs values for spacing and
            // trailing content, so the caller's arguments are used.
            composerImpl.skipToGroupEnd();
            spacing = spacingSpec;
            trailingContent = function2;
        }
        // The lambda captures the resolved values together with the original changedFlags and
        // defaultFlags, so a rerun applies the defaults again.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ItemCardLambda(listEntry, function0, chainableElement, loading, enabled, singleLine, textColor, iconColor,
                    spacing, trailingContent, changedFlags, defaultFlags));
        }
    }
}
