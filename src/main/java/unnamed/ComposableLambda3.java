/*
 * Holds four captured arguments and a kind, and on invoke(scope, composer, flags) emits one of
 * eight Compose bodies. These are a progress panel with header, body and close button; a
 * context-menu item with a checked label; an option list; an image scaled to the available width;
 * a centered box showing the entry at the current history index; a forwarded content call; a
 * selection-handler modifier; and text with inline content. Most branches first fold change bits
 * for the scope argument into the flags, then either run or skip to the group end. Remembered
 * values are rebuilt only when their keys change. Case 6 returns a Modifier, and the rest return
 * Unit.
 */
package unnamed;

import androidx.compose.ui.tooling.PreviewActivity;

import coil3.compose.AsyncImagePainter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;

// kind selects which composable body this lambda runs.
public final class ComposableLambda3 implements Function3 {

    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ComposableLambda3(final Object arg0, final Object arg1, final Object arg2, final Object arg3, final int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        // Base modifier used by every branch. Case 6 may replace it with a handler-bearing
        // modifier and returns it, so that branch yields this plain modifier when no handler is
        // attached.
        Modifier obj = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot that was never written. Each remember
        // block rebuilds its value when it sees this sentinel or when one of its keys changed.
        final ComposeEmptyKey composeEmptyKey = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Bit the default branch sets when the scope argument is unchanged.
        final int n = 2;
        final Object arg3 = this.arg3;
        final Object arg2 = this.arg2;
        final Object arg1 = this.arg1;
        final Object arg0 = this.arg0;
        switch (kind) {
            case 0: {
                final ProgressPanel panel = (ProgressPanel) arg0;
                final Animator2 animator2 = (Animator2) arg1;
                final Identifier identifier = (Identifier) arg2;
                final ValueHolder14 valueHolder14 = (ValueHolder14) arg3;
                final ScaleHelper scaleHelper = (ScaleHelper) o;
                final ComposeContext composer = (ComposeContext) o2;
                final int intValue = (Integer) o3;
                // Case 0 folds in no bits for its scope argument. b5 is false only when intValue
                // masked with 0x11 is exactly 16, so a value of 16 allows skipping, while 17 or 0
                // forces execution.
                final boolean b5 = (intValue & 0x11) != 16;
                final ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd keeps the previously composed
                // output instead of running the body.
                if (composerImpl.shouldExecute(b5, intValue & 1)) {
                    final Identifier title = panel.title.resolve(null, composer, 1);
                    // rememberedValue reads the next positional slot, so the remember blocks here
                    // must run in the same order on every composition, or a later block would
                    // receive an earlier block's object. This action is rebuilt only when
                    // animator2 is a different instance.
                    final boolean i8 = composerImpl.changedInstance(animator2);
                    Object t7 = composerImpl.rememberedValue();
                    if (i8 || t7 == composeEmptyKey) {
                        t7 = new AnimatorAction(animator2, 0);
                        composerImpl.updateRememberedValue(t7);
                    }
                    // The header is emitted before the box node opens, so it becomes a sibling of
                    // the box rather than a child.
                    ProgressIndicatorsKt.header(title, (Function0) t7, null, composer, 0);
                    final Modifier e = androidx.compose.foundation.layout.b.e(obj, 1.0F);
                    final AlignmentSpec center = Alignments.center;
                    final LayoutPolicy policy = BoxMeasurePolicy2.of(center, false);
                    // The emission steps that follow must keep this order. Open the reusable node,
                    // create it only while inserting and reuse the existing node otherwise, then
                    // set the measure policy, locals, key hash, attach callback and modifier
                    // before any child is emitted.
                    final int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    final CompositeSource locals = composerImpl.currentLocals();
                    final Modifier composeModifierUtil = CameraState2.ComposeModifierUtil(composer, e);
                    ConstantsHolder3.Companion.getClass();
                    final NodeFactory factory = ComposeUiNodeFields.factory;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    FlowBuilder.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    FlowBuilder.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    FlowBuilder.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    FlowBuilder.applyAttach(composer, ComposeUiNodeFields.onAttach);
                    FlowBuilder.set(composer, composeModifierUtil, ComposeUiNode.Companion.getSetModifier());
                    final Modifier e2 = androidx.compose.foundation.layout.b.e(obj, 1.0F);
                    // changed compares by equality, unlike changedInstance above. An equal but
                    // distinct valueHolder14 therefore keeps the stored HolderAction.
                    final boolean g = composerImpl.changed(valueHolder14);
                    Object t9 = composerImpl.rememberedValue();
                    if (g || t9 == composeEmptyKey) {
                        t9 = new HolderAction(valueHolder14, 0);
                        composerImpl.updateRememberedValue(t9);
                    }
                    // The body and the close button are emitted between startReusableNode and
                    // end(true), so both become children of the centered box.
                    ProgressIndicatorsKt.body(identifier, (Function0) t9, e2, composer, 384);
                    final Modifier aligned = ModifierFactory2.instance.align(obj, center);
                    final Modifier padded = ImageLoadingRunner.padding(0.0F, ProgressIndicatorsKt.topOffset, 0.0F, 0.0F, 13, aligned);
                    final boolean i10 = composerImpl.changedInstance(animator2);
                    Object t10 = composerImpl.rememberedValue();
                    if (i10 || t10 == composeEmptyKey) {
                        // This uses a separate slot with action kind 1, so the close action stays
                        // distinct from the header's kind 0 action even though both are keyed on
                        // animator2.
                        t10 = new AnimatorAction(animator2, 1);
                        composerImpl.updateRememberedValue(t10);
                    }
                    ProgressIndicatorsKt.closeButton(0, composer, padded, (Function0) t10);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Function2 function2 = (Function2) arg0;
                final ComposableSlot slot = (ComposableSlot) arg1;
                final Function3 function3 = (Function3) arg2;
                final Function0 function4 = (Function0) arg3;
                final ContextMenuColors contextMenuColors = (ContextMenuColors) o;
                final ComposeContext composer = (ComposeContext) o2;
                int intValue = (Integer) o3;
                // Bits under mask 6 being zero means the caller gave no change information for the
                // scope, so it is compared now: 4 if changed, 2 if the same. For example, intValue
                // 16 with unchanged colors becomes 18, and 18 & 0x13 = 18 makes z false, which
                // allows skipping. With changed colors it becomes 20, and 20 & 0x13 = 16 forces
                // execution.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposeContextImpl) composer).changed(contextMenuColors) ? 4 : 2;
                }
                final boolean z = (intValue & 0x13) != 18;
                final int i1 = intValue & 1;
                final ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldExecute(z, i1)) {
                    // The label comes from invoking function2 composably with zero flags. A label
                    // that is empty or only whitespace is reported through Checks.reportError
                    // before the item is drawn.
                    final String s = (String) function2.invoke(composer, 0);
                    if (StringsKt.isBlank(s)) {
                        Checks.reportError("Label must not be blank");
                    }
                    slot.getClass();
                    // This shifts the scope's change bits up for menuItem. For example, intValue 4
                    // gives 4 << 9 = 2048, which 0x1c00 keeps, while bit 0 (giving 512) and bit 16
                    // (giving 8192) fall outside the mask.
                    MenuComponents.DEFAULT.menuItem(s, Boolean.TRUE, contextMenuColors, function3, function4, composer, intValue << 9 & 0x1c00);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Density density = (Density) arg0;
                final OptionsState options = (OptionsState) arg1;
                final Function1 function = (Function1) arg2;
                final ValueSetter valueSetter = (ValueSetter) arg3;
                final ItemScope itemScope = (ItemScope) o;
                final ComposeContext composer = (ComposeContext) o2;
                ((Integer) o3).getClass();
                final ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                // The MagnifierLambda is keyed on density alone, so a new valueSetter with the
                // same density keeps the stored lambda.
                final boolean g = composerImpl.changed(density);
                Object t3 = composerImpl.rememberedValue();
                if (g || t3 == composeEmptyKey) {
                    t3 = new MagnifierLambda(density, valueSetter, 1);
                    composerImpl.updateRememberedValue(t3);
                }
                final Modifier sized = UnsignedIntRangeIterator.sized(obj, (Function1) t3);
                CharCodec.optionList(options.items, function, sized, composer, 48);
                return Unit.INSTANCE;
            }
            case 3: {
                final int i1 = 4;
                final AsyncImagePainter painter = (AsyncImagePainter) arg0;
                final Function1 function = (Function1) arg1;
                final String s = (String) arg2;
                final String s1 = (String) arg3;
                final FitMode fitMode = EventLogger2.STATUS_ADAPTER;
                final ObserverContract observerContract = (ObserverContract) o;
                final ComposeContext composer = (ComposeContext) o2;
                int intValue = (Integer) o3;
                // Same folding as the other branches, with i1 (4) as the changed bit and 2 as the
                // unchanged bit.
                if ((intValue & 6) == 0) {
                    intValue |= !((ComposeContextImpl) composer).changed(observerContract) ? 2 : i1;
                }
                final boolean z = (intValue & 0x13) != 18;
                final ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // Collecting painter.u as state makes each new emission recompose this branch.
                    final ValueHolder14 state = SnapshotStateKt.collectAsState(painter.u, null, composer, 0, 1);
                    // A null source leaves size null and sends the code to the default sizing.
                    final PainterSource source = ((ValueProvider5) state.getValue()).getValue();
                    PackedSize size;
                    if (source != null) {
                        final long packed = source.intrinsicSize();
                        size = new PackedSize(packed);
                    } else {
                        size = null;
                    }
                    final Density density = (Density) composerImpl.consume(UiLocals.density);
                    long packedValue;
                    int widthBits;
                    int heightBits;
                    Modifier sizeModifier;
                    // Width is the float in the high 32 bits of the packed value, and height is
                    // the float in the low 32 bits. The intrinsic size is used only when it
                    // exists, is not the excluded packed constant, and neither half is positive
                    // infinity. Otherwise the modifier uses SizeDefaults.DEFAULT.
                    if (size != null && (packedValue = size.packedValue) != 9205357640488583168L
                            && Float.intBitsToFloat(widthBits = (int) (packedValue >> 32)) != Float.POSITIVE_INFINITY
                            && Float.intBitsToFloat(heightBits = (int) (packedValue & 0xffffffffL)) != Float.POSITIVE_INFINITY) {
                        final float width = Float.intBitsToFloat(widthBits);
                        final float height = Float.intBitsToFloat(heightBits);
                        final ConstraintsScope scope = (ConstraintsScope) observerContract;
                        float scale;
                        // Shrink the image to the available width while keeping its aspect ratio.
                        if (width > ConstraintsUtil.maxWidth(scope.constraints)) {
                            // For example, an 800 by 600 intrinsic size with a max width of 400
                            // gives scale 0.5, so 400 by 300 pixels are converted to dp. A width
                            // at or below the max keeps scale 1.
                            scale = ConstraintsUtil.maxWidth(scope.constraints) / width;
                        } else {
                            scale = 1.0F;
                        }
                        sizeModifier = androidx.compose.foundation.layout.b.o(obj, density.toDp(width * scale),
                                density.toDp(height * scale));
                    } else {
                        sizeModifier = androidx.compose.foundation.layout.b.n(obj, SizeDefaults.DEFAULT);
                    }
                    // The size is read a second time to serve as a remember key, so a change in
                    // intrinsic size rebuilds the derived modifier.
                    final PainterSource source2 = ((ValueProvider5) state.getValue()).getValue();
                    PackedSize size2;
                    if (source2 != null) {
                        final long packed2 = source2.intrinsicSize();
                        size2 = new PackedSize(packed2);
                    } else {
                        size2 = null;
                    }
                    // The non-short-circuit | makes all three changed calls run every time. Each
                    // call consumes its own slot, so skipping one would shift the slot layout.
                    // sizeModifier is captured when the derived state is built and is not itself a
                    // key.
                    final boolean b3 = composerImpl.changed(function) | composerImpl.changed(s) | composerImpl.changed(size2);
                    Object t4 = composerImpl.rememberedValue();
                    if (b3 || t4 == composeEmptyKey) {
                        t4 = FlowBuilder.derivedStateOf(new DerivedModifier(function, sizeModifier, s, 11, false));
                        composerImpl.updateRememberedValue(t4);
                    }
                    // The derived state's current value is read at this point and used as the
                    // image modifier, together with s1 and the fixed fit mode.
                    AnimationUtils2.image(painter, s1, (Modifier) ((ValueHolder14) t4).getValue(), null, fitMode, 0.0F, null, composer, 0, 104);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final String s4 = (String) arg0;
                final String s5 = (String) arg1;
                final Object[] array = (Object[]) arg2;
                final IndexSource indexSource = (IndexSource) arg3;
                final InsetProvider insetProvider = (InsetProvider) o;
                final ComposeContext composer = (ComposeContext) o2;
                int intValue = (Integer) o3;
                final int c = PreviewActivity.c;
                if ((intValue & 6) == 0) {
                    // The scope here is the inset provider, and its equality check supplies the 4
                    // or 2 change bit.
                    intValue |= ((ComposeContextImpl) composer).changed(insetProvider) ? 4 : 2;
                }
                final boolean z = (intValue & 0x13) != 18;
                final int i1 = intValue & 1;
                final ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldExecute(z, i1)) {
                    // The box is padded by the insets from the scope argument before it is
                    // centered.
                    final Modifier padded = ImageLoadingRunner.insetsPadding(obj, insetProvider);
                    final LayoutPolicy policy = BoxMeasurePolicy2.of(Alignments.center, false);
                    final int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    final CompositeSource locals = composerImpl.currentLocals();
                    final Modifier composeModifierUtil = CameraState2.ComposeModifierUtil(composer, padded);
                    ConstantsHolder3.Companion.getClass();
                    final NodeFactory factory = ComposeUiNodeFields.factory;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    FlowBuilder.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    FlowBuilder.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    FlowBuilder.updateKey(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    FlowBuilder.applyAttach(composer, ComposeUiNodeFields.onAttach);
                    FlowBuilder.set(composer, composeModifierUtil, ComposeUiNode.Companion.getSetModifier());
                    // The shown element is chosen by currentIndex. indexSource must be a
                    // HistoryStack and the index must lie within array, otherwise the cast or the
                    // array access throws.
                    ComposableInvoker.invoke(s4, s5, composer, array[((HistoryStack) indexSource).currentIndex()]);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final ItemsHolder2 itemsHolder2 = (ItemsHolder2) arg0;
                final Flow flow2 = (Flow) arg1;
                final Function1 function = (Function1) arg2;
                final Modifier chainableElement = (Modifier) arg3;
                final int i1 = 2;
                final Function0 function0 = (Function0) o;
                final ComposeContext composer = (ComposeContext) o2;
                int intValue = (Integer) o3;
                if ((intValue & 6) == 0) {
                    // The function0 scope is compared by identity, so a new lambda instance counts
                    // as changed even if it behaves the same.
                    intValue |= ((ComposeContextImpl) composer).changedInstance(function0) ? 4 : i1;
                }
                final boolean z = (intValue & 0x13) != 18;
                final int i2 = intValue & 1;
                final ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldExecute(z, i2)) {
                    // For example, intValue 4 gives 256 and intValue 2 gives 128, both inside mask
                    // 0x380, while bit 0 (giving 64) and bit 16 (giving 1024) are dropped.
                    MemberDescriptor.content(itemsHolder2, flow2, function0, function, chainableElement, composer, intValue << 6 & 0x380);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final FillSpec fill = (FillSpec) arg0;
                final MapUiState mapUiState = (MapUiState) arg1;
                final FlowTransformable flowTransformable = (FlowTransformable) arg2;
                final IntMapper intMapper = (IntMapper) arg3;
                final Modifier chainableElement2 = (Modifier) o;
                final ComposeContext composer = (ComposeContext) o2;
                ((Integer) o3).getClass();
                final ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                // This group stays open across both branches and is closed by the last end call
                // before the return.
                composerImpl.startReplaceGroup(-84507373);
                // The ProgressHolder is rebuilt whenever the enabled flag read from the locals
                // changes value.
                final boolean booleanValue = (Boolean) composerImpl.consume(UiLocals.enabledFlag);
                final boolean h = composerImpl.changedFlag(booleanValue);
                Object t = composerImpl.rememberedValue();
                if (h || t == composeEmptyKey) {
                    t = new ProgressHolder(booleanValue);
                    composerImpl.updateRememberedValue(t);
                }
                final ProgressHolder progressHolder = (ProgressHolder) t;
                // For example, a PlainFill with value 16 gives 0 and blocks the handler. Any other
                // fill, or a PlainFill with another value, gives 1.
                final int notPlain = fill instanceof PlainFill && ((PlainFill) fill).value == 16L ? 0 : 1;
                // The handler is attached only when the feature state is true, mapUiState is
                // enabled, the selection is collapsed, and notPlain is 1.
                if ((Boolean) ((FlagState) (StateSource) composerImpl.consume(UiLocals.featureState)).state.getValue()
                        && mapUiState.isEnabled() && TextRange2.isCollapsed(flowTransformable.selection) && notPlain != 0) {
                    // Each branch opens its own group with a distinct key, so the composer does
                    // not reuse the other branch's slots when the condition flips. The else branch
                    // opens and closes an empty group for the same reason.
                    composerImpl.startReplaceGroup(-707487962);
                    final Identifier text = flowTransformable.text;
                    final long selection = flowTransformable.selection;
                    final TextRange2 textRange2 = new TextRange2(selection);
                    // The ClearAction is rebuilt only when progressHolder is a new instance. It is
                    // then passed to launchEffect together with the text and the selection range.
                    final boolean i2 = composerImpl.changedInstance(progressHolder);
                    Object t2 = composerImpl.rememberedValue();
                    if (i2 || t2 == composeEmptyKey) {
                        t2 = new ClearAction(10, null, progressHolder);
                        composerImpl.updateRememberedValue(t2);
                    }
                    InstrumentationUtils.launchEffect(text, textRange2, (Function2) t2, composerImpl);
                    // All five checks are evaluated through |, so each slot is consumed, and the
                    // handler is rebuilt if any input changed.
                    final boolean z = composerImpl.changedInstance(progressHolder) | composerImpl.changedInstance(intMapper)
                            | composerImpl.changed(flowTransformable) | composerImpl.changedInstance(mapUiState)
                            | composerImpl.changed(fill);
                    Object t5 = composerImpl.rememberedValue();
                    if (z || t5 == composeEmptyKey) {
                        final SelectionHandler handler = new SelectionHandler(progressHolder, intMapper, flowTransformable, mapUiState, fill);
                        composerImpl.updateRememberedValue(handler);
                        t5 = handler;
                    }
                    // The handler is attached to chainableElement2, and the result replaces obj as
                    // the return value.
                    obj = FlowBuilder.attachHandler(chainableElement2, (Function1) t5);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-705473241);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
                return obj;
            }
            default: {
                final Map map = (Map) arg0;
                final TextStyleSpec textStyle = (TextStyleSpec) arg1;
                final Identifier identifier = (Identifier) arg2;
                final Function1 function = (Function1) arg3;
                final ObserverContract observerContract = (ObserverContract) o;
                final ComposeContext composer = (ComposeContext) o2;
                int intValue = (Integer) o3;
                if ((intValue & 6) == 0) {
                    // Same folding as the other branches, using n (2) as the unchanged bit.
                    intValue |= ((ComposeContextImpl) composer).changed(observerContract) ? 4 : n;
                }
                final boolean z = (intValue & 0x13) != 18;
                final int i1 = intValue & 1;
                final ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldExecute(z, i1)) {
                    final long constraints = ((ConstraintsScope) observerContract).constraints;
                    final Density density = (Density) composerImpl.consume(UiLocals.density);
                    // This outer group wraps the whole loop and is closed before the text is
                    // drawn.
                    composerImpl.startReplaceGroup(1916224877);
                    // The LinkedHashMap is presized from map's size and keeps map's iteration
                    // order for the inline content.
                    final int capacity = MapSizing.capacityFor(map.size());
                    final Map inlineContent = new LinkedHashMap<>(capacity);
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        final Object key = entry.getKey();
                        final InlineItem value = (InlineItem) entry.getValue();
                        // Each inline item may take any width and height from zero up to the outer
                        // constraints' maxima.
                        final long itemConstraints = ConstraintsFactory.create(0, ConstraintsUtil.maxWidth(constraints), 0,
                                ConstraintsUtil.maxHeight(constraints), 5);
                        // Each entry gets a group with the same key, so the size state inside is
                        // bound to the entry's position rather than its map key. Reordering the
                        // map hands each entry the state stored at its new position.
                        composerImpl.startReplaceGroup(-1990137059);
                        Object remembered = composerImpl.rememberedValue();
                        // The size state is created once per slot, from sizeProvider(density) or
                        // as null when there is no provider. Later density changes do not
                        // recompute it here.
                        if (remembered == composeEmptyKey) {
                            final Function1 sizeProvider = value.sizeProvider;
                            final ItemSize initialSize = sizeProvider != null ? (ItemSize) sizeProvider.invoke(density) : null;
                            final EqualityPolicies policy = EqualityPolicies.DEFAULT;
                            final StateCell cell = new StateCell(initialSize, policy);
                            composerImpl.updateRememberedValue(cell);
                            remembered = cell;
                        }
                        final ValueSetter sizeState = (ValueSetter) remembered;
                        final ItemSize widthSource = (ItemSize) sizeState.getValue();
                        // Width is the int in the high 32 bits of packed, converted to sp, and
                        // height is the int in the low 32 bits. A null size uses
                        // TextUnits.fallback with 0 and 1. For example, packed (120 << 32) | 40
                        // gives toSp(120) and toSp(40).
                        final long width = widthSource != null ? density.toSp((int) (widthSource.packed >> 32)) : TextUnits.fallback(0);
                        final ItemSize heightSource = (ItemSize) sizeState.getValue();
                        final long height = heightSource != null ? density.toSp((int) (heightSource.packed & 0xffffffffL)) : TextUnits.fallback(1);
                        value.getClass();
                        final PlaceholderSpec placeholder = new PlaceholderSpec(1, width, height);
                        // The wrapped inline composable receives the item constraints, the entry,
                        // density and the size state.
                        final ComposeKey content = ComposableLambdas.wrap(-877544637,
                                new InlineContentLambda(itemConstraints, value, density, sizeState), composerImpl);
                        final InlineEntry inlineEntry = new InlineEntry(placeholder, content);
                        composerImpl.end(false);
                        // The entry is stored under the original key after its per-entry group has
                        // been closed.
                        inlineContent.put(key, inlineEntry);
                    }
                    composerImpl.end(false);
                    // The text is drawn with the collected inline-content map, one placeholder and
                    // composable per source entry.
                    TextRenderer.text(textStyle, identifier, null, function, inlineContent, composer, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Typed constructor that always builds the context-menu item branch.
     */
    public ComposableLambda3(final Function2 arg0, final ComposableSlot arg1, final Function3 arg2, final Function0 arg3) {
        this.kind = 1;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
