/*
 * Draws one review card row in Compose. ItemHeader remembers an animatable value, an alpha derived
 * from it, a launched animation keyed on selection and the active flag, and a CardPointerHandler
 * for the card. It then places CheckIcon, an optional checkbox and ItemContent as children tagged
 * with layout ids. ItemContent draws the card body and CheckIcon the action strip. Every tap goes
 * to onAction through a remembered ParamInvoker. Its selector (0 checkbox, 1 check icon, 2 card, 3
 * options) tells the taps apart.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.norraren.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ReviewCardComponents {
    /**
     * Passed in dp to CheckIcon's strip modifier. ItemHeader also converts it to pixels as the
     * action width shared by its derived alpha, animation and pointer handler.
     */
    public static final float iconSize;
    /**
     * Despite the name, used only by CheckIcon, in the centred icon's modifier.
     */
    public static final float rowSpacing;

    static {
        iconSize = 75;
        rowSpacing = 24;
    }

    /**
     * The three parameters take three bits each of the changed flags i: state bits 1–3, onAction
     * bits 4–6, modifier bits 7–9. Bit 0 forces execution.
     */
    public static final void ItemContent(ReviewCardState state, Function1 onAction, UiModifier modifier, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // The restart group lets Compose rerun just this function when state it read changes; the
        // key is a fixed per-call-site constant.
        composerImpl.startRestartGroup(1959530943);
        int dirty;
        // Zero in the uncertain bits (mask 6) means the caller did not know, so the composer
        // compares state itself: 4 marks changed, 2 unchanged.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // onAction is compared by instance; 32 changed, 16 unchanged.
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // Mask 147 keeps the three unchanged bits (2, 16, 128) and the force bit. Only 146, with
        // every argument unchanged and no force, skips the body. Example: changed state gives
        // 4+16+128=148, masked to 144, so the card is recomposed.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ((AppShapes) ModifierUtils.shapes(composerImpl)).getClass();
            // The card is clipped to the card shape before the background is drawn, so the colour
            // fills only that shape.
            UiModifier background = ComposableUtils.background(BaseHandle.clip(modifier, AppShapes.card), ComposerGroups.backgroundColor(composerImpl), CoroutineUtils2.rectangleShape);
            int actionBits = dirty & 112;
            int stateBits = dirty & 14;
            // The card-click lambda is rebuilt only when onAction's slot reads 32 or state's reads
            // 4 (changed). Otherwise the remembered one is reused, keeping clickable's input
            // stable.
            int invalid = (actionBits == 32 ? 1 : 0) | (stateBits == 4 ? 1 : 0);
            Object onClick = composerImpl.rememberedValue();
            ComposeEmptyKey emptyKey = SharedPool.POOL;
            // On first composition the slot holds the empty sentinel, so a lambda is created there
            // too.
            if (invalid != 0 || onClick == emptyKey) {
                onClick = new ParamInvoker(onAction, state, 2);
                composerImpl.updateRememberedValue(onClick);
            }
            // Click handling wraps the clipped background, so the padding added next lies inside
            // the clickable area.
            UiModifier clickable = KeyBase.clickable(background, false, null, null, (Function0) onClick, composerImpl, 0, 31);
            AppTheme.dimens(composerImpl).getClass();
            float contentPadding = Dimens.contentPadding;
            UiModifier padded = ImageLoadingRunner.padding(clickable, contentPadding);
            // Column measure policy: children stacked from the top, aligned to the start.
            ColumnPolicy columnPolicy = StyleCache.rememberStyle(Alignments.top, BiasAlignments.startHorizontal, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PackagedImports localMap = composerImpl.currentLocalMap();
            UiModifier rawModifier = ComposeModifierUtil.materialize(composerImpl, padded);
            ConstantsHolder3.instance.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.nodeFactory;
            // Reuse the existing layout node on recomposition and create one only while inserting.
            // Then set its measure policy, locals and key hash, run onAttach and apply the
            // modifier. Both rows and the box below repeat this sequence.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowErrorPolicy setMeasurePolicy = ComposeUiNodeFields.setMeasurePolicy;
            FlowBuilder.set(composerImpl, columnPolicy, setMeasurePolicy);
            FlowErrorPolicy setLocalMap = ComposeUiNodeFields.setLocalMap;
            FlowBuilder.set(composerImpl, localMap, setLocalMap);
            Integer integer = hashCode;
            FlowErrorPolicy setKeyHash = ComposeUiNodeFields.setCompositeKeyHash;
            FlowBuilder.set(composerImpl, integer, setKeyHash);
            ComposeUpdater composeUpdater = ComposeUiNodeFields.onAttach;
            FlowBuilder.runUpdater(composerImpl, composeUpdater);
            FlowErrorPolicy setModifier = ComposeUiNodeFields.setModifier;
            FlowBuilder.set(composerImpl, rawModifier, setModifier);
            VerticalBias verticalBias = BiasAlignments.centerVertical;
            ComposeVariant composeVariant = Alignments.start;
            // First row, centred vertically: airline logo, a spacer of iconSpacing, then the
            // title.
            RowPolicy firstRowPolicy = LinearMeasurer.rowPolicy(composeVariant, verticalBias, composerImpl, 48);
            int firstRowHash = Long.hashCode(composerImpl.compoundKeyHash);
            PackagedImports firstRowLocalMap = composerImpl.currentLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier rawModifier2 = ComposeModifierUtil.materialize(composerImpl, empty);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, firstRowPolicy, setMeasurePolicy);
            FlowBuilder.set(composerImpl, firstRowLocalMap, setLocalMap);
            Checks.applyKeyHash(firstRowHash, composerImpl, setKeyHash, composerImpl, composeUpdater);
            FlowBuilder.set(composerImpl, rawModifier2, setModifier);
            AirlineLogos.logo(state.leftIconLogo, null, false, composerImpl, 0, 6);
            AppTheme.dimens(composerImpl).getClass();
            ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.r(empty, Dimens.iconSpacing));
            TextComposable.text(state.title, null, ComposerGroups.primaryTextColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composerImpl).titleStyle, composerImpl, 0, 0, 131066);
            // Closes the first row's node; every startReusableNode needs a matching end(true).
            composerImpl.end(true);
            AppTheme.dimens(composerImpl).getClass();
            // Spacer of contentPadding between the two rows.
            ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.g(empty, contentPadding));
            // Second row: subtitle, arrow, departure time.
            RowPolicy secondRowPolicy = LinearMeasurer.rowPolicy(composeVariant, verticalBias, composerImpl, 48);
            int secondRowHash = Long.hashCode(composerImpl.compoundKeyHash);
            PackagedImports secondRowLocalMap = composerImpl.currentLocalMap();
            UiModifier rawModifier3 = ComposeModifierUtil.materialize(composerImpl, empty);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, secondRowPolicy, setMeasurePolicy);
            FlowBuilder.set(composerImpl, secondRowLocalMap, setLocalMap);
            Checks.applyKeyHash(secondRowHash, composerImpl, setKeyHash, composerImpl, composeUpdater);
            FlowBuilder.set(composerImpl, rawModifier3, setModifier);
            TextComposable.text(state.subtitle, null, ComposerGroups.primaryTextColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composerImpl).captionStyle, composerImpl, 0, 0, 131066);
            AppTheme.dimens(composerImpl).getClass();
            float arrowSpacing = Dimens.arrowSpacing;
            ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.r(empty, arrowSpacing));
            // Rotating the back-arrow drawable by 180 degrees makes it point the other way,
            // between subtitle and departure time.
            UiModifier arrowModifier = KeyBase.rotate(androidx.compose.foundation.layout.b.n(empty, 12), 180.0f);
            IconPainter arrowPainter = VectorResources.painter(R.drawable.ic_svg_arrow_back, 0, composerImpl);
            long tint = ComposerGroups.iconTint(composerImpl);
            AnimationUtils2.image(arrowPainter, null, arrowModifier, null, null, 0.0f, new TintLambda(5, tint), composerImpl, 440, 56);
            // Matching spacer after the arrow so it sits arrowSpacing from both texts.
            ComposerGroups.widthSpacer(arrowSpacing, composerImpl, composerImpl, empty);
            TextComposable.text(state.departureTime, null, ComposerGroups.primaryTextColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composerImpl).captionStyle, composerImpl, 0, 0, 131066);
            composerImpl.end(true);
            // Route time uses the secondary colour but the larger title style.
            TextComposable.text(state.routeTime, null, ComposerGroups.secondaryTextColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composerImpl).titleStyle, composerImpl, 0, 0, 131066);
            ComposerGroups.heightSpacer(contentPadding, composerImpl, composerImpl, empty);
            AppButtonState optionsButton = state.optionsButton;
            ButtonBorder buttonBorder = ThemeSpecFactory.create(null, ThemeAccess.typography(composerImpl).buttonStyle, composerImpl, 5).build();
            // Same invalidation rule as the card click, but selector 3 for the options button.
            int optionsInvalid = (actionBits == 32 ? 1 : 0) | (stateBits == 4 ? 1 : 0);
            Object onOptionsClick = composerImpl.rememberedValue();
            if (optionsInvalid != 0 || onOptionsClick == emptyKey) {
                onOptionsClick = new ParamInvoker(onAction, state, 3);
                composerImpl.updateRememberedValue(onOptionsClick);
            }
            BaseHandle.appButton(optionsButton, (Function0) onOptionsClick, null, buttonBorder, 0.0f, composerImpl, 0, 20);
            composerImpl.end(true);
        } else {
            // Skipping leaves the previously emitted nodes in place.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup is null when nothing this call read can invalidate it. Otherwise it
        // records a ReviewBlock capturing the same arguments and flags, with selector 1, to rerun
        // with.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReviewBlock(state, onAction, modifier, i, 1));
        }
    }

    /**
     * Four parameters: active takes bits 7–9 (256 changed, 128 unchanged), and modifier takes bits
     * 10–12, which this function never compares itself.
     */
    public static final void ItemHeader(ReviewCardState state, Function1 onAction, boolean active, UiModifier modifier, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1154783786);
        // Unlike the siblings, the composer is asked about state, onAction and active even if the
        // caller already knew, and the result is ORed into i.
        int dirty = i | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16) | (composerImpl.changedBoolean(active) ? 256 : 128);
        // Mask 1171 adds modifier's unchanged bit 1024, which only the caller can set. With i =
        // 1024 and nothing changed, dirty is 1024+2+16+128 = 1170 and the body is skipped. With i
        // = 0, dirty is 146 and the body always runs.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            DensityConversions density = (DensityConversions) composerImpl.consume(UiLocals.density);
            // Action width in pixels: at density 2, 75 dp becomes 150 px.
            float actionWidthPx = density.toPx(iconSize);
            Object animValue = composerImpl.rememberedValue();
            ComposeEmptyKey emptyKey = SharedPool.POOL;
            if (animValue == emptyKey) {
                // Remembered without keys, so the animatable starting at 0 survives every
                // recomposition of this header.
                animValue = ComposeModifierUtil.animatable(0.0f);
                composerImpl.updateRememberedValue(animValue);
            }
            Animator2 anim = (Animator2) animValue;
            // Both sizes are converted on each run; 48 dp feeds the effect and pointer handler, 16
            // dp the layout policy.
            float width = density.toPx(48);
            float headerHeight = density.toPx(16);
            Object offsetValue = composerImpl.rememberedValue();
            if (offsetValue == emptyKey) {
                // Also created once, so it keeps the anim and pixel width from the first
                // composition; its value becomes the options strip's alpha.
                offsetValue = FlowBuilder.derivedState(new ReviewCardLambda(anim, actionWidthPx, 0));
                composerImpl.updateRememberedValue(offsetValue);
            }
            ValueHolder14 visibilityOffset = (ValueHolder14) offsetValue;
            // Saved value keyed on the selection state and the active flag; the initializer itself
            // is remembered once.
            Object[] keys = new Object[2];
            SelectionState selectionState = state.selectionState;
            keys[0] = selectionState;
            keys[1] = active;
            Object initializer = composerImpl.rememberedValue();
            if (initializer == emptyKey) {
                initializer = new ProviderFactory9(5);
                composerImpl.updateRememberedValue(initializer);
            }
            ValueSetter savedState = (ValueSetter) ComposeRenderer.rememberSaved(keys, (Function0) initializer, composerImpl, 48);
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == emptyKey) {
                // One coroutine scope, remembered once and handed to the pointer handler.
                scopeValue = InstrumentationUtils.rememberScope(kotlin.coroutines.h.a, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) scopeValue;
            Boolean activeKey = active;
            // The non-short-circuit OR runs both comparisons, so each is recorded whatever the
            // other returns.
            boolean stateOrAnimChanged = composerImpl.changed(savedState) | composerImpl.changedInstance(anim);
            int stateBits = dirty & 14;
            // The effect is rebuilt when any of these changed: active (256 in its slot), the saved
            // value or anim instance, state, or either pixel width.
            boolean effectInvalid = (dirty & 896) == 256 | stateOrAnimChanged | stateBits == 4 | composerImpl.changedFloat(actionWidthPx) | composerImpl.changedFloat(width);
            Object effect = composerImpl.rememberedValue();
            if (effectInvalid || effect == emptyKey) {
                effect = new SlideVisibilityAnimation(savedState, anim, active, state, actionWidthPx, width, null);
                composerImpl.updateRememberedValue(effect);
            }
            // Selection state and active are the effect's keys.
            InstrumentationUtils.launchedEffect(selectionState, activeKey, (Function2) effect, composerImpl);
            UiModifier fullWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
            // Children carry the layout ids set below: options, checkbox and card.
            ScrollLayoutPolicy layoutPolicy = new ScrollLayoutPolicy(headerHeight, 1);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PackagedImports localMap = composerImpl.currentLocalMap();
            UiModifier rawModifier = ComposeModifierUtil.materialize(composerImpl, fullWidth);
            ConstantsHolder3.instance.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, layoutPolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.set(composerImpl, localMap, ComposeUiNodeFields.setLocalMap);
            FlowBuilder.set(composerImpl, hashCode, ComposeUiNodeFields.setCompositeKeyHash);
            FlowBuilder.runUpdater(composerImpl, ComposeUiNodeFields.onAttach);
            FlowBuilder.set(composerImpl, rawModifier, ComposeUiNodeFields.setModifier);
            // Current derived value, used as the options strip's alpha.
            float floatValue = ((Number) visibilityOffset.getValue()).floatValue();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier optionsModifier = LayoutIds.layoutId(KeyBase.alpha(empty, floatValue), "LayoutIdOptions");
            int actionBits = dirty & 112;
            // 126 = 14 + 112 forwards the decided state and onAction slots, so CheckIcon and
            // ItemContent skip their own comparison of those. Their modifier slot stays 0, so they
            // compare the modifier themselves.
            int stateAndActionBits = dirty & 126;
            // Emitted first, before the checkbox and the card.
            CheckIcon(state, onAction, optionsModifier, composerImpl, stateAndActionBits);
            if (state.checkbox != null) {
                // Distinct replace-group keys for each branch keep the slot table aligned when the
                // checkbox appears or disappears.
                composerImpl.startReplaceGroup(-1422250454);
                UiModifier checkboxModifier = LayoutIds.layoutId(empty, "LayoutIdCheckbox");
                AppCheckboxState checkbox = state.checkbox;
                AppCheckboxColors colors = ComposeUtils.checkboxColors(composerImpl);
                int checkboxInvalid = (actionBits == 32 ? 1 : 0) | (stateBits == 4 ? 1 : 0);
                Object onCheckedChange = composerImpl.rememberedValue();
                if (checkboxInvalid != 0 || onCheckedChange == emptyKey) {
                    // Selector 0 for the checkbox.
                    onCheckedChange = new ParamInvoker(onAction, state, 0);
                    composerImpl.updateRememberedValue(onCheckedChange);
                }
                CheckboxWidget.checkbox(checkbox, (Function0) onCheckedChange, checkboxModifier, colors, composerImpl, 384, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1421874269);
                composerImpl.end(false);
            }
            UiModifier cardModifier = LayoutIds.layoutId(androidx.compose.foundation.layout.b.e(empty, 1.0f), "LayoutIdCard");
            boolean animChanged = composerImpl.changedInstance(anim);
            Object onSizeChanged = composerImpl.rememberedValue();
            if (animChanged || onSizeChanged == emptyKey) {
                // Size listener rebuilt only when anim is a new instance.
                onSizeChanged = new CardLambda(anim, 0);
                composerImpl.updateRememberedValue(onSizeChanged);
            }
            UiModifier sizedCard = ModifierUtils.onSizeChanged(cardModifier, (Function1) onSizeChanged);
            Float pointerKey = actionWidthPx;
            // The handler is rebuilt on any change of scope, state, anim, pixel widths or
            // onAction, so it always holds current values.
            boolean handlerInvalid = composerImpl.changedInstance(coroutineScope) | stateBits == 4 | composerImpl.changedInstance(anim) | composerImpl.changedFloat(actionWidthPx) | composerImpl.changedFloat(width) | actionBits == 32;
            Object rememberedValue = composerImpl.rememberedValue();
            if (handlerInvalid || rememberedValue == emptyKey) {
                CardPointerHandler cardPointerHandler = new CardPointerHandler(coroutineScope, state, anim, actionWidthPx, width, onAction);
                composerImpl.updateRememberedValue(cardPointerHandler);
                rememberedValue = cardPointerHandler;
            }
            // pointerInput takes the pixel width and selection state as keys; ItemContent receives
            // the sized, pointer-aware card modifier.
            ItemContent(state, onAction, PointerModifiers.pointerInput(sizedCard, pointerKey, selectionState, (PointerInputEventHandler) rememberedValue), composerImpl, stateAndActionBits);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Reruns go through ReviewHeaderBlock, selector 3, carrying active as well.
            scope.updateScope(new ReviewHeaderBlock(state, onAction, active, modifier, i, 3));
        }
    }

    /**
     * Same three-slot flag layout as ItemContent.
     */
    public static final void CheckIcon(ReviewCardState state, Function1 onAction, UiModifier modifier, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-331720170);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // True when status is Review: highlight background and checkmark icon. Otherwise:
            // muted background and revert arrow.
            boolean z = state.status == ReviewStatus2.Review;
            RowPolicy rowPolicy = LinearMeasurer.rowPolicy(Alignments.start, BiasAlignments.topVertical, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PackagedImports localMap = composerImpl.currentLocalMap();
            UiModifier rawModifier = ComposeModifierUtil.materialize(composerImpl, modifier);
            ConstantsHolder3.instance.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowErrorPolicy setMeasurePolicy = ComposeUiNodeFields.setMeasurePolicy;
            FlowBuilder.set(composerImpl, rowPolicy, setMeasurePolicy);
            FlowErrorPolicy setLocalMap = ComposeUiNodeFields.setLocalMap;
            FlowBuilder.set(composerImpl, localMap, setLocalMap);
            Integer integer = hashCode;
            FlowErrorPolicy setKeyHash = ComposeUiNodeFields.setCompositeKeyHash;
            FlowBuilder.set(composerImpl, integer, setKeyHash);
            ComposeUpdater composeUpdater = ComposeUiNodeFields.onAttach;
            FlowBuilder.runUpdater(composerImpl, composeUpdater);
            FlowErrorPolicy setModifier = ComposeUiNodeFields.setModifier;
            FlowBuilder.set(composerImpl, rawModifier, setModifier);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier v = androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.r(empty, iconSize), 1.0f);
            ((AppShapes) ModifierUtils.shapes(composerImpl)).getClass();
            CornerShape cardShape = AppShapes.card;
            float zeroCorner = 0;
            // The card shape copied with two of its corner arguments set to zero dp and two left
            // null.
            UiModifier clipped = BaseHandle.clip(v, CornerShape.copy(cardShape, new DpValue(zeroCorner), null, null, new DpValue(zeroCorner), 6));
            long backgroundColor;
            if (z) {
                // Separate replace groups per colour branch keep slot positions stable when status
                // changes.
                composerImpl.startReplaceGroup(2022383614);
                backgroundColor = ScopeKt.palette(composerImpl).surfaces().highlight();
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(2022470941);
                backgroundColor = ScopeKt.palette(composerImpl).surfaces().muted();
                composerImpl.end(false);
            }
            UiModifier a = ComposableUtils.background(clipped, backgroundColor, CoroutineUtils2.rectangleShape);
            // Selector 1 lambda, rebuilt only when state or onAction is marked changed.
            int invalid = ((dirty & 14) == 4 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0);
            Object w = composerImpl.rememberedValue();
            if (invalid != 0 || w == SharedPool.POOL) {
                w = new ParamInvoker(onAction, state, 1);
                composerImpl.updateRememberedValue(w);
            }
            UiModifier n = KeyBase.clickable(a, false, null, null, (Function0) w, composerImpl, 0, 31);
            // Box whose only child, the icon, is centred.
            BoxPolicy boxPolicy = BoxMeasurePolicy2.boxPolicy(BiasAlignments.topStart, false);
            int boxHash = Long.hashCode(composerImpl.compoundKeyHash);
            PackagedImports boxLocalMap = composerImpl.currentLocalMap();
            UiModifier c2 = ComposeModifierUtil.materialize(composerImpl, n);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, boxPolicy, setMeasurePolicy);
            FlowBuilder.set(composerImpl, boxLocalMap, setLocalMap);
            Checks.applyKeyHash(boxHash, composerImpl, setKeyHash, composerImpl, composeUpdater);
            FlowBuilder.set(composerImpl, c2, setModifier);
            UiModifier n2 = androidx.compose.foundation.layout.b.n(ModifierFactory2.instance.align(empty, BiasAlignments.center), rowSpacing);
            IconPainter painter = VectorResources.painter(z ? R.drawable.ic_svg_checkmark_single : R.drawable.ic_svg_arrow_revert, 0, composerImpl);
            long f = ScopeKt.palette(composerImpl).icons().primary();
            // Icon tinted with the palette's primary icon colour.
            AnimationUtils2.image(painter, null, n2, null, null, 0.0f, new TintLambda(5, f), composerImpl, 56, 56);
            composerImpl.end(true);
            // Closes the box, then the row.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Reruns with ReviewBlock, selector 0.
            scope.updateScope(new ReviewBlock(state, onAction, modifier, i, 0));
        }
    }
}
