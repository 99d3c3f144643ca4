/*
 * Composable functions written directly against the Composer API. Dialog emits a box holding a
 * column (a header and the content panel), then a block animated by fabVisible and an optional
 * progress bar, and finally publishes a title composable to a DialogTitlePopup read from a
 * composition local. ContentPanel builds the remembered callbacks and visible key set that feed a
 * lazy column, and Section wraps its content function for SectionContent. Each function opens a
 * restart group, folds per-parameter change checks into a flags int, skips the body when nothing
 * changed, and registers a restart object carrying its arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class Widgets {
    public static final float DefaultSize = 108;

    public static final void Dialog(DialogState dialogState, Function1 onContentReady, Modifier modifier, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1625833396);
        // Each parameter has a 3-bit slot in the flags, tested with masks 6, 48 and 384. When a
        // slot is empty, the composer compares the argument and writes 4, 32 or 256 for changed,
        // or 2, 16 or 128 for unchanged.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(dialogState) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(onContentReady) ? 32 : 16;
        }
        int i3 = (i & 384) == 0 ? i2 | (composerImpl.changed(modifier) ? 256 : 128) : i2;
        // 146 is the value when all three slots read unchanged (2, 16 and 128) and bit 0 is clear;
        // for example, i3 = 146 masks to 146 and the first argument becomes false, letting the
        // body be skipped.
        if (!composerImpl.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The inset state is rebuilt whenever fabVisible changes (60 when visible, 0
            // otherwise) as a new mutable state, so ContentPanel gets the new bottom padding.
            boolean fabChanged = composerImpl.changedBoolean(dialogState.fabVisible);
            Object remembered = composerImpl.rememberedValue();
            if (fabChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                float extra = dialogState.fabVisible ? (float) 60 : 0;
                remembered = SnapshotStateKt.mutableStateOf$default(new FloatWrapper(extra), null, 2, null);
                composerImpl.updateRememberedValue(remembered);
            }
            ValueState bottomInset = (ValueSetter) remembered;
            // System insets are applied to the caller's modifier before it becomes the outer box's
            // modifier.
            Modifier insetModifier = InsetModifiers.applyPadding(ComposableUtils.insetsPadding(modifier, ComposerGroups.systemInsets(composerImpl), CoroutineUtils2.sides), composerImpl, 1);
            LayoutPolicy boxPolicy = BoxMeasurePolicy2.boxPolicy(Alignments.BOX_DEFAULT, false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositeSource localMap = composerImpl.currentLocalMap();
            Modifier materialized = CameraState2.materializeModifier(composerImpl, insetModifier);
            LayoutNodeApi.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emits a node: start a reusable node, create it while inserting or reuse the existing
            // one, then set the measure policy, composition locals, key hash and modifier. The
            // column below repeats these steps with its own policy, locals, hash and modifier.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            FlowBuilder.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            FlowBuilder.set(composerImpl, localMap, setLocalMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            FlowBuilder.set(composerImpl, keyHash, setKeyHash);
            KeyHashAction applyKeyHash = ComposeUiNodeFields.APPLY_KEY_HASH;
            FlowBuilder.applyKeyHash(composerImpl, applyKeyHash);
            NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            FlowBuilder.set(composerImpl, materialized, setModifier);
            EmptyModifier emptyModifier = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
            ColumnPolicy columnPolicy = StyleCache.rememberStyle(Arrangements.VERTICAL_DEFAULT, Alignments.COLUMN_DEFAULT, composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositeSource localMap1 = composerImpl.currentLocalMap();
            Modifier materialized1 = CameraState2.materializeModifier(composerImpl, fullWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, columnPolicy, setMeasurePolicy);
            FlowBuilder.set(composerImpl, localMap1, setLocalMap);
            StringBuilderHelpers.applyUpdate(hashCode1, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            FlowBuilder.set(composerImpl, materialized1, setModifier);
            // One list state is remembered here and passed to both DialogHeader and ContentPanel,
            // so both work on the same list.
            IntPairState listState = ConfigDefaults3.rememberCachedState(0, 3, composerImpl);
            DialogHeader.draw(dialogState.content, onContentReady, null, listState, composerImpl, i3 & 112);
            Modifier weighted = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
            // The check always passes here because the weight is the literal 1.0.
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            Modifier weightedModifier = weighted.then(new WeightModifier(1.0f, true));
            // i3 & 126 passes the dialogState and onContentReady slots, which match ContentPanel's
            // first two parameters; the float comes from the inset state remembered above.
            ContentPanel(dialogState, onContentReady, dialogState.reloadItems, ((FloatWrapper) bottomInset.getValue()).value, listState, weightedModifier, composerImpl, i3 & 126);
            // Closes the column node; the box stays open so the animated block and progress bar
            // are placed inside it.
            composerImpl.endGroup(true);
            ColorRole colorRole = Alignments.FAB_ALIGN;
            Modifier aligned = ModifierFactory2.instance.align(emptyModifier, colorRole);
            AppTheme2.current(composerImpl).getClass();
            float margin = Dimens.SPACING;
            LocalKey insetKey = DefaultExecutorHolder.DEFAULT_POOL;
            // The bottom padding adds the spacing to the value read from DEFAULT_POOL, so the
            // animated block sits above that inset.
            float bottom = margin + ((FloatWrapper) composerImpl.consume(insetKey)).value;
            AppTheme2.current(composerImpl).getClass();
            Modifier fabModifier = ImageLoadingRunner.padding(0.0f, 0.0f, margin, bottom, 3, aligned);
            FadeIn fadeIn = FlowFactory.fadeIn(null, 3);
            ColorRole animationAlignment = Alignments.ANIMATION_ALIGN;
            EnterSpec enter = fadeIn.combine(FlowFactory.expandIn(animationAlignment, 13));
            ExitSpec exit = FlowFactory.shrinkOut(animationAlignment, 13).combine(FlowFactory.fadeOut(null, 3));
            // Entry combines fade and expand from one alignment, and exit combines shrink and
            // fade. Visibility follows fabVisible directly, not the remembered inset state.
            FlowBuilder.animatedVisibility(dialogState.fabVisible, fabModifier, enter, exit, null, ComposableLambdaKt.composableLambda(composerImpl, 841109294, true, new FabContent(0, onContentReady)), composerImpl, 200064, 16);
            // Both branches open and close a replace group with different keys, so the composer
            // can tell the two shapes apart when showProgress flips.
            if (dialogState.showProgress) {
                composerImpl.startReplaceGroup(390393743);
                Responsive5.progressBar(0, 2, 0L, composerImpl, ImageLoadingRunner.padding(0.0f, 0.0f, 0.0f, ((FloatWrapper) composerImpl.consume(insetKey)).value, 7, emptyModifier));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(390529244);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
            DialogTitlePopup dialogTitlePopup = (DialogTitlePopup) composerImpl.consume(PopupLocals.DIALOG_TITLE);
            // Without a DialogTitlePopup nothing is published. Otherwise titleState gets null when
            // the title is null, or a composable lambda built from the state and the callback.
            if (dialogTitlePopup != null) {
                composerImpl.startReplaceGroup(942273478);
                ComposableBlock titleContent;
                if (dialogState.title == null) {
                    composerImpl.startReplaceGroup(-854266406);
                    composerImpl.endGroup(false);
                    titleContent = null;
                } else {
                    composerImpl.startReplaceGroup(-854205026);
                    titleContent = ComposableLambdaKt.composableLambda(composerImpl, -706775691, true, new TitleContent(9, dialogState, onContentReady));
                    composerImpl.endGroup(false);
                }
                dialogTitlePopup.titleState.setValue(titleContent);
                composerImpl.endGroup(false);
                Unit unit = Unit.INSTANCE;
            } else {
                composerImpl.startReplaceGroup(-854293253);
                composerImpl.endGroup(false);
            }
        }
        // When a restart scope is returned, it gets an object that reruns Dialog with the same
        // arguments and the original flags i, not the computed i3.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DialogRestart(dialogState, onContentReady, modifier, i, 7));
        }
    }

    public static final void ContentPanel(DialogState dialogState, Function1 onBack, boolean z, float f, IntPairState popupState, Modifier modifier, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1574621939);
        // Six parameters use six 3-bit slots, and masks 6 through 196608 test whether the caller
        // already filled each slot.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(dialogState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedFloat(f) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(popupState) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        // 74898 is every slot reading unchanged (2, 16, 128, 1024, 8192 and 65536) with bit 0
        // clear; any changed slot lets the body run.
        if (composerImpl.shouldExecute((i2 & 74899) != 74898, i2 & 1)) {
            // The updated holder always reaches the current onBack, so callbacks remembered once
            // below still call the latest function.
            ValueSetter latestOnBack = FlowBuilder.rememberUpdated(onBack, composerImpl);
            Object callback = composerImpl.rememberedValue();
            ComposeEmptyKey empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Created only on the first composition, because it reaches onBack through the updated
            // holder.
            if (callback == empty) {
                callback = new UpdatedCallback(latestOnBack, 11);
                composerImpl.updateRememberedValue(callback);
            }
            Function1 function1 = (Function1) callback;
            int i4 = (i2 & 112) == 32 ? 1 : 0;
            Object callbacks = composerImpl.rememberedValue();
            // The ten callbacks are rebuilt when onBack's slot reads changed (32) or on the first
            // composition.
            if (i4 != 0 || callbacks == empty) {
                callbacks = new ContentCallbacks(new UpdatedCallback(latestOnBack, 2), new UpdatedCallback(latestOnBack, 3), new UpdatedCallback(latestOnBack, 4), new UpdatedCallback(latestOnBack, 5), new UpdatedCallback(latestOnBack, 6),
                        new UpdatedCallback(latestOnBack, 7), new UpdatedCallback(latestOnBack, 8), new UpdatedCallback(latestOnBack, 9), new UpdatedCallback(latestOnBack, 10), new UpdatedCallback(latestOnBack, 12));
                composerImpl.updateRememberedValue(callbacks);
            }
            ContentCallbacks contentCallbacks = (ContentCallbacks) callbacks;
            int i5 = (i2 & 896) == 256 ? 1 : 0;
            Object keys = composerImpl.rememberedValue();
            // Keys are recomputed when z's slot reads changed (256) or on the first composition;
            // otherwise the set from an earlier pass is kept even if the visible items moved.
            if (i5 != 0 || keys == empty) {
                Iterable items = popupState.getLayoutInfo().visibleItemsInfo;
                // Collects each visible item's key into a list whose initial capacity comes from
                // IterableUtils.sizeOrDefault with 10. CollectionsKt.u0 then turns the list into
                // the object that is remembered and cast to Set.
                ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(items, 10));
                for (ListItemInfo item : (Iterable<ListItemInfo>) items) {
                    list.add(item.key);
                }
                keys = CollectionsKt.u0(list);
                composerImpl.updateRememberedValue(keys);
            }
            Set set = (Set) keys;
            // Bottom content padding is the value read from DEFAULT_POOL plus f; for example, f of
            // 60 and a read value of 24 give 84.
            PaddingSpec padding = ImageLoadingRunner.paddingValues(0.0f, 0.0f, 0.0f, ((FloatWrapper) composerImpl.consume(DefaultExecutorHolder.DEFAULT_POOL)).value + f, 7);
            // The list content is rebuilt when dialogState's slot reads changed (4), or when the
            // holder, the callbacks or the key set is a different object.
            boolean changed = (i2 & 14) == 4 | composerImpl.changed(latestOnBack) | composerImpl.changed(contentCallbacks) | composerImpl.changedInstance(set);
            Object listContent = composerImpl.rememberedValue();
            if (changed || listContent == empty) {
                listContent = new ContentListCallback(dialogState, function1, contentCallbacks, set, latestOnBack, 1);
                composerImpl.updateRememberedValue(listContent);
            }
            // i2 >> 15 & 14 moves the modifier's slot to the first parameter position, and i2 >> 9
            // & 112 moves popupState's slot to the second, matching lazyColumn's argument order.
            ComposableUtils.lazyColumn(modifier, popupState, padding, null, null, null, false, null, (Function1) listContent, composerImpl, i2 >> 15 & 14 | i2 >> 9 & 112, 504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentPanelRestart(dialogState, onBack, z, f, popupState, modifier, i));
        }
    }

    public static final void Section(SectionState state, Function1 content, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1167351372);
        // The remembered wrapper is rebuilt whenever content is a new instance.
        boolean contentChanged = composerImpl.changedInstance(content);
        // Unlike Dialog, every slot is computed and ORed over i, without first checking whether
        // the caller already filled it.
        int i2 = (composerImpl.changed(state) ? 4 : 2) | i | (contentChanged ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Object remembered = composerImpl.rememberedValue();
            if (contentChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new DispatchingFunction(1, content);
                composerImpl.updateRememberedValue(remembered);
            }
            // i2 & 910 passes the state and modifier slots but not content's, because a different
            // function object goes in its place.
            SectionContent.render(state, (Function1) remembered, modifier, composerImpl, i2 & 910);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SectionRestart(state, content, modifier, i, 5));
        }
    }
}
