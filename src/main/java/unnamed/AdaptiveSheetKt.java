/*
 * Shows a sheet whose layout depends on whether the window type is Tablet. On tablets the
 * bottom-sheet shape is rebuilt from its corners and content gets a fixed panel width; otherwise
 * it fills the width. A composition-local feature flag chooses between drawing AdaptivePanel
 * directly and wrapping content built by SheetContentLambda in a draggable, dismissible surface
 * with a scrim. Both composables follow the Compose restart-group protocol: they fold
 * per-parameter change bits into a mask, skip the body when nothing changed, and register an
 * update lambda that recomposes with the same arguments.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class AdaptiveSheetKt {
    /**
     * Width handed to the layout helper in AdaptivePanel when the tablet flag is true; other
     * windows pass 1.0f to the other helper instead.
     */
    public static final float panelWidth = 480;

    public static final void AdaptiveSheet(Function0 function0, long j, Modifier chainableElement, boolean z, ComposeKey composeKey, Composer composer, int i, int i2) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(1092526846);
        int i3;
        // Each parameter owns a 3-bit slot of the change mask starting at bit 1 (slot k is 6 <<
        // 3k). A slot the caller already filled is kept; otherwise 2 << 3k marks the argument
        // unchanged and 4 << 3k marks it changed.
        if ((i & 6) == 0) {
            i3 = (startRestartGroup.changedInstance(function0) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= startRestartGroup.changed(j) ? 32 : 16;
        }
        int i4 = i2 & 4;
        Modifier chainableElement2;
        // Bit 4 of i2 marks the modifier as defaulted. Its slot is set to 384 so it reads as
        // unchanged, and EmptyElement is substituted inside the body.
        if (i4 != 0) {
            i3 |= 384;
            chainableElement2 = chainableElement;
        } else if ((i & 384) == 0) {
            chainableElement2 = chainableElement;
            i3 |= startRestartGroup.changed(chainableElement) ? 256 : 128;
        } else {
            chainableElement2 = chainableElement;
        }
        // Bit 8 of i2 marks z as defaulted; the body then replaces it with true.
        int i5 = i2 & 8;
        if (i5 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= startRestartGroup.changed(z) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= startRestartGroup.changedInstance(composeKey) ? 16384 : 8192;
        }
        ScopeUpdateScope endRestartGroup;
        AdaptiveSheetUpdateLambda adaptiveSheetUpdateLambda;
        // 9363 keeps bit 0 and the low bit of all five slots, and only 9362 (every slot unchanged,
        // bit 0 clear) lets the body be skipped. Example: a changed function0 with the rest
        // unchanged gives 4|16|128|1024|8192 = 9348, which masks to 9360, so the body runs.
        if (startRestartGroup.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            if (i4 != 0) {
                chainableElement2 = EmptyElement.INSTANCE;
            }
            if (i5 != 0) {
                z = true;
            }
            // The tablet layout is decided only by the window type read from LocalSettings.
            boolean z3 = ((AdaptiveWindowInfo) startRestartGroup.consume(LocalSettings.windowInfo)).windowType == WindowType.Tablet;
            ((ShapeScheme) ThemeLocals.currentShapes(startRestartGroup)).getClass();
            PanelShape bottomSheet = ShapeScheme.bottomSheet;
            PanelShape panelShape;
            // On tablets the copy is given the sheet's second corner and then its first corner in
            // its corner slots; on other windows the bottom-sheet shape is used unchanged.
            if (z3) {
                CornerSizeBase cornerSizeBase = bottomSheet.firstCorner;
                panelShape = PanelShape.copy(bottomSheet, null, null, bottomSheet.secondCorner, cornerSizeBase, 3);
            } else {
                panelShape = bottomSheet;
            }
            if ((Boolean) startRestartGroup.consume(FeatureFlags.useNewSheet)) {
                startRestartGroup.startReplaceGroup(205645018);
                // Shifting left by 3 moves the j and modifier slots (1 and 2) into AdaptivePanel's
                // slots 2 and 3, and the composeKey bits (slot 4) are copied unchanged, matching
                // AdaptivePanel's argument order.
                AdaptivePanel(z3, panelShape, j, chainableElement2, composeKey, startRestartGroup, i3 << 3 & 0x1f80 | i3 & 0xe000);
                startRestartGroup.endReplaceGroup();
                endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    // The update lambda gets the original i and i2, so defaulted arguments are
                    // re-applied as defaults on each recomposition.
                    adaptiveSheetUpdateLambda = new AdaptiveSheetUpdateLambda(function0, j, chainableElement2, z, composeKey, i, i2, 0);
                    endRestartGroup.updateScope(adaptiveSheetUpdateLambda);
                    return;
                }
                return;
            }
            // An empty replace group with its own key stands in for the flag-on group, so the
            // composer sees a distinct group for each branch when the flag changes.
            startRestartGroup.startReplaceGroup(205869892);
            startRestartGroup.endReplaceGroup();
            // Holds the latest function0 in a state holder, so the remembered StateInvoker calls
            // the current callback without being rebuilt on every composition.
            StateHolder updatedDismiss = FlowBuilder.rememberUpdated(function0, startRestartGroup);
            Object rememberedValue = startRestartGroup.rememberedValue();
            SlotMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // androidx.compose.runtime.Composer.Companion.getEmpty() is the empty-slot marker, so each value is created only on first
            // composition.
            if (rememberedValue == empty) {
                rememberedValue = new ModuleRegistrar(18);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            DraggableState rememberDraggableState = ColorTokens.rememberDraggableState((Function1) rememberedValue, startRestartGroup, 54, 0);
            Object rememberedScope = startRestartGroup.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = InstrumentationUtils.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, startRestartGroup);
                startRestartGroup.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // The dismiss action is rebuilt only when the draggable state instance changes. It
            // captures that state, the remembered coroutine scope and function0.
            boolean changed = startRestartGroup.changed(rememberDraggableState);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new SheetDismissAction(rememberDraggableState, coroutineScope, function0, 0);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function0 function03 = (Function0) rememberedValue2;
            long scrimColor = AppTheme.colors(startRestartGroup).surfaces().scrim();
            // On tablets the surface gets Colors.DEFAULT_COLOR, and j reaches the content through
            // SheetContentLambda instead.
            long containerColor = z3 ? Colors.DEFAULT_COLOR : j;
            boolean changed2 = startRestartGroup.changed(updatedDismiss);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new StateInvoker(updatedDismiss, 0);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            // The mask moves slot 3 (z) to slot 4 and slot 2 (modifier) to slot 1, matching the
            // positions of z and the modifier in surface's argument list.
            ColorTokens.surface((Function0) rememberedValue3, chainableElement2, rememberDraggableState, 0.0f, z, bottomSheet, containerColor, 0L, 0.0f, scrimColor, null, null, null,
                    ComposableLambdaKt.composableLambda(startRestartGroup, -1724183716, true, new SheetContentLambda(z3, function03, panelShape, j, composeKey)), startRestartGroup, i3 << 3 & 57344 | i3 >> 3 & 112);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // Reached from the skip path and from the surface path; the flag-on path has already
        // returned with its own update lambda.
        endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        adaptiveSheetUpdateLambda = new AdaptiveSheetUpdateLambda(function0, j, chainableElement2, z, composeKey, i, i2, 1);
        endRestartGroup.updateScope(adaptiveSheetUpdateLambda);
    }

    /**
     * Draws content inside one box-layout node. The modifier gets either the panel width or full
     * width, then panelShape and the background color j through helpers, and composeKey runs
     * inside the node with a remembered Function0 as its first argument.
     */
    public static final void AdaptivePanel(boolean z, PanelShape panelShape, long j, Modifier chainableElement, ComposeKey composeKey, Composer composer, int i) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(318588764);
        int i2;
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(panelShape) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(j) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changed(chainableElement) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changedInstance(composeKey) ? 16384 : 8192;
        }
        // Uses the same skip test as AdaptiveSheet, applied to this method's own five slots.
        if (startRestartGroup.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            EmptyElement root = EmptyElement.INSTANCE;
            Modifier withBackground = ComposableUtils.withBackground(BaseHandle.withSpacing(chainableElement.then(z ? androidx.compose.foundation.layout.b.r(root, panelWidth)
                    : androidx.compose.foundation.layout.b.e(root, 1.0f)), panelShape), j, ShapeDefaults.PLAIN);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.create(Alignments.TOP_START, false);
            // The long compound key hash is folded to an int with Long.hashCode before it is
            // stored on the node.
            int compoundKeyHash = Long.hashCode(startRestartGroup.compositeKeyHashCode);
            CompositeSource currentCompositionLocalScope = startRestartGroup.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(startRestartGroup, withBackground);
            UiNode.Companion.getClass();
            ComposeNodeFactory constructor = ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting; on later compositions the existing node is
            // reused, and the setters below update it.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            FlowBuilder.set(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(startRestartGroup, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            FlowBuilder.set(startRestartGroup, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            FlowBuilder.setUpdate(startRestartGroup, ComposeUiNodeFields.UPDATE_HOOK);
            FlowBuilder.set(startRestartGroup, materialized, ComposeUiNode.Companion.getSetModifier());
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new SerializerSupplier(28);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // The value 6 fills slot 0 for the remembered function, and the shift right by 9 moves
            // the composeKey bits (13 to 15) into slot 1.
            composeKey.invoke((Function0) rememberedValue, startRestartGroup, Integer.valueOf(((i2 >> 9) & 112) | 6));
            // Closes the node opened by startReusableNode; this must happen before the restart
            // group ends.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // When this scope is invalidated, it recomposes with the same arguments and mask.
            endRestartGroup.updateScope(new AdaptivePanelUpdate(z, panelShape, j, chainableElement, composeKey, i));
        }
    }
}
