/*
 * Static helpers with no state of their own apart from the per-instance level field. Compose
 * functions build an item list, a progress row and an element switcher. Each of them computes a
 * dirty bitmask from the caller's $changed flags, then either skips or emits a layout node, and
 * finally registers a lambda that restarts the call with the same arguments. toSemanticsNode walks
 * layout elements recursively into ElementProto trees, and the replaceArguments family rewrites
 * the arguments and attributes of Kotlin type objects. beginTraceSections and endTraceSections
 * must be called in matching pairs on the same object so that the platform trace stack stays
 * balanced.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import androidx.compose.foundation.layout.FillElement;

import com.norraren.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class MiscUtils {
    public final int level;

    public MiscUtils(int i) {
        this.level = i;
    }

    /**
     * True when field e_2 of the cast connection is not the very Thread object making the call.
     * The cast throws ClassCastException for any TripQueryConnection that is not that class.
     */
    public static boolean isNotOwnerThread(TripQueryConnection connection) {
        return ((com.google.android.gms.internal.measurement.e) connection).e_2 != Thread.currentThread();
    }

    /**
     * Opens exactly one trace section named by the connection's field d, so each call needs one
     * later Trace.endSection on the same thread. A 200-character value is cut to its first 127
     * characters, and shorter values pass unchanged.
     */
    public static void beginTraceSection(TripQueryConnection connection) {
        String tag = ((com.google.android.gms.internal.measurement.e) connection).d;
        AtomicReference atomicReference = TraceConfig.reference;
        // Trace section names are limited to 127 characters
        Trace.beginSection(tag.length() > 127 ? tag.substring(0, 127) : tag);
    }

    /**
     * Emits a column that fills its parent. The column holds a styled surface header for
     * item.title and a lazy list, and both receive the same rememberCachedState value.
     */
    public static final void ItemContent(ItemModel item, Function1 onToggleCategory, Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1143784382);
        int $dirty;
        // $changed gives each parameter its own bit slot, and 6 masks item's slot. If the caller
        // left those bits zero, item is compared now and marked 4 when changed or 2 when
        // unchanged.
        if (($changed & 6) == 0) {
            $dirty = $changed | (composerImpl.changed(item) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Same for onToggleCategory in the next slot, using mask 48 and the values 32 for changed
        // or 16 for unchanged.
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changedInstance(onToggleCategory) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the two unchanged bits. The first argument is false only when
        // both parameters read unchanged (2 | 16 = 18) and bit 0 is clear. For example, a changed
        // item gives 4 | 16, which masks to 16, so the argument is true.
        if (composerImpl.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            FillElement fill = androidx.compose.foundation.layout.b.c;
            ColumnMeasurePolicy columnMeasurePolicy = StyleCache.rememberStyle(Arrangements.columnArrangement, Alignments.columnAlignment, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource compositionLocalMap = composerImpl.currentLocalMap();
            Modifier3 materializedModifier = CameraState2.materialize(composerImpl, fill);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeUiNodeFields.constructor;
            // Every setNodeValue below targets the node opened here, so these steps must stay
            // between startReusableNode and the matching end(true). The node is created on first
            // insertion and reused afterwards.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.setNodeValue(composerImpl, columnMeasurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.setNodeValue(composerImpl, compositionLocalMap, ComposeUiNodeFields.setCompositionLocals);
            FlowBuilder.setNodeValue(composerImpl, compositeKeyHash, ComposeUiNodeFields.setCompositeKeyHash);
            FlowBuilder.runNodeUpdate(composerImpl, ComposeUiNodeFields.onNodeUpdate);
            FlowBuilder.setNodeValue(composerImpl, materializedModifier, ComposeUiNodeFields.setModifier);
            IntPairState rememberCachedState = ConfigDefaults3.rememberCachedState(0, 3, composerImpl);
            // The header gets the title, the shared state and three slot lambdas. All three
            // capture onToggleCategory and two of them also capture item. The trailing integers
            // are packed change flags for this call.
            UiComponents.StyledSurface(item.title, rememberCachedState, 16, null, null,
                    ComposeUtils2.composableLambda(704997724, new LambdaDispatcher5(20, onToggleCategory), composerImpl),
                    ComposeUtils2.composableLambda(-1710910509, new FlightContentLambda(13, item, onToggleCategory), composerImpl),
                    ComposeUtils2.composableLambda(-167412838, new ComposeSlotLambda3(15, item, onToggleCategory), composerImpl),
                    null, composerImpl, 14352768, 280);
            // Only the fourth padding value is nonzero, and it is taken from getAxisHeight.
            Padding contentPadding = ImageLoadingRunner.paddingValues(0.0f, 0.0f, 0.0f, ComposeHelpers2.getAxisHeight(composerImpl), 7);
            // The list content lambda is rebuilt only when item's bits read 4 or
            // onToggleCategory's bits read 32, or when the slot still holds SharedPool.POOL.
            // Otherwise lazyColumn receives the same remembered instance as before.
            boolean invalid = (($dirty & 14) == 4) | (($dirty & 112) == 32);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == SharedPool.POOL) {
                remembered = new SwitchFunction12(1, item, onToggleCategory);
                composerImpl.updateRememberedValue(remembered);
            }
            ComposableUtils.lazyColumn(fill, rememberCachedState, contentPadding, null, null, null, false, null, (Function1) remembered, composerImpl, 6, 504);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda calls ItemContent again with the original $changed. Registration is
        // skipped when endRestartGroup returns null.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CompositionLambdaInvoker($changed, 16, item, onToggleCategory));
        }
    }

    /**
     * Emits a clickable row. The title has weight 1, so it takes the remaining width, and it is
     * followed by a spacer and the subtitle. Only when isEnabled is true does the row also get a
     * second spacer and a right-arrow icon tinted with iconTint.
     */
    public static final void ProgressRow(ProgressModel progress, Function0 onAction, Modifier3 modifier, boolean isEnabled, Composer composer, int $changed, int changedContent) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1297915097);
        // progress and onAction are compared here regardless of $changed, and their 4/2 and 32/16
        // marks are ORed in.
        int $dirty = (composerImpl.changed(progress) ? 4 : 2) | $changed | (composerImpl.changedInstance(onAction) ? 32 : 16);
        if (($changed & 384) == 0) {
            $dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // Bit 8 of changedContent means the caller omitted isEnabled. In that case 3072 is ORed in
        // and isEnabled is set to true below, so the passed value is ignored.
        int enabledDefault = changedContent & 8;
        int $dirty2;
        if (enabledDefault != 0) {
            $dirty2 = $dirty | 3072;
        } else {
            $dirty2 = $dirty | (composerImpl.changedBoolean(isEnabled) ? 2048 : 1024);
        }
        // 1171 picks bit 0 plus the unchanged bit of each of the four slots (2, 16, 128 and 1024).
        // A defaulted isEnabled supplies 1024 through 3072, so that slot counts as unchanged. If
        // all four slots read unchanged, the mask gives 1170 and the first argument is false.
        if (composerImpl.shouldExecute(($dirty2 & 1171) != 1170, $dirty2 & 1)) {
            if (enabledDefault != 0) {
                isEnabled = true;
            }
            ((CtaTints) ColorScheme.localTints(composerImpl)).getClass();
            // Shifting left by 15 moves onAction's bits 16, 32 and 64 to 524288, 1048576 and
            // 2097152, which together make up the 3670016 mask.
            Modifier3 clickableModifier = KeyBase.clickable(ModifierStyling.withStyle(modifier, CtaTints.spacing12), false, null, null, onAction, composerImpl, ($dirty2 << 15) & 3670016, 31);
            AppTheme2.current(composerImpl).getClass();
            Modifier3 paddedModifier = ImageLoadingRunner.paddingDefault(0.0f, Dimens.rowPadding, 1, clickableModifier);
            VerticalAlignmentSpec alignment = Alignments.rowAlignment;
            MeasurePolicy rowMeasurePolicy = BoxLayouts.rowMeasurePolicy(Arrangements.rowArrangement, alignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource compositionLocalMap = composerImpl.currentLocalMap();
            Modifier3 materializedModifier = CameraState2.materialize(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeUiNodeFields.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.setNodeValue(composerImpl, rowMeasurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.setNodeValue(composerImpl, compositionLocalMap, ComposeUiNodeFields.setCompositionLocals);
            FlowBuilder.setNodeValue(composerImpl, compositeKeyHash, ComposeUiNodeFields.setCompositeKeyHash);
            FlowBuilder.runNodeUpdate(composerImpl, ComposeUiNodeFields.onNodeUpdate);
            FlowBuilder.setNodeValue(composerImpl, materializedModifier, ComposeUiNodeFields.setModifier);
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            WeightElement weight = new WeightElement(1.0f, true);
            TextComposable.styledText(progress.title.resolve(AppTheme.current(composerImpl).baseStyle, ScopeKt.current(composerImpl).colors().accent(), composerImpl), weight, ComposerGroups.textColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, null, AppTheme.current(composerImpl).titleStyle, composerImpl, 0, 0, 262136);
            AppTheme2.current(composerImpl).getClass();
            float textSpacing = Dimens.textSpacing;
            Modifiers empty = Modifiers.EMPTY;
            ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.r(empty, textSpacing));
            TextComposable.text(progress.subtitle, null, ComposerGroups.textColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.current(composerImpl).bodyStyle, composerImpl, 0, 0,
                    131066);
            // Both branches open and close a group with distinct keys, so toggling isEnabled swaps
            // one group for the other instead of shifting the slots that follow.
            if (isEnabled) {
                ComposerGroups.startGroup(composerImpl, -1748686026, composerImpl);
                ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.r(empty, Dimens.iconSpacing));
                ImagePainter painter = PainterSupport.painterResource(R.drawable.ic_svg_arrow_right_small, 0, composerImpl);
                long tint = ComposerGroups.iconTint(composerImpl);
                AnimationUtils2.image(painter, null, null, null, null, 0.0f, new ColorLambda(5, tint), composerImpl, 56, 60);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1748325651);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes the possibly defaulted isEnabled together with the original changedContent,
            // so a restart still sees bit 8 and applies the default again.
            endRestartGroup.updateScope(new ProgressRowLambda(progress, onAction, modifier, isEnabled, $changed, changedContent, 1));
        }
    }

    /**
     * Wraps ItemContent in a box that fills its parent. The box is painted with backgroundColor in
     * defaultShape and inset through applyInsets, and the caller's modifier comes first in the
     * chain.
     */
    public static final void ItemContainer(ItemModel item, Function1 onToggleCategory, Modifier3 modifier, Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-308263848);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changed(item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changedInstance(onToggleCategory) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // Mask 147 is 1 | 2 | 16 | 128. The first argument is false only when all three parameters
        // read unchanged (146) and bit 0 is clear.
        if (!composerImpl.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier3 modifierCombined = InsetModifiers.applyInsets(ComposableUtils.background(modifier.then(androidx.compose.foundation.layout.b.c), ComposerGroups.backgroundColor(composerImpl), CoroutineUtils2.defaultShape), composerImpl, 1);
            BoxMeasurePolicy boxMeasurePolicy = BoxMeasurePolicy2.boxMeasurePolicy(Alignments.boxAlignment, false);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource compositionLocalMap = composerImpl.currentLocalMap();
            Modifier3 materializedModifier = CameraState2.materialize(composerImpl, modifierCombined);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeUiNodeFields.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.setNodeValue(composerImpl, boxMeasurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.setNodeValue(composerImpl, compositionLocalMap, ComposeUiNodeFields.setCompositionLocals);
            FlowBuilder.setNodeValue(composerImpl, compositeKeyHash, ComposeUiNodeFields.setCompositeKeyHash);
            FlowBuilder.runNodeUpdate(composerImpl, ComposeUiNodeFields.onNodeUpdate);
            FlowBuilder.setNodeValue(composerImpl, materializedModifier, ComposeUiNodeFields.setModifier);
            // 126 keeps bits 1 to 6, the slots of item and onToggleCategory, and drops bit 0 and
            // the modifier slot, because ItemContent takes just those two arguments in the same
            // positions.
            ItemContent(item, onToggleCategory, composerImpl, $dirty & 126);
            composerImpl.end(true);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ItemContainerLambda(item, onToggleCategory, modifier, $changed, 16));
        }
    }

    /**
     * Dispatches on the element's subtype. SimpleElement goes to SimpleElementRenderer with only
     * onAction and the modifier, and FlipElement goes to FlipCard with every argument. Any other
     * subtype throws from noWhenBranch.
     */
    public static final void ElementContent(ElementModel element, boolean isFlipped, boolean filterMode, Flow2 state, Function1 onAction, Function0 onFlip, Function1 onFilterSelect, Modifier3 modifier, Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1278691552);
        // The seven other arguments are compared unconditionally. modifier is never compared here,
        // so its bits come only from $changed.
        int $dirty = $changed | (composerImpl.changed(element) ? 4 : 2) | (composerImpl.changedBoolean(isFlipped) ? 32 : 16) | (composerImpl.changedBoolean(filterMode) ? 256 : 128) | (composerImpl.changedInstance(state) ? 2048 : 1024) | (composerImpl.changedInstance(onAction) ? 16384 : 8192) | (composerImpl.changedInstance(onFlip) ? 131072 : 65536) | (composerImpl.changedInstance(onFilterSelect) ? 1048576 : 524288);
        // 4793491 covers bit 0 and the unchanged bit of all eight slots, the last of which is
        // 4194304 for modifier. The first argument is therefore false only if the caller already
        // marked modifier unchanged and the seven compared values are also unchanged.
        if (composerImpl.shouldExecute(($dirty & 4793491) != 4793490, $dirty & 1)) {
            if (element instanceof SimpleElement) {
                composerImpl.startReplaceGroup(-1434634354);
                // Repacks the flags for a three-argument call. element stays in bits 1 to 3,
                // onAction's bits 8192 to 32768 move down by 9 into 16 to 64, and modifier's slot
                // gets the fixed value 384.
                SimpleElementRenderer.render((SimpleElement) element, onAction, modifier, composerImpl, (($dirty >> 9) & 112) | ($dirty & 14) | 384);
                composerImpl.end(false);
            } else {
                if (!(element instanceof FlipElement)) {
                    throw ValueHelpers.noWhenBranch(-461922309, composerImpl, false);
                }
                composerImpl.startReplaceGroup(-1434427522);
                // 33554430 keeps bits 1 to 24, which cover every argument slot, and clears bit 0,
                // since FlipCard takes the same eight arguments in the same order.
                FlipCardStatsKt.FlipCard((FlipElement) element, isFlipped, filterMode, state, onAction, onFlip, onFilterSelect, modifier, composerImpl, $dirty & 33554430);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ElementContentLambda(element, isFlipped, filterMode, state, onAction, onFlip, onFilterSelect, modifier, $changed));
        }
    }

    /**
     * Logs at FINE level the context name, a space, the operation left-aligned in 22 characters
     * and then ": " with the timer name. For example, the operation fetch is followed by 17
     * spaces. Operations longer than 22 characters are not cut.
     */
    public static final void logFineEntry(Logger logger2, NamedTimer timer, LogContext context, String operation) {
        logger2.fine(context.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{operation}, 1)) + ": " + timer.name);
    }

    /**
     * Unwraps kotlinType.asSelf(). Anything that is not a DefaultType, including null, ends in an
     * IllegalStateException whose message names the type.
     */
    public static final DefaultType asSimpleType(KotlinType kotlinType) {
        DefaultType defaultType;
        ConfigBuilder asSelf = kotlinType.asSelf();
        if (asSelf instanceof DefaultType) {
            defaultType = (DefaultType) asSelf;
        } else {
            defaultType = null;
        }
        DefaultType simpleType = defaultType;
        if (simpleType == null) {
            throw new IllegalStateException(("This is should be simple type: " + kotlinType).toString());
        }
        return simpleType;
    }

    /**
     * When forTypeConstructor is false the sequence is generated from typeData.supertypes,
     * otherwise from typeData.constructorSupertypes. Each list is paired with its own
     * LambdaDispatcher4 variant, 15 or 16.
     */
    public static final Sequence supertypesSequence(BuilderAction $this$supertypesSequence, boolean forTypeConstructor) {
        if (!forTypeConstructor) {
            return SequenceFactory.generate($this$supertypesSequence.typeData.supertypes, new LambdaDispatcher4(15));
        }
        return SequenceFactory.generate($this$supertypesSequence.typeData.constructorSupertypes, new LambdaDispatcher4(16));
    }

    public static GrowableList newEmptyList() {
        return new GrowableList(0);
    }

    public static GrowableList newListOf(ArrayList source) {
        GrowableList list = new GrowableList(0);
        list.addAll(source);
        return list;
    }

    /**
     * Fills an ElementProto in a fixed order: the type, the width and height modes, and the action
     * and background flags. It then adds fields that only images, columns, rows or boxes carry.
     * For an IndentedItemList, all descendants are converted as well.
     */
    public static final ElementProto toSemanticsNode(LayoutElement element) {
        ElementType elementType;
        ElementProtoBuilder builder = ElementProto.newBuilder();
        // A row or column whose modifier contains radioGroup is reported as RADIO_ROW or
        // RADIO_COLUMN instead of ROW or COLUMN.
        ListKeys radioGroupCheck = ListKeys.radioGroup;
        if (element instanceof EmittableBox) {
            elementType = ElementType.BOX;
        } else if (element instanceof EmittableRow) {
            if (((EmittableRow) element).modifier.any(radioGroupCheck)) {
                elementType = ElementType.RADIO_ROW;
            } else {
                elementType = ElementType.ROW;
            }
        } else if (element instanceof EmittableColumn) {
            if (((EmittableColumn) element).modifier.any(radioGroupCheck)) {
                elementType = ElementType.RADIO_COLUMN;
            } else {
                elementType = ElementType.COLUMN;
            }
        } else if (element instanceof EmittableText) {
            elementType = ElementType.TEXT;
        } else if (element instanceof EmittableSpacer) {
            elementType = ElementType.SPACER;
        } else if (element instanceof EmittableImage) {
            elementType = ElementType.IMAGE;
        } else if (element instanceof EmittableLinearProgress) {
            elementType = ElementType.LINEAR_PROGRESS_INDICATOR;
        } else if (element instanceof EmittableCircularProgress) {
            elementType = ElementType.CIRCULAR_PROGRESS_INDICATOR;
        } else if (element instanceof RemoteViewsRoot) {
            elementType = ElementType.REMOTE_VIEWS_ROOT;
        } else if (element instanceof EmittableSizeBox) {
            elementType = ElementType.SIZE_BOX;
        } else {
            // Any element class not listed above stops the whole conversion, including of any
            // parent, with IllegalArgumentException.
            throw new IllegalArgumentException("Unknown element type " + element.getClass().getCanonicalName());
        }
        // copyOnWrite comes before every direct write to builder.instance, and any setter added
        // later must keep that pairing.
        builder.copyOnWrite();
        ElementProto.setType((ElementProto) builder.instance, elementType);
        // The width is found by folding the modifier chain from null with widthFinder, and is
        // treated as WrapDimension when nothing is found. Height does the same with heightFinder.
        HolderWrapper holderWrapper = (HolderWrapper) element.getModifier().foldIn(null, ComposeLambda2.widthFinder);
        DimensionSpec wrapDimension = WrapDimension.INSTANCE;
        DimensionMode dimensionModeToDimensionMode = toDimensionMode(holderWrapper != null ? holderWrapper.source : wrapDimension);
        builder.copyOnWrite();
        ElementProto.setWidth((ElementProto) builder.instance, dimensionModeToDimensionMode);
        ScopedHolder scopedHolder = (ScopedHolder) element.getModifier().foldIn(null, ComposeLambda2.heightFinder);
        DimensionMode dimensionModeToDimensionMode2 = toDimensionMode(scopedHolder != null ? scopedHolder.dependency : wrapDimension);
        builder.copyOnWrite();
        ElementProto.setHeight((ElementProto) builder.instance, dimensionModeToDimensionMode2);
        // hasAction is always written, either true or false. The background node is set only when
        // backgroundFinder finds something and is left unset otherwise.
        boolean z = element.getModifier().foldIn(null, ComposeLambda2.actionFinder) != null;
        builder.copyOnWrite();
        ElementProto.setHasAction((ElementProto) builder.instance, z);
        if (element.getModifier().foldIn(null, ComposeLambda2.backgroundFinder) != null) {
            builder.copyOnWrite();
            ElementProto.setBackgroundNode((ElementProto) builder.instance);
        }
        if (element instanceof EmittableImage) {
            EmittableImage emittableImage = (EmittableImage) element;
            int contentScale = emittableImage.contentScale;
            ContentScaleType contentScaleTypeValueOf;
            // Scale codes map 1 to FIT, 0 to CROP and 2 to FILL_BOUNDS. Any other code throws, and
            // the message carries the code's described name.
            if (contentScale == 1) {
                contentScaleTypeValueOf = ContentScaleType.FIT;
            } else if (contentScale == 0) {
                contentScaleTypeValueOf = ContentScaleType.CROP;
            } else if (contentScale == 2) {
                contentScaleTypeValueOf = ContentScaleType.FILL_BOUNDS;
            } else {
                throw new IllegalStateException(("Unknown content scale " + ContentScale.describe(emittableImage.contentScale)).toString());
            }
            builder.copyOnWrite();
            ElementProto.setImageScale((ElementProto) builder.instance, contentScaleTypeValueOf);
            // hasImageDescription is the negation of isDecorative. The color filter flag is set
            // exactly when colorFilter is non-null.
            boolean hasDescription = !MemberDescriptor.isDecorative(emittableImage);
            builder.copyOnWrite();
            ElementProto.setHasImageDescription((ElementProto) builder.instance, hasDescription);
            boolean hasColorFilter = emittableImage.colorFilter != null;
            builder.copyOnWrite();
            ElementProto.setHasImageColorFilter((ElementProto) builder.instance, hasColorFilter);
        } else if (element instanceof EmittableColumn) {
            HorizontalAlignmentKind horizontalAlignment = toHorizontalAlignment(((EmittableColumn) element).horizontalAlignment);
            builder.copyOnWrite();
            ElementProto.setHorizontalAlignment((ElementProto) builder.instance, horizontalAlignment);
        } else if (element instanceof EmittableRow) {
            VerticalAlignment verticalAlignment = toVerticalAlignment(((EmittableRow) element).verticalAlignment);
            builder.copyOnWrite();
            ElementProto.setVerticalAlignment((ElementProto) builder.instance, verticalAlignment);
        } else if (element instanceof EmittableBox) {
            EmittableBox emittableBox = (EmittableBox) element;
            HorizontalAlignmentKind horizontalAlignment2 = toHorizontalAlignment(emittableBox.contentAlignment.horizontal);
            builder.copyOnWrite();
            ElementProto.setHorizontalAlignment((ElementProto) builder.instance, horizontalAlignment2);
            VerticalAlignment verticalAlignment2 = toVerticalAlignment(emittableBox.contentAlignment.vertical);
            builder.copyOnWrite();
            ElementProto.setVerticalAlignment((ElementProto) builder.instance, verticalAlignment2);
        }
        // Children are converted depth first in list order, with one level of recursion per
        // nesting level. The list's capacity is the child count, or 10 when
        // collectionSizeOrDefault cannot tell it.
        if (element instanceof IndentedItemList) {
            ArrayList children = ((IndentedItemList) element).items;
            ArrayList list = new ArrayList<>(IterablesKt.collectionSizeOrDefault(children, 10));
            for (LayoutElement child : (ArrayList<LayoutElement>) children) {
                list.add(toSemanticsNode(child));
            }
            builder.copyOnWrite();
            ElementProto.addAllChildren((ElementProto) builder.instance, list);
        }
        return (ElementProto) builder.build();
    }

    /**
     * Null and empty input both give null, and any other string is returned unchanged.
     */
    public static String emptyToNull(String toJson) {
        if (ComposeHelpers.isNullOrEmptyString(toJson)) {
            return null;
        }
        return toJson;
    }

    /**
     * Filters only the plain supertypes sequence, since forTypeConstructor is false, and never
     * constructorSupertypes.
     */
    public static FilteredTypes filterSupertypes(BuilderAction $this$filterSupertypes, Function1 predicate) {
        return IterableHelper.filter(supertypesSequence($this$filterSupertypes, false), predicate);
    }

    /**
     * Rounds half away from zero into µs, ms or s. The thresholds 999500 and 999500000 send values
     * that would round up to 1000 of a unit on to the next unit. For example, 999499 ns gives
     * (999499 + 500) / 1000 = 999 µs, while 999500 ns gives (999500 + 500000) / 1000000 = 1 ms.
     */
    public static final String formatDuration(long ns) {
        String valueOf;
        // Negative values subtract the half unit before Java's truncating division, which mirrors
        // the positive rounding. For example, -1500 ns gives (-1500 - 500) / 1000 = -2 µs, and
        // zero gives (0 - 500) / 1000 = 0 µs.
        if (ns <= -999500000) {
            valueOf = ResourceAndStringUtils.appendLongAndString((ns - 500000000) / 1000000000, " s ", new StringBuilder());
        } else if (ns <= -999500) {
            valueOf = ResourceAndStringUtils.appendLongAndString((ns - 500000) / 1000000, " ms", new StringBuilder());
        } else if (ns <= 0) {
            valueOf = ResourceAndStringUtils.appendLongAndString((ns - 500) / 1000, " \u00b5s", new StringBuilder());
        } else if (ns < 999500) {
            valueOf = ResourceAndStringUtils.appendLongAndString((ns + 500) / 1000, " \u00b5s", new StringBuilder());
        } else if (ns < 999500000) {
            valueOf = ResourceAndStringUtils.appendLongAndString((ns + 500000) / 1000000, " ms", new StringBuilder());
        } else {
            // The seconds unit " s " carries a trailing space, so all three units are three
            // characters wide.
            valueOf = ResourceAndStringUtils.appendLongAndString((ns + 500000000) / 1000000000, " s ", new StringBuilder());
        }
        // %6s pads on the left to at least six characters, so "1 ms" gains two leading spaces.
        // Longer results are not cut.
        return String.format("%6s", Arrays.copyOf(new Object[]{valueOf}, 1));
    }

    /**
     * Replaces each %s in turn with the next argument's string form. Surplus arguments are
     * appended as " [a, b]", and surplus %s markers stay in the text as written. For example,
     * ("x=%s", 1, 2) gives "x=1 [2]". A null template becomes "null", and the args array passed in
     * is overwritten with the converted strings.
     */
    public static String lenientFormat(String template, Object... args) {
        String template2 = String.valueOf(template);
        for (int commaString = 0; commaString < args.length; commaString++) {
            Object arg = args[commaString];
            // A toString that throws does not stop the formatting. The failure is logged at
            // WARNING and replaced by a placeholder built from the class name, the identity hash
            // and the exception class.
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String description = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + description, e);
                    arg = ComposerGroups.builderOf("<", description, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[commaString] = arg;
        }
        int i = 0;
        // The estimate of 16 characters per argument plus the template length only sizes the
        // buffer, and longer arguments simply make it grow.
        StringBuilder builder = new StringBuilder(args.length * 16 + template2.length());
        int templateStartIndex = 0;
        while (i < args.length) {
            int length = template2.indexOf("%s", templateStartIndex);
            if (length == -1) {
                break;
            }
            builder.append(template2, templateStartIndex, length);
            builder.append(args[i]);
            // Skips the two characters of %s so the next search starts after them.
            templateStartIndex = length + 2;
            i++;
        }
        builder.append(template2, templateStartIndex, template2.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);
            for (int i2 = i + 1; i2 < args.length; i2++) {
                builder.append(", ");
                builder.append(args[i2]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Forwards the message and throwable under the fixed tag ComposeInternal.
     */
    public static final void logComposeError(String message, Throwable th) {
        io.sentry.android.core.w0.e("ComposeInternal", message, th);
    }

    /**
     * Returns the receiver itself when there are no new arguments and the attributes are the same
     * object. With no new arguments but different attributes, only the attributes are replaced.
     * Otherwise a FormattedMessage is rebuilt from its own constructor, scope, kind and flag plus
     * a copy of args, and any other type goes through simpleType with the receiver's constructor
     * and nullability.
     */
    public static final DefaultType replaceArguments(DefaultType $this$replaceArguments, List newArguments, AttributeMapBuilder newAttributes) {
        if (newArguments.isEmpty() && newAttributes == $this$replaceArguments.getAttributes()) {
            return $this$replaceArguments;
        }
        if (newArguments.isEmpty()) {
            return $this$replaceArguments.replaceAttributes(newAttributes);
        }
        if (!($this$replaceArguments instanceof FormattedMessage)) {
            return SizeModifiers.simpleType(newAttributes, $this$replaceArguments.getConstructor(), newArguments, $this$replaceArguments.isMarkedNullable());
        }
        FormattedMessage formatted = (FormattedMessage) $this$replaceArguments;
        return new FormattedMessage(formatted.typeConstructor, formatted.scope, formatted.kind, newArguments, formatted.flag, Arrays.copyOf(formatted.args, formatted.args.length));
    }

    /**
     * Bit 2 of mask means newAnnotations was omitted, so the type's own annotations are used.
     * Because && binds tighter than ||, the type is rewritten when the new arguments are non-empty
     * and not the current list object, or when the annotations differ by reference. Otherwise
     * kotlinType is returned unchanged.
     */
    public static KotlinType replaceArgumentsOf$default(KotlinType kotlinType, List newArguments, AnnotationList newAnnotations, int mask) {
        if ((mask & 2) != 0) {
            newAnnotations = kotlinType.getAnnotations();
        }
        if (!newArguments.isEmpty() && newArguments != kotlinType.getArguments() || newAnnotations != kotlinType.getAnnotations()) {
            // An empty AnnotationGroup is swapped for AnnotationDefaults.EMPTY before it is merged
            // into the attributes.
            AttributeMapBuilder attributeMapBuilderWithItem = ComposeUtils3.withItem(kotlinType.getAttributes(), newAnnotations instanceof AnnotationGroup && ((AnnotationGroup) newAnnotations).isEmpty() ? AnnotationDefaults.EMPTY : newAnnotations);
            ConfigBuilder asSelf = kotlinType.asSelf();
            // A delegated type has both its lower and upper bounds rewritten with the same
            // arguments and attributes, and the two are rejoined by flexibleType. A DefaultType is
            // rewritten directly, and any other result of asSelf throws.
            if (asSelf instanceof DelegatedSimpleType) {
                DelegatedSimpleType delegated = (DelegatedSimpleType) asSelf;
                return SizeModifiers.flexibleType(replaceArguments(delegated.lowerBound, newArguments, attributeMapBuilderWithItem), replaceArguments(delegated.upperBound, newArguments, attributeMapBuilderWithItem));
            }
            if (!(asSelf instanceof DefaultType)) {
                throw new NoWhenBranchMatchedException();
            }
            return replaceArguments((DefaultType) asSelf, newArguments, attributeMapBuilderWithItem);
        }
        return kotlinType;
    }

    /**
     * Bit 1 of i substitutes the type's current arguments and bit 2 its current attributes. With i
     * = 3 on a type that has no arguments, the attributes are the same object, so the type itself
     * is returned.
     */
    public static DefaultType replaceArguments$default(DefaultType defaultType, List list, AttributeMapBuilder attributeMapBuilder, int i) {
        if ((i & 1) != 0) {
            list = defaultType.getArguments();
        }
        if ((i & 2) != 0) {
            attributeMapBuilder = defaultType.getAttributes();
        }
        return replaceArguments(defaultType, list, attributeMapBuilder);
    }

    /**
     * From API level 31 the mapping is left to SizeResolver. Below that, only SizeDp,
     * WrapDimension, DefaultValues and ExpandDimension are accepted, mapping to EXACT, WRAP, FILL
     * and EXPAND, and anything else throws.
     */
    public static final DimensionMode toDimensionMode(DimensionSpec $this$toDimensionMode) {
        if (Build.VERSION.SDK_INT >= 31) {
            return SizeResolver.INSTANCE.resolve($this$toDimensionMode);
        }
        Object support = DimensionSupport.INSTANCE;
        if ($this$toDimensionMode instanceof SizeDp) {
            return DimensionMode.EXACT;
        }
        if ($this$toDimensionMode instanceof WrapDimension) {
            return DimensionMode.WRAP;
        }
        if ($this$toDimensionMode instanceof DefaultValues) {
            return DimensionMode.FILL;
        }
        if ($this$toDimensionMode instanceof ExpandDimension) {
            return DimensionMode.EXPAND;
        }
        throw new IllegalStateException("After resolution, no other type should be present");
    }

    /**
     * Codes 0, 1 and 2 map to TOP, CENTER_VERTICALLY and BOTTOM. Any other code throws, with the
     * text from AlignmentNames.describe in the message.
     */
    public static final VerticalAlignment toVerticalAlignment(int $this$toVerticalAlignment) {
        if ($this$toVerticalAlignment == 0) {
            return VerticalAlignment.TOP;
        }
        if ($this$toVerticalAlignment == 1) {
            return VerticalAlignment.CENTER_VERTICALLY;
        }
        if ($this$toVerticalAlignment == 2) {
            return VerticalAlignment.BOTTOM;
        }
        throw new IllegalStateException(("unknown vertical alignment " + AlignmentNames.describe($this$toVerticalAlignment)).toString());
    }

    /**
     * Codes 0, 1 and 2 map to START, CENTER_HORIZONTALLY and END. Any other code throws, with the
     * text from HorizontalSize.formatText in the message.
     */
    public static final HorizontalAlignmentKind toHorizontalAlignment(int $this$toHorizontalAlignment) {
        if ($this$toHorizontalAlignment == 0) {
            return HorizontalAlignmentKind.START;
        }
        if ($this$toHorizontalAlignment == 1) {
            return HorizontalAlignmentKind.CENTER_HORIZONTALLY;
        }
        if ($this$toHorizontalAlignment == 2) {
            return HorizontalAlignmentKind.END;
        }
        throw new IllegalStateException(("unknown horizontal alignment " + HorizontalSize.formatText($this$toHorizontalAlignment)).toString());
    }

    /**
     * Shifts 0 to 4 up by one, giving 1 to 5. Every other input, including negatives and 5, yields
     * 0.
     */
    public static int mapPriorityIndex(int index) {
        if (index == 0) {
            return 1;
        }
        if (index == 1) {
            return 2;
        }
        if (index == 2) {
            return 3;
        }
        if (index == 3) {
            return 4;
        }
        return index != 4 ? 0 : 5;
    }

    /**
     * Only 100, 102, 104 and 105 pass. Values in between, such as 101 or 103, fail checkArgument
     * like any other value.
     */
    public static void checkPriority(int priority) {
        boolean z;
        if (priority == 100 || priority == 102 || priority == 104 || priority == 105) {
            z = true;
        } else {
            z = false;
        }
        Preconditions2.checkArgument(z, "priority %d must be a Priority.PRIORITY_* constant", priority);
    }

    /**
     * Names the same four codes that checkPriority accepts. Any other value, such as 101, throws
     * IllegalArgumentException with no message.
     */
    public static String priorityName(int i) {
        if (i == 100) {
            return "HIGH_ACCURACY";
        }
        if (i == 102) {
            return "BALANCED_POWER_ACCURACY";
        }
        if (i == 104) {
            return "LOW_POWER";
        }
        if (i != 105) {
            throw new IllegalArgumentException();
        }
        return "PASSIVE";
    }

    /**
     * Opens sections from the outermost object inward. While isNotOwnerThread is false, an object
     * whose field a is set first recurses into that object and then opens its own section. The
     * recursion stops at an object without field a, or immediately when isNotOwnerThread is true,
     * and there the string in field c is opened before the object's own section. For example, C
     * with a = R opens R.c, then R, then C: three sections.
     */
    public static void beginTraceSections(TripQueryConnection object) {
        if (!isNotOwnerThread(object)) {
            com.google.android.gms.internal.measurement.e parent = ((com.google.android.gms.internal.measurement.e) object).a;
            if (parent != null) {
                beginTraceSections(parent);
                beginTraceSection(object);
                return;
            }
        }
        Trace.beginSection(((com.google.android.gms.internal.measurement.e) object).c);
        beginTraceSection(object);
    }

    /**
     * Closes one section for each object along field a while isNotOwnerThread stays false, then
     * two more at the end of the chain. For C with a = R that is 1 + 2 = 3, matching
     * beginTraceSections as long as isNotOwnerThread answers the same way for each object.
     */
    public static void endTraceSections(TripQueryConnection object) {
        if (!isNotOwnerThread(object)) {
            com.google.android.gms.internal.measurement.e section = (com.google.android.gms.internal.measurement.e) object;
            if (section.a != null) {
                Trace.endSection();
                endTraceSections(section.a);
                return;
            }
        }
        Trace.endSection();
        Trace.endSection();
    }
}
