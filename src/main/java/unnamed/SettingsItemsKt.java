/*
 * Compose UI for a screen with a toolbar, an optional scheduled-flight label and a vertical
 * timeline of flight cards. renderSection lays out the screen and calls renderChoiceItem once per
 * item. Each item places its card beside a narrow column, where renderChoiceRow paints the
 * timeline segment and calls renderStateIcon for the status marker. stateColor maps a TripStatus
 * to a theme color, and the line drawing relies on it. Every composable follows one pattern: work
 * out dirty bits, either skip or emit nodes in a fixed order, then register a restart lambda with
 * the same arguments.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import kotlinx.coroutines.DelayKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.FillElement;

import com.norraren.android.R;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SettingsItemsKt {

    /**
     * Layout sizes fed to the padding and size modifiers below. sectionSpacing and dividerWidth
     * reuse mediumSpacing (20) and strokeWidth (1.5) as the status icon size and its border width.
     */
    public static final float smallSpacing = 8;
    public static final float largeSpacing = 25;
    public static final float mediumSpacing = 20;
    public static final float rowSpacing = 12;
    public static final float strokeWidth = 1.5f;
    public static final float thinStrokeWidth = 1;

    public static final float sectionSpacing = mediumSpacing;
    public static final float dividerWidth = strokeWidth;

    /**
     * Draws the whole screen from state. onSelect is passed on unchanged to the toolbar content
     * and to every item. bindTransaction carries the change bits the caller already knows, in
     * slots per parameter: bits 1-3 for state, 4-6 for onSelect and 7-9 for modifier. Bit 0 is
     * passed separately to shouldExecute.
     */
    public static final void renderSection(ToolbarState state, Function1 onSelect, Modifier3 modifier, Composer composer, int bindTransaction) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(957405025);
        // Bits telling which parameters changed since the last composition.
        int dirty;
        // When the caller left state's bits clear, this group compares state itself: 4 marks it
        // changed, 2 unchanged.
        if ((bindTransaction & 6) == 0) {
            dirty = (composer2.changed(state) ? 4 : 2) | bindTransaction;
        } else {
            dirty = bindTransaction;
        }
        if ((bindTransaction & 48) == 0) {
            dirty |= composer2.changedInstance(onSelect) ? 32 : 16;
        }
        if ((bindTransaction & 384) == 0) {
            dirty |= composer2.changed(modifier) ? 256 : 128;
        }
        // 146 is the three unchanged codes (2, 16, 128) together, so the first argument is false
        // only when all three parameters are known unchanged. Example: a changed state gives 4 |
        // 16 | 128 = 148, and 148 & 147 = 144, so the body runs.
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The same state object goes to the toolbar and to the scrollable column below, which
            // links the two.
            SwipeState2 swipeState = BundleUtil.rememberState(composer2);
            // Root column: the caller's modifier with the screen background, then status-bar and
            // navigation-bar padding.
            Modifier3 rootModifier = WindowInsetsPadding.navigationBarsPadding(WindowInsetsPadding.statusBarsPadding(ComposableUtils.background(modifier, ComposerGroups.screenBackground(composer2), FlowConverter.rectangle), composer2, 1), composer2, 1);
            VerticalArrangement top = Arrangements.top;
            HorizontalBias horizontalBias = Alignment.start;
            ColumnMeasurePolicy columnPolicy = StyleCache.rememberStyle(top, horizontalBias, composer2, 0);
            int iHashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositeSource localMap = composer2.currentCompositionLocalMap();
            Modifier3 materialized = DelayKt.ComposeModifierUtil(composer2, rootModifier);
            ComposeNodeInfo.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeFunctions.constructor;
            // Emits the root column node. A new node is created only while the composer is
            // inserting; otherwise the existing node is reused. The updates that follow then set
            // the measure policy, composition locals, key hash and modifier on whichever node is
            // current.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            FlowErrorPolicy flowErrorPolicy = ComposeNodeFunctions.setMeasurePolicy;
            ParcelReader.updateNode(composer2, columnPolicy, flowErrorPolicy);
            FlowErrorPolicy flowErrorPolicy2 = ComposeNodeFunctions.setLocalMap;
            ParcelReader.updateNode(composer2, localMap, flowErrorPolicy2);
            FlowErrorPolicy flowErrorPolicy3 = ComposeNodeFunctions.setCompositeKeyHash;
            ParcelReader.updateNode(composer2, Integer.valueOf(iHashCode), flowErrorPolicy3);
            DispatchFunction dispatchFunction = ComposeNodeFunctions.applyCompositeKeyHash;
            ParcelReader.applyNode(composer2, dispatchFunction);
            FlowErrorPolicy flowErrorPolicy4 = ComposeNodeFunctions.setModifier;
            ParcelReader.updateNode(composer2, materialized, flowErrorPolicy4);
            // toolbar and scheduled are read once here. Whether scheduled is null decides if the
            // label is shown.
            TitleItem titleItem = state.toolbar;
            Scheduled scheduled = state.scheduled;
            AppTheme2.current(composer2).getClass();
            // onSelect is wrapped in a composable lambda so the toolbar content can call it.
            UiComponents.StyledSurface(titleItem, swipeState, Dimens.horizontalPadding, null, null, ComposableLambdas.composableLambda(1377045247, new DispatchLambda2(6, onSelect), composer2), null, null, null, composer2, 196608, 472);
            // The inner column starts from the fill element b.c and scrolls with swipeState.
            Modifier3 scrollModifier = BundleUtil.scrollable(androidx.compose.foundation.layout.b.c, swipeState, true, true);
            ColumnMeasurePolicy columnPolicy2 = StyleCache.rememberStyle(top, horizontalBias, composer2, 0);
            int iHashCode2 = Long.hashCode(composer2.compoundKeyHash);
            CompositeSource localMap2 = composer2.currentCompositionLocalMap();
            Modifier3 materialized2 = DelayKt.ComposeModifierUtil(composer2, scrollModifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            ParcelReader.updateNode(composer2, columnPolicy2, flowErrorPolicy);
            ParcelReader.updateNode(composer2, localMap2, flowErrorPolicy2);
            // Checks.applyUpdate receives the key hash and both key-hash functions, where the root
            // node made two separate calls.
            Checks.applyUpdate(iHashCode2, composer2, flowErrorPolicy3, composer2, dispatchFunction);
            ParcelReader.updateNode(composer2, materialized2, flowErrorPolicy4);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (scheduled != null) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between having a label and having none replaces that part of the tree instead of
                // reusing mismatched slots. The empty group in the other branch keeps both shapes
                // balanced.
                composer2.startReplaceGroup(87270530);
                Modifier3 modifierE = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f);
                // The label spans the full width, padded with largeSpacing (25) and
                // Dimens.bottomPadding.
                Modifier3 modifierJ = LayoutNodeAccess.paddingSymmetric(largeSpacing, 0.0f, 2, modifierE);
                AppTheme2.current(composer2).getClass();
                renderLabel(scheduled, LayoutNodeAccess.paddingSides(0.0f, 0.0f, 0.0f, Dimens.bottomPadding, 7, modifierJ), composer2, 0);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(87571757);
                composer2.end(false);
            }
            composer2.startReplaceGroup(1803941228);
            Iterator it = state.items.iterator();
            while (it.hasNext()) {
                // onSelect is the second parameter in both functions, so its bits are forwarded in
                // place. 384 sets both modifier bits, which makes renderChoiceItem skip its own
                // modifier check. Each item gets a fresh full-width modifier.
                renderChoiceItem((FlightTimelineDataItem) it.next(), onSelect, androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f), composer2, (dirty & 112) | 384);
            }
            // Closes the groups still open in this branch, which include the item replace group
            // and both column nodes.
            GroupHelpers.endGroups(composer2, false, true, true);
        } else {
            // Nothing changed, so the previous output is kept as it is.
            composer2.skipToGroupEnd();
        }
        // A non-null holder means this scope can be recomposed on its own; the lambda registered
        // on it receives the same arguments and bits for that rerun.
        ScopeUpdateHolder scopeUpdateHolderU = composer2.endRestartGroup();
        if (scopeUpdateHolderU != null) {
            scopeUpdateHolderU.updateScope(new RestartLambda(state, onSelect, modifier, bindTransaction, 20));
        }
    }

    /**
     * Column of two texts for the scheduled entry: the resolved title in the title style and the
     * subtitle in the body style, both in the theme text color.
     */
    public static final void renderLabel(Scheduled scheduled, Modifier3 modifier, Composer composer, int bindTransaction) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1315262083);
        // Always compares both parameters itself, then ORs in the caller's bits. 18 is both
        // unchanged (2 | 16), so the body is skipped only when neither parameter changed.
        int dirty = (composer2.changed(scheduled) ? 4 : 2) | bindTransaction | (composer2.changed(modifier) ? 32 : 16);
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ColumnMeasurePolicy columnPolicy = StyleCache.rememberStyle(Arrangements.top, Alignment.start, composer2, 0);
            int iHashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositeSource localMap = composer2.currentCompositionLocalMap();
            Modifier3 materialized = DelayKt.ComposeModifierUtil(composer2, modifier);
            ComposeNodeInfo.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeFunctions.constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            ParcelReader.updateNode(composer2, columnPolicy, ComposeNodeFunctions.setMeasurePolicy);
            ParcelReader.updateNode(composer2, localMap, ComposeNodeFunctions.setLocalMap);
            ParcelReader.updateNode(composer2, Integer.valueOf(iHashCode), ComposeNodeFunctions.setCompositeKeyHash);
            ParcelReader.applyNode(composer2, ComposeNodeFunctions.applyCompositeKeyHash);
            ParcelReader.updateNode(composer2, materialized, ComposeNodeFunctions.setModifier);
            // title is resolved against the composer before it is drawn as annotated text;
            // subtitle is passed as it is.
            TextComposable.annotatedText(scheduled.title.resolve(null, composer2, 1), null, ComposerGroups.textColor(composer2), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composer2).titleStyle, composer2, 0, 0, 262138);
            TextComposable.text(scheduled.subtitle, null, ComposerGroups.textColor(composer2), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composer2).bodyStyle, composer2, 0, 0, 131066);
            // end(true) closes the column node opened above.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateHolder scopeUpdateHolderU = composer2.endRestartGroup();
        if (scopeUpdateHolderU != null) {
            scopeUpdateHolderU.updateScope(new RenderLambda(bindTransaction, 21, scheduled, modifier));
        }
    }

    /**
     * Draws the status marker. Ordinal 0 draws nothing, and 1 or 2 draw a check icon tinted with
     * the positive color. Ordinal 3 draws a primary-surface circle with a neutral border of
     * dividerWidth, and 4 draws a circle filled with the negative color. Any other ordinal throws.
     * Every shape is sectionSpacing (20) in size.
     */
    public static final void renderStateIcon(TripStatus tripStatus, Modifier3 modifier, Composer composer, int bindTransaction) {
        ShapeSpec rectangle = FlowConverter.rectangle;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-963985901);
        // Only the ordinal is compared, and 48 is always set for the modifier slot, so a new
        // modifier on its own never makes this run again.
        int dirty = (composer2.changedInt(tripStatus.ordinal()) ? 4 : 2) | bindTransaction | 48;
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            int ordinal = tripStatus.ordinal();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (ordinal != 0) {
                float iconSize = sectionSpacing;
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw GroupHelpers.unexpectedBranch(1322489353, composer2, false);
                        }
                        composer2.startReplaceGroup(1322502397);
                        BoxMeasurePolicy.box(ComposableUtils.background(BuiltinSerializers.clip(androidx.compose.foundation.layout.b.n(modifierCompanion, iconSize), CornerShapes.circle), ScopeKt.colorScheme(composer2).content().negative(), rectangle), composer2, 0);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1322509635);
                        Modifier3 modifierN = androidx.compose.foundation.layout.b.n(modifierCompanion, iconSize);
                        CornerShape circle = CornerShapes.circle;
                        Modifier3 filled = ComposableUtils.background(BuiltinSerializers.clip(modifierN, circle), ScopeKt.colorScheme(composer2).surface().primary(), rectangle);
                        long borderColor = ScopeKt.colorScheme(composer2).content().neutral();
                        BoxMeasurePolicy.box(BorderModifiers.border(dividerWidth, borderColor, filled, circle), composer2, 0);
                        composer2.end(false);
                    }
                } else {
                    composer2.startReplaceGroup(-1952412960);
                    Modifier3 modifierN = androidx.compose.foundation.layout.b.n(modifierCompanion, iconSize);
                    IconPainter painter = Painters.painterResource(R.drawable.ic_svg_check_filled, 0, composer2);
                    long tint = ScopeKt.colorScheme(composer2).content().positive();
                    AnimationUtils2.image(painter, null, modifierN, null, null, 0.0f, new TintLambda(5, tint), composer2, 56, 56);
                    composer2.end(false);
                }
            } else {
                // Ordinal 0 still opens an empty group with its own key, so every branch leaves
                // the same group nesting.
                composer2.startReplaceGroup(-1951474931);
                composer2.end(false);
            }
            // No shape here uses the passed modifier: each one starts from ModifierCompanion, and
            // the restart lambda afterwards receives ModifierCompanion as well.
            modifier = modifierCompanion;
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateHolder scopeUpdateHolderU = composer2.endRestartGroup();
        if (scopeUpdateHolderU != null) {
            scopeUpdateHolderU.updateScope(new RenderLambda(bindTransaction, 22, tripStatus, modifier));
        }
    }

    /**
     * Paints one timeline cell inside a centered box. A canvas across the cell is drawn from the
     * item and the colors of its previous, own and next states, and the status icon sits on top of
     * it.
     */
    public static final void renderChoiceRow(FlightTimelineDataItem flightTimelineDataItem, Modifier3 modifier, Composer composer, int bindTransaction) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-684221849);
        int dirty;
        if ((bindTransaction & 6) == 0) {
            dirty = (composer2.changed(flightTimelineDataItem) ? 4 : 2) | bindTransaction;
        } else {
            dirty = bindTransaction;
        }
        if ((bindTransaction & 48) == 0) {
            dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            TripStatus tripStatus = flightTimelineDataItem.state;
            long color = stateColor(tripStatus, composer2);
            long previousColor = stateColor(flightTimelineDataItem.previousState, composer2);
            long nextColor = stateColor(flightTimelineDataItem.nextState, composer2);
            boolean isCurrent = tripStatus == TripStatus.Current;
            MeasurePolicy measurePolicyD = BoxMeasurePolicy.boxMeasurePolicy(Alignment.center, false);
            int iHashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositeSource localMap = composer2.currentCompositionLocalMap();
            Modifier3 materialized = DelayKt.ComposeModifierUtil(composer2, modifier);
            ComposeNodeInfo.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeFunctions.constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            ParcelReader.updateNode(composer2, measurePolicyD, ComposeNodeFunctions.setMeasurePolicy);
            ParcelReader.updateNode(composer2, localMap, ComposeNodeFunctions.setLocalMap);
            ParcelReader.updateNode(composer2, Integer.valueOf(iHashCode), ComposeNodeFunctions.setCompositeKeyHash);
            ParcelReader.applyNode(composer2, ComposeNodeFunctions.applyCompositeKeyHash);
            ParcelReader.updateNode(composer2, materialized, ComposeNodeFunctions.setModifier);
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            // The non-short-circuit | makes every changed call run each time, so each comparison
            // keeps its own remembered slot. (dirty & 14) == 4 means the item itself changed.
            boolean zHasChanged = (dirty & 14) == 4 | composer2.changedBoolean(isCurrent) | composer2.changedLong(previousColor) | composer2.changedLong(color) | composer2.changedLong(nextColor);
            Object onDraw = composer2.rememberedValue();
            // The draw lambda is rebuilt only when an input changed or nothing has been remembered
            // yet, which EmptyComposerKey.POOL marks. Otherwise the stored lambda is drawn again.
            if (zHasChanged || onDraw == EmptyComposerKey.POOL) {
                onDraw = new ChoiceRowLambda(flightTimelineDataItem, isCurrent, previousColor, color, nextColor);
                composer2.updateRememberedValue(onDraw);
            }
            CompositionLocalLookup.canvas(6, composer2, fillElement, (Function1) onDraw);
            // Called after the canvas so the icon is drawn over the line. It receives a null
            // modifier and 0 bits, so it compares the status itself.
            renderStateIcon(tripStatus, null, composer2, 0);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateHolder scopeUpdateHolderU = composer2.endRestartGroup();
        if (scopeUpdateHolderU != null) {
            scopeUpdateHolderU.updateScope(new ScopedLambda(bindTransaction, 27, flightTimelineDataItem, modifier));
        }
    }

    /**
     * Renders one timeline entry: a card shifted right to leave room for the timeline column, a
     * divider unless the entry is the last, and an overlay box of the entry's size that holds
     * renderChoiceRow at the start edge.
     */
    public static final void renderChoiceItem(FlightTimelineDataItem item, Function1 onSelect, Modifier3 modifier, Composer composer, int bindTransaction) {
        ShapeSpec rectangle = FlowConverter.rectangle;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(780663402);
        int dirty;
        if ((bindTransaction & 6) == 0) {
            dirty = (composer2.changed(item) ? 4 : 2) | bindTransaction;
        } else {
            dirty = bindTransaction;
        }
        if ((bindTransaction & 48) == 0) {
            dirty |= composer2.changedInstance(onSelect) ? 32 : 16;
        }
        int dirty2 = (bindTransaction & 384) == 0 ? dirty | (composer2.changed(modifier) ? 256 : 128) : dirty;
        if (composer2.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
            AppTheme2.current(composer2).getClass();
            Modifier3 paddedModifier = LayoutNodeAccess.paddingSymmetric(Dimens.horizontalPadding, 0.0f, 2, modifier);
            ColorRole topStart = Alignment.topStart;
            MeasurePolicy boxPolicy = BoxMeasurePolicy.boxMeasurePolicy(topStart, false);
            int iHashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositeSource localMap = composer2.currentCompositionLocalMap();
            Modifier3 materialized = DelayKt.ComposeModifierUtil(composer2, paddedModifier);
            ComposeNodeInfo.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeFunctions.constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            FlowErrorPolicy flowErrorPolicy = ComposeNodeFunctions.setMeasurePolicy;
            ParcelReader.updateNode(composer2, boxPolicy, flowErrorPolicy);
            FlowErrorPolicy flowErrorPolicy2 = ComposeNodeFunctions.setLocalMap;
            ParcelReader.updateNode(composer2, localMap, flowErrorPolicy2);
            FlowErrorPolicy flowErrorPolicy3 = ComposeNodeFunctions.setCompositeKeyHash;
            ParcelReader.updateNode(composer2, Integer.valueOf(iHashCode), flowErrorPolicy3);
            DispatchFunction dispatchFunction = ComposeNodeFunctions.applyCompositeKeyHash;
            ParcelReader.applyNode(composer2, dispatchFunction);
            FlowErrorPolicy flowErrorPolicy4 = ComposeNodeFunctions.setModifier;
            ParcelReader.updateNode(composer2, materialized, flowErrorPolicy4);
            float rowGap = rowSpacing;
            float lineWidth = mediumSpacing;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The first padding value, lineWidth + rowGap = 20 + 12 = 32, leaves room for the
            // timeline column, which the overlay sizes with lineWidth.
            Modifier3 contentModifier = LayoutNodeAccess.paddingSides(lineWidth + rowGap, 0.0f, 0.0f, 0.0f, 14, modifierCompanion);
            // Adds smallSpacing padding and full width, and dims the row when the card is not
            // enabled.
            Modifier3 rowModifier = Tasks.dimIf(androidx.compose.foundation.layout.b.e(LayoutNodeAccess.paddingSymmetric(0.0f, smallSpacing, 1, contentModifier), 1.0f), !item.card.isEnabled);
            int ordinal = item.state.ordinal();
            Modifier3 cardModifier;
            // Ordinals 2 and 4 get a dashed border in the surface border color over the card
            // background. Ordinals 0, 1 and 3 get the same background at half opacity. Any other
            // ordinal throws.
            if (ordinal == 2 || ordinal == 4) {
                composer2.startReplaceGroup(160790119);
                Modifier3 bordered = Tasks.strokeBorder(rowModifier, ScopeKt.colorScheme(composer2).surface().border(), StrokeDefaults.width, StrokeDefaults.dashLength, StrokeDefaults.gapLength);
                ((CardShapes) ShapeLocals.currentShapes(composer2)).getClass();
                cardModifier = ComposableUtils.background(BuiltinSerializers.clip(bordered, CardShapes.medium), ScopeKt.colorScheme(composer2).surface().card(), rectangle);
                composer2.end(false);
            } else if (ordinal == 0 || ordinal == 1 || ordinal == 3) {
                composer2.startReplaceGroup(161097918);
                Modifier3 faded = Tasks.alpha(rowModifier, 0.5f);
                ((CardShapes) ShapeLocals.currentShapes(composer2)).getClass();
                cardModifier = ComposableUtils.background(BuiltinSerializers.clip(faded, CardShapes.medium), ScopeKt.colorScheme(composer2).surface().card(), rectangle);
                composer2.end(false);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            FlightCard card = item.card;
            int onSelectBits = dirty2 & 112;
            // onSelect's bits equal 32 only when it changed. Both callbacks are therefore rebuilt
            // then, or when their slot is still empty, and are kept otherwise.
            boolean invalid = onSelectBits == 32;
            Object objNextSlotForCache = composer2.rememberedValue();
            DateConverters dateConverters = EmptyComposerKey.POOL;
            if (invalid || objNextSlotForCache == dateConverters) {
                objNextSlotForCache = new BuilderInvoker(26, onSelect);
                composer2.updateRememberedValue(objNextSlotForCache);
            }
            Function0 function0 = (Function0) objNextSlotForCache;
            boolean invalid2 = onSelectBits == 32;
            Object objTextComposable = composer2.rememberedValue();
            if (invalid2 || objTextComposable == dateConverters) {
                objTextComposable = new BuilderInvoker(27, onSelect);
                composer2.updateRememberedValue(objTextComposable);
            }
            // The card receives the two Function0 callbacks built from onSelect and the styled
            // cardModifier.
            FlightStatusViews.StatusContent(card, function0, (Function0) objTextComposable, cardModifier, composer2, 0);
            // A divider follows every entry except the last.
            if (!item.isLast) {
                composer2.startReplaceGroup(1652821522);
                Dividers.divider(null, composer2, 6);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(1652863806);
                composer2.end(false);
            }
            ModifierFactory2 modifierFactory2 = ModifierFactory2.instance;
            // The overlay box takes the parent's size, so the timeline cell gets the entry's full
            // height.
            Modifier3 overlayModifier = modifierFactory2.matchParentSize(modifierCompanion);
            MeasurePolicy overlayPolicy = BoxMeasurePolicy.boxMeasurePolicy(topStart, false);
            int iHashCode2 = Long.hashCode(composer2.compoundKeyHash);
            CompositeSource localMap2 = composer2.currentCompositionLocalMap();
            Modifier3 materialized2 = DelayKt.ComposeModifierUtil(composer2, overlayModifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            ParcelReader.updateNode(composer2, overlayPolicy, flowErrorPolicy);
            ParcelReader.updateNode(composer2, localMap2, flowErrorPolicy2);
            Checks.applyUpdate(iHashCode2, composer2, flowErrorPolicy3, composer2, dispatchFunction);
            ParcelReader.updateNode(composer2, materialized2, flowErrorPolicy4);
            // Forwards only the item's bits (dirty2 & 14). The cell is aligned to the start edge
            // and sized with lineWidth.
            renderChoiceRow(item, androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.r(modifierFactory2.align(modifierCompanion, Alignment.centerStart), lineWidth), 1.0f), composer2, dirty2 & 14);
            composer2.end(true);
            // Two ends: the first closes the overlay box, the second the outer box.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateHolder scopeUpdateHolderU = composer2.endRestartGroup();
        if (scopeUpdateHolderU != null) {
            scopeUpdateHolderU.updateScope(new RestartLambda(item, onSelect, modifier, bindTransaction, 21));
        }
    }

    /**
     * Maps a status to a theme content color: ordinals 0 and 3 give neutral, 1 and 2 positive, 4
     * negative, and any other throws. Each color read sits in its own replace group with a
     * distinct key.
     */
    public static final long stateColor(TripStatus tripStatus, Composer composer) {
        int ordinal = tripStatus.ordinal();
        // Ordinal 0 skips every check below and falls through to the neutral branch; ordinal 3
        // reaches the same branch after the first two tests.
        if (ordinal != 0) {
            if (ordinal == 1 || ordinal == 2) {
                ComposerImpl composer2 = (ComposerImpl) composer;
                composer2.startReplaceGroup(699620533);
                long positive = ScopeKt.colorScheme(composer).content().positive();
                composer2.end(false);
                return positive;
            }
            if (ordinal != 3) {
                if (ordinal != 4) {
                    throw GroupHelpers.unexpectedBranch(699616692, (ComposerImpl) composer, false);
                }
                ComposerImpl composer2 = (ComposerImpl) composer;
                composer2.startReplaceGroup(699623055);
                long negative = ScopeKt.colorScheme(composer).content().negative();
                composer2.end(false);
                return negative;
            }
        }
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startReplaceGroup(699626641);
        long neutral = ScopeKt.colorScheme(composer).content().neutral();
        composer2.end(false);
        return neutral;
    }
}
