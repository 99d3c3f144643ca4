/*
 * Composable body with two roles, chosen by kind. With kind 0 it shows a paywall screen state as a
 * loading indicator, an error screen or the item list, and then hosts a remembered LaunchedBlock.
 * With any other kind it lays out the paywall itself inside a constrained parent, in this order: a
 * background image, a scrolling column of rows for each item, a close button and optional
 * confetti. Three remembered states connect these parts: the root offset, the button area size and
 * the button position. They are handed to placement and drawing callbacks, and the confetti origin
 * is later computed from the root offset and the button position. Every user action goes out
 * through the shared onEvent function.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.norraren.android.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Although it implements SuspendFunction3, invoke is a plain composable body taking three untyped
 * arguments whose meaning depends on kind. Callers must pass matching types, or the casts throw
 * ClassCastException.
 */
final public class PaywallContentLambda implements SuspendFunction3 {
    /**
     * 0 selects the screen-state branch; every other value takes the default branch.
     */
    public final int kind;
    /**
     * A PaywallScreenState when kind is 0, otherwise the ScrollState that drives the column.
     */
    public final Object content;
    /**
     * Receives every user action, and it is also a remember key for the click handlers, so passing
     * a new instance rebuilds them.
     */
    public final Function1 onEvent;

    /**
     * A HostState when kind is 0, otherwise the PaymentItemsData payload.
     */
    public final Object data;

    /**
     * The argument order differs from the field order: kind is passed last.
     */
    public PaywallContentLambda(Object content, Function1 onEvent, Object data, int kind) {
        this.kind = kind;
        this.content = content;
        this.onEvent = onEvent;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // The sentinel that rememberedValue returns for a slot not yet filled; each remember block
        // below compares against it so its value is created on first composition.
        EmptyMarker empty = ComposerConstants.EMPTY;
        Object data = this.data;
        Object content = this.content;
        // Only 0 is matched explicitly; all other values share the default body.
        switch (kind) {
            case 0:
                {
                    PaywallScreenState screenState = (PaywallScreenState) content;
                    HostState hostState = (HostState) data;
                    // In this branch p1 is a no-argument function, which ends up captured in the
                    // LaunchedBlock.
                    Function0 startSwipe2 = (Function0) p1;
                    Composer $composer = (Composer) p2;
                    int $changed = (Integer) p3;
                    // The low bits of $changed describe p1. If the caller left them 0, the
                    // composer decides: it sets 4 when startSwipe2 differs from the previous
                    // composition and 2 when it is the same.
                    if (($changed & 6) == 0) {
                        $changed |= ((ComposerState) $composer).changedInstance(startSwipe2) ? 4 : 2;
                    }
                    // The body is skipped only when the masked bits equal 18 (0x12), that is bit 1
                    // set, bit 4 set and bit 0 clear. For example, $changed 0 with an unchanged
                    // lambda becomes 2, and 2 & 0x13 = 2, so the body runs. Bit 0 is passed on as
                    // skipFlag.
                    boolean shouldRun = ($changed & 0x13) != 18;
                    int skipFlag = $changed & 1;
                    ComposerState composer = (ComposerState) $composer;
                    if (composer.shouldExecute(shouldRun, skipFlag)) {
                        // Remembered before the state check, so the same ScrollState reaches the
                        // item list and the LaunchedBlock key check whichever state is shown.
                        ScrollState scrollState = ComposeRenderer.rememberScrollState($composer);
                        // Each state type gets its own replace group key, so switching types
                        // replaces the previous subtree instead of reusing its slots.
                        if (screenState instanceof PaywallLoading) {
                            composer.startReplaceGroup(-305634671);
                            // The loading indicator receives no onEvent, so it emits no actions.
                            FlowBuilder.loadingIndicator(androidx.compose.foundation.layout.b.c, $composer, 6);
                            composer.end(false);
                        } else if (screenState instanceof PaywallFailure) {
                            composer.startReplaceGroup(-884585207);
                            // The error screen gets onEvent, so actions from it reach the same
                            // handler as the item list.
                            ErrorScreens.errorScreen((PaywallFailure) screenState, this.onEvent, androidx.compose.foundation.layout.b.c, $composer, 384);
                            composer.end(false);
                        } else if (screenState instanceof PaymentItemsData) {
                            composer.startReplaceGroup(-884360705);
                            // Only the item list receives scrollState.
                            CameraState2.paywallItems((PaymentItemsData) screenState, this.onEvent, scrollState, androidx.compose.foundation.layout.b.c, $composer, 3072);
                            composer.end(false);
                        } else {
                            // A PaywallScreenState subtype not handled above throws here; a new
                            // subtype needs its own branch.
                            throw ValueHelpers.noWhenBranch(-305636028, composer, false);
                        }
                        // The block is rebuilt when scrollState changed, or when bits 1–3 of
                        // $changed equal 4, meaning startSwipe2 was flagged as changed above.
                        boolean it$iv = composer.changed(scrollState) | ($changed & 14) == 4;
                        Object value$iv = composer.rememberedValue();
                        if (it$iv || value$iv == empty) {
                            // The new block captures the current scrollState and startSwipe2,
                            // which is why both values act as keys.
                            value$iv = new LaunchedBlock(scrollState, startSwipe2, null, 23);
                            composer.updateRememberedValue(value$iv);
                        }
                        // The remembered block goes to host together with hostState; because it is
                        // reused between key changes, host sees the same Function2 instance each
                        // time.
                        EmojiCompatCallback.host(hostState, null, (Function2) value$iv, $composer, 0, 2);
                    } else {
                        // Nothing relevant changed, so the whole group is skipped and the previous
                        // output stays in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

            default:
                {
                    // In this branch content is the column's ScrollState, data the item payload,
                    // and p1 a receiver scope that is cast to ConstraintsScope below.
                    ScrollState swipeable = (ScrollState) content;
                    PaymentItemsData payload = (PaymentItemsData) data;
                    ObserverContract receiver = (ObserverContract) p1;
                    Composer $composer = (Composer) p2;
                    int $changed = (Integer) p3;
                    BiasAlignment centerStartAlignment$iv = Alignments.CENTER_START;
                    // Despite its name, this holds TOP_START. It anchors the item boxes and the
                    // close button.
                    BiasAlignment contentBottomAlignment = Alignments.TOP_START;
                    // The same change-flag scheme as kind 0, except that receiver is compared with
                    // changed rather than changedInstance.
                    if (($changed & 6) == 0) {
                        $changed |= ((ComposerState) $composer).changed(receiver) ? 4 : 2;
                    }
                    boolean shouldRun = ($changed & 0x13) != 18;
                    int skipFlag = $changed & 1;
                    ComposerState composer = (ComposerState) $composer;
                    if (composer.shouldExecute(shouldRun, skipFlag)) {
                        LazyStateProvider localDensity = CompositionLocals.LOCAL_DENSITY;
                        // The local density converts dp to px, while the parent scope carries its
                        // own density and packed constraints.
                        DensityConversions density = (DensityConversions) composer.consume(localDensity);
                        ConstraintsScope constrainedParent = (ConstraintsScope) receiver;
                        DensityConversions parentDensity = constrainedParent.density;
                        long constraints = constrainedParent.constraints;
                        // With a bounded width, the parent's max width in px is converted to dp
                        // through the parent density and back to px through the local density. An
                        // unbounded width stays positive infinity.
                        float maxWidth = density.dpToPx(ConstraintsUtils.hasBoundedWidth(constraints)
                                ? parentDensity.pxIntToDp(ConstraintsUtils.maxWidth(constraints))
                                : Float.POSITIVE_INFINITY);
                        // The density is read a second time to convert the reserved margins below.
                        DensityConversions density2 = (DensityConversions) composer.consume(localDensity);
                        boolean alternateCenterAlignment = payload.allowAlternativePayment;
                        boolean showConfetti = payload.showKonfetti;
                        // 128 dp is reserved when an alternative payment is allowed, otherwise 66
                        // dp. For example, maxWidth 720 px with dpToPx(128) = 256 gives 464. With
                        // an infinite maxWidth, the float-to-int cast yields Integer.MAX_VALUE.
                        int maxTitleWidthPx = (int) (maxWidth - (alternateCenterAlignment ? density2.dpToPx(128) : density2.dpToPx(66)));

                        // Remembered once with no keys: a LongHolder starting at 0. It is read
                        // later as the packed root offset that is subtracted from the button
                        // position.
                        Object rootPositionValue = composer.rememberedValue();
                        if (rootPositionValue == empty) {
                            rootPositionValue = FlowBuilder.mutableStateOf(new LongHolder(0L));
                            composer.updateRememberedValue(rootPositionValue);
                        }
                        ValueSetter rootPosition = (ValueSetter) rootPositionValue;

                        FillElement fillElement = androidx.compose.foundation.layout.b.c;
                        Object rootPositionCallback = composer.rememberedValue();
                        if (rootPositionCallback == empty) {
                            // Also remembered without keys. rootPosition keeps its identity across
                            // recompositions, so one callback instance is enough.
                            rootPositionCallback = new StateUpdater2(rootPosition, 13);
                            composer.updateRememberedValue(rootPositionCallback);
                        }
                        // The background image is placed with this modifier, so its placement
                        // callback is the one built over rootPosition.
                        Modifier modifier = AppTheme2.onPlaced(fillElement, (Function1) rootPositionCallback);
                        // The background drawable is drawn with COVER scaling and no content
                        // description.
                        AnimationUtils2.image(PainterResources.painterResource(R.drawable.img_paywall_bg, 0, $composer), null, modifier, null, ImageScales.COVER, 0.0f, null, $composer, 25016, 104);

                        Object buttonAreaSizeValue = composer.rememberedValue();
                        if (buttonAreaSizeValue == empty) {
                            long zero = 0;
                            // Packs two zero ints into one long, one in the low word and one in
                            // the high word, so the initial size is 0.
                            buttonAreaSizeValue = FlowBuilder.mutableStateOf(new IntPair2(zero & 0xffffffffL | zero << 32));
                            composer.updateRememberedValue(buttonAreaSizeValue);
                        }
                        ValueSetter buttonAreaSize = (ValueSetter) buttonAreaSizeValue;

                        Object buttonPositionValue = composer.rememberedValue();
                        if (buttonPositionValue == empty) {
                            // Starts as null; the confetti branch produces nothing until a
                            // LongHolder has been stored here.
                            buttonPositionValue = FlowBuilder.mutableStateOf(null);
                            composer.updateRememberedValue(buttonPositionValue);
                        }
                        ValueSetter buttonPosition = (ValueSetter) buttonPositionValue;

                        // The column's modifier is bound to the shared ScrollState, so the items
                        // scroll while the close button, emitted outside the column, does not.
                        Modifier fillMod = ComposeRenderer.scroll(fillElement, swipeable, true, true);
                        MeasurePolicy measurePolicy$iv = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, $composer, 0);
                        ComposerState composer2 = (ComposerState) $composer;
                        // The compound key hash identifies this node's position in the
                        // composition. Every node below computes it the same way before its
                        // properties are set.
                        int keyHash = Long.hashCode(composer2.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        // The modifier is materialized against the composer before it is set on
                        // the node.
                        Modifier modifier$iv$iv = CameraState2.materializeModifier($composer, fillMod);
                        UiNodes.COMPANION.getClass();
                        NodeFactory factory$iv$iv = ComposeUiNodeFields.CONSTRUCTOR;

                        // Column node holding the paywall items
                        composer.startReusableNode();
                        // A reader view of rootPosition, used after the column is closed to
                        // compute the confetti origin.
                        ValueReader rootPositionReader = rootPosition;
                        // On first composition a node is created from the factory. On
                        // recomposition the existing node is reused, and only the properties set
                        // next are updated.
                        if (composer.inserting) {
                            composer.createNode(factory$iv$iv);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals, key hash, node check and modifier are applied in
                        // this order, and the same sequence repeats for every node below.
                        FlowBuilder.setNodeProperty($composer, measurePolicy$iv, ComposeUiNodeFields.SET_MEASURE_POLICY);
                        FlowBuilder.setNodeProperty($composer, localMap, ComposeUiNodeFields.SET_LOCAL_MAP);
                        FlowBuilder.setNodeProperty($composer, keyHash, ComposeUiNodeFields.SET_KEY_HASH);
                        FlowBuilder.applyNodeCheck($composer, ComposeUiNodeFields.NODE_CHECK);
                        FlowBuilder.setNodeProperty($composer, modifier$iv$iv, ComposeUiNodeFields.SET_MODIFIER);

                        // A group around the item loop; it is closed right after the loop and
                        // before the column node itself.
                        composer.startReplaceGroup(1334875641);
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        BoxScopeInstance modifierFactory = BoxScopeInstance.INSTANCE;
                        // Items render in list order. An empty list leaves the column empty, but
                        // the close button and confetti logic still run.
                        Iterator itemIterator = payload.items.iterator();
                        while (itemIterator.hasNext()) {
                            PaywallItem item = (PaywallItem) itemIterator.next();
                            // Each item type has its own group key. Most rows get symmetric
                            // horizontal padding from Dimens.horizontalPadding, while ActionItem
                            // rows and the title box do not.
                            if (item instanceof Spacer9) {
                                composer.startReplaceGroup(758928108);
                                StringBuilderHelpers.verticalSpace(emptyModifier, ((Spacer9) item).spaceDp, $composer, composer, false);
                            } else if (item instanceof Header3) {
                                ComposerGroups.startGroup(composer, 2052042998, $composer);
                                // Header, selectable, info and details rows share this padded
                                // modifier; only selectable rows also receive onEvent.
                                Modifier modifier1 = androidx.compose.foundation.layout.b.e(ImageLoadingRunner.paddingSymmetric(Dimens.horizontalPadding, 0.0f, 2, emptyModifier), 1.0f);
                                CameraState2.headerRow((Header3) item, modifier1, $composer, 0);
                                composer.end(false);
                            } else if (item instanceof SelectableItem) {
                                ComposerGroups.startGroup(composer, 2052335173, $composer);
                                Modifier modifier1 = androidx.compose.foundation.layout.b.e(ImageLoadingRunner.paddingSymmetric(Dimens.horizontalPadding, 0.0f, 2, emptyModifier), 1.0f);
                                // Selections are reported through onEvent; this row keeps no state
                                // of its own.
                                CameraState2.selectableRow((SelectableItem) item, this.onEvent, modifier1, $composer, 0);
                                composer.end(false);
                            } else if (item instanceof ActionItem) {
                                composer.startReplaceGroup(2052674344);
                                Modifier modifier1 = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
                                // Action rows span the width without padding and report through
                                // onEvent.
                                CameraState2.actionRow((ActionItem) item, this.onEvent, modifier1, $composer, 384);
                                composer.end(false);
                            } else if (item instanceof Title4) {
                                composer.startReplaceGroup(758959964);
                                Modifier box = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
                                // Top-start box policy; the text inside realigns itself to
                                // center-start.
                                BoxMeasurePolicy mp = BoxMeasurePolicy2.boxPolicy(contentBottomAlignment, false);
                                int planningParams = Long.hashCode(composer2.compoundKeyHash);
                                LocalValueMap localMap1 = composer.currentLocalMap();
                                Modifier mod = CameraState2.materializeModifier($composer, box);
                                UiNodes.COMPANION.getClass();
                                NodeFactory sv = ComposeUiNodeFields.CONSTRUCTOR;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(sv);
                                } else {
                                    composer.useNode();
                                }
                                FlowBuilder.setNodeProperty($composer, mp, ComposeUiNodeFields.SET_MEASURE_POLICY);
                                FlowBuilder.setNodeProperty($composer, localMap1, ComposeUiNodeFields.SET_LOCAL_MAP);
                                FlowBuilder.setNodeProperty($composer, planningParams, ComposeUiNodeFields.SET_KEY_HASH);
                                FlowBuilder.applyNodeCheck($composer, ComposeUiNodeFields.NODE_CHECK);
                                FlowBuilder.setNodeProperty($composer, mod, ComposeUiNodeFields.SET_MODIFIER);
                                // The text uses title typography and the primary text color; this
                                // row adds no horizontal padding.
                                Modifier textMod = modifierFactory.align(emptyModifier, centerStartAlignment$iv);
                                Identifier text = ((Title4) item).text.resolve(null, $composer, 1);
                                TextComposable.annotatedText(text, textMod, ComposerGroups.textPrimaryColor($composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography($composer).title, $composer, 0, 0, 262136);
                                // end(true) closes the box node and end(false) then closes the
                                // item's replace group. The node must close before its enclosing
                                // group.
                                composer.end(true);
                                composer.end(false);
                            } else if (item instanceof InfoItem) {
                                ComposerGroups.startGroup(composer, 2053356282, $composer);
                                Modifier modifier1 = androidx.compose.foundation.layout.b.e(ImageLoadingRunner.paddingSymmetric(Dimens.horizontalPadding, 0.0f, 2, emptyModifier), 1.0f);
                                // The info row receives no onEvent, so it emits no actions.
                                CameraState2.infoRow((InfoItem) item, modifier1, $composer, 0);
                                composer.end(false);
                            } else if (item instanceof DetailsItem) {
                                ComposerGroups.startGroup(composer, 2053647930, $composer);
                                Modifier modifier1 = androidx.compose.foundation.layout.b.e(ImageLoadingRunner.paddingSymmetric(Dimens.horizontalPadding, 0.0f, 2, emptyModifier), 1.0f);
                                // The details row also receives no onEvent.
                                CameraState2.detailsRow((DetailsItem) item, modifier1, $composer, 0);
                                composer.end(false);
                            } else if (item instanceof NoteItem) {
                                // Same box structure as the title, but the text is padded
                                // horizontally and uses the secondary color with caption
                                // typography.
                                composer.startReplaceGroup(758992991);
                                Modifier box = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
                                BoxMeasurePolicy mp = BoxMeasurePolicy2.boxPolicy(contentBottomAlignment, false);
                                int planningParams = Long.hashCode(composer2.compoundKeyHash);
                                LocalValueMap localMap1 = composer.currentLocalMap();
                                Modifier mod = CameraState2.materializeModifier($composer, box);
                                UiNodes.COMPANION.getClass();
                                NodeFactory sv = ComposeUiNodeFields.CONSTRUCTOR;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(sv);
                                } else {
                                    composer.useNode();
                                }
                                FlowBuilder.setNodeProperty($composer, mp, ComposeUiNodeFields.SET_MEASURE_POLICY);
                                FlowBuilder.setNodeProperty($composer, localMap1, ComposeUiNodeFields.SET_LOCAL_MAP);
                                FlowBuilder.setNodeProperty($composer, planningParams, ComposeUiNodeFields.SET_KEY_HASH);
                                FlowBuilder.applyNodeCheck($composer, ComposeUiNodeFields.NODE_CHECK);
                                ComposerGroups.setModifierNode($composer, mod, ComposeUiNodeFields.SET_MODIFIER, $composer);
                                // Padding is applied before alignment, so the text keeps a
                                // horizontal inset from both edges.
                                Modifier box2 = modifierFactory.align(ImageLoadingRunner.paddingSymmetric(Dimens.horizontalPadding, 0.0f, 2, emptyModifier), centerStartAlignment$iv);
                                Identifier text2 = ((NoteItem) item).text.resolve(null, $composer, 1);
                                long color = ComposerGroups.textSecondaryColor($composer);
                                TextStyle textStyle = ThemeAccess.typography($composer).caption;
                                TextComposable.annotatedText(text2, box2, color, null, 0L, 0L, new ProgressBlock(3), 0L, 0, false, 0, 0, null, null, textStyle, $composer, 0, 0, 261112);
                                composer.end(true);
                                composer.end(false);
                            } else if (item instanceof TermsItem) {
                                composer.startReplaceGroup(759012468);
                                Modifier box = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
                                BoxMeasurePolicy mp = BoxMeasurePolicy2.boxPolicy(contentBottomAlignment, false);
                                int planningParams = Long.hashCode(composer2.compoundKeyHash);
                                LocalValueMap localMap1 = composer.currentLocalMap();
                                Modifier mod = CameraState2.materializeModifier($composer, box);
                                UiNodes.COMPANION.getClass();
                                NodeFactory sv = ComposeUiNodeFields.CONSTRUCTOR;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(sv);
                                } else {
                                    composer.useNode();
                                }
                                FlowBuilder.setNodeProperty($composer, mp, ComposeUiNodeFields.SET_MEASURE_POLICY);
                                FlowBuilder.setNodeProperty($composer, localMap1, ComposeUiNodeFields.SET_LOCAL_MAP);
                                FlowBuilder.setNodeProperty($composer, planningParams, ComposeUiNodeFields.SET_KEY_HASH);
                                FlowBuilder.applyNodeCheck($composer, ComposeUiNodeFields.NODE_CHECK);
                                ComposerGroups.setModifierNode($composer, mod, ComposeUiNodeFields.SET_MODIFIER, $composer);
                                Modifier box2 = modifierFactory.align(ImageLoadingRunner.paddingSymmetric(Dimens.horizontalPadding, 0.0f, 2, emptyModifier), centerStartAlignment$iv);
                                // The click handler is remembered and rebuilt only when onEvent
                                // changes. OnEventAction uses 7 for the terms text, 8 for the
                                // ref-code text and 6 for the close button, which keeps the three
                                // actions apart.
                                boolean it$iv2 = composer.changed(this.onEvent);
                                Object value$iv2 = composer.rememberedValue();
                                if (it$iv2 || value$iv2 == empty) {
                                    value$iv2 = new OnEventAction(7, this.onEvent);
                                    composer.updateRememberedValue(value$iv2);
                                }
                                box2 = KeyBase.clickable(box2, false, null, (Function0) value$iv2, $composer, 3);
                                // The text comes from a string resource; the TermsItem only
                                // selects this branch.
                                String title2 = CoroutineLauncher.stringResource($composer, R.string.subscription_purchase_terms_text);
                                long color2 = ComposerGroups.textPrimaryColor($composer);
                                TextStyle linkStyle = ThemeAccess.typography($composer).link;
                                // Plain string text with link typography and the primary text
                                // color.
                                TextComposable.plainText(title2, box2, color2, null, 0L, null, 0L, null, new ProgressBlock(3), 0L, 0, false, 0, 0, null, linkStyle, $composer, 0, 0, 130040);
                                composer.end(true);
                                composer.end(false);
                            } else if (item instanceof RefCodeItem) {
                                composer.startReplaceGroup(759039938);
                                Modifier box = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
                                BoxMeasurePolicy mp = BoxMeasurePolicy2.boxPolicy(contentBottomAlignment, false);
                                int planningParams = Long.hashCode(composer2.compoundKeyHash);
                                LocalValueMap localMap1 = composer.currentLocalMap();
                                Modifier mod = CameraState2.materializeModifier($composer, box);
                                UiNodes.COMPANION.getClass();
                                NodeFactory sv = ComposeUiNodeFields.CONSTRUCTOR;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(sv);
                                } else {
                                    composer.useNode();
                                }
                                FlowBuilder.setNodeProperty($composer, mp, ComposeUiNodeFields.SET_MEASURE_POLICY);
                                FlowBuilder.setNodeProperty($composer, localMap1, ComposeUiNodeFields.SET_LOCAL_MAP);
                                FlowBuilder.setNodeProperty($composer, planningParams, ComposeUiNodeFields.SET_KEY_HASH);
                                FlowBuilder.applyNodeCheck($composer, ComposeUiNodeFields.NODE_CHECK);
                                ComposerGroups.setModifierNode($composer, mod, ComposeUiNodeFields.SET_MODIFIER, $composer);
                                Modifier box2 = modifierFactory.align(ImageLoadingRunner.paddingSymmetric(Dimens.horizontalPadding, 0.0f, 2, emptyModifier), centerStartAlignment$iv);
                                boolean it$iv3 = composer.changed(this.onEvent);
                                Object value$iv3 = composer.rememberedValue();
                                if (it$iv3 || value$iv3 == empty) {
                                    value$iv3 = new OnEventAction(8, this.onEvent);
                                    composer.updateRememberedValue(value$iv3);
                                }
                                box2 = KeyBase.clickable(box2, false, null, (Function0) value$iv3, $composer, 3);
                                String title3 = CoroutineLauncher.stringResource($composer, R.string.subscription_purchase_apply_ref_code);
                                // The ref-code link uses the brand main color instead of the
                                // primary text color used for the terms text.
                                long color3 = ScopeKt.palette($composer).brand().main();
                                TextStyle linkStyle = ThemeAccess.typography($composer).link;
                                TextComposable.plainText(title3, box2, color3, null, 0L, null, 0L, null, new ProgressBlock(3), 0L, 0, false, 0, 0, null, linkStyle, $composer, 0, 0, 130040);
                                composer.end(true);
                                composer.end(false);
                            } else if (item instanceof ButtonsItem) {
                                composer.startReplaceGroup(2056396483);
                                // The surface color depends on the theme. isDark is the remember
                                // key, so switching themes recreates the state and the gradient
                                // follows.
                                boolean isDark = FlowOperators.isDarkTheme($composer);
                                boolean it$iv4 = composer.changedBoolean(isDark);
                                Object value$iv4 = composer.rememberedValue();
                                if (it$iv4 || value$iv4 == empty) {
                                    long surfaceColor = isDark ? Colors.DARK_SURFACE : Colors.LIGHT_SURFACE;
                                    value$iv4 = FlowBuilder.mutableStateOf(new ColorValue(surfaceColor));
                                    composer.updateRememberedValue(value$iv4);
                                }
                                // Only read below, so it is held as a ValueReader.
                                ValueReader gradientEnd = (ValueSetter) value$iv4;

                                Modifier box3 = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
                                // maxTitleWidthPx is the remember key, so a width change, for
                                // example when allowAlternativePayment toggles, builds a new
                                // WidthTracker over the same buttonAreaSize state.
                                boolean it$iv5 = composer.changedInt(maxTitleWidthPx);
                                Object value$iv5 = composer.rememberedValue();
                                if (it$iv5 || value$iv5 == empty) {
                                    value$iv5 = new WidthTracker(maxTitleWidthPx, buttonAreaSize, 2);
                                    composer.updateRememberedValue(value$iv5);
                                }
                                Modifier box4 = AppTheme2.onPlaced(box3, (Function1) value$iv5);
                                Object value$progress = composer.rememberedValue();
                                if (value$progress == empty) {
                                    // This drawing callback over buttonAreaSize is remembered
                                    // once, without keys.
                                    value$progress = new StateUpdater2(buttonAreaSize, 14);
                                    composer.updateRememberedValue(value$progress);
                                }
                                // The drawing callback is chained before the background, so it and
                                // WidthTracker both act on this button area.
                                Modifier box5 = UiExtensions.drawing(box4, (Function1) value$progress);
                                ChartFactory chartFactory = GradientBrush.Companion;
                                // Gradient fading from transparent into the surface color
                                Object[] objArr = new ColorValue[4];
                                // Alpha steps of 0, 0.8 and 0.9, then the unmodified color. Each
                                // stop reads gradientEnd, so a theme change updates all four
                                // together.
                                objArr[0] = new ColorValue(ColorValue.copyAlpha(0.0f, ((ColorValue) gradientEnd.getValue()).value));
                                objArr[1] = new ColorValue(ColorValue.copyAlpha(0.8f, ((ColorValue) gradientEnd.getValue()).value));
                                objArr[2] = new ColorValue(ColorValue.copyAlpha(0.9f, ((ColorValue) gradientEnd.getValue()).value));
                                objArr[3] = gradientEnd.getValue();
                                // The four stops become one brush painted behind the buttons
                                // column.
                                Modifier boxBackground = ComposableUtils.backgroundBrush(box5, ChartFactory.fromListWithRange(chartFactory, Arrays.asList(objArr), 0.0f, 0.0f, 14), null, 6);
                                HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                                // The buttons column centers its children horizontally.
                                MeasurePolicy mp = ColumnPolicies.columnPolicy(Arrangements.TOP, centerHorizontally, $composer, 48);
                                int planningParams = Long.hashCode(composer2.compoundKeyHash);
                                LocalValueMap localMap1 = composer.currentLocalMap();
                                Modifier mod = CameraState2.materializeModifier($composer, boxBackground);
                                UiNodes.COMPANION.getClass();
                                NodeFactory sv = ComposeUiNodeFields.CONSTRUCTOR;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(sv);
                                } else {
                                    composer.useNode();
                                }
                                FlowBuilder.setNodeProperty($composer, mp, ComposeUiNodeFields.SET_MEASURE_POLICY);
                                FlowBuilder.setNodeProperty($composer, localMap1, ComposeUiNodeFields.SET_LOCAL_MAP);
                                FlowBuilder.setNodeProperty($composer, planningParams, ComposeUiNodeFields.SET_KEY_HASH);
                                FlowBuilder.applyNodeCheck($composer, ComposeUiNodeFields.NODE_CHECK);
                                FlowBuilder.setNodeProperty($composer, mod, ComposeUiNodeFields.SET_MODIFIER);
                                // An interaction object from composition locals. It is a key for
                                // both button click handlers, so they are rebuilt when it changes.
                                MapView2 interactionSource = (MapView2) composer.consume(CompositionLocals.LOCAL_INTERACTION);
                                AppTheme2.dimens($composer).getClass();
                                float horizontalPadding = Dimens.horizontalPadding;
                                Modifier paddedModifier = ImageLoadingRunner.paddingSymmetric(horizontalPadding, 0.0f, 2, emptyModifier);
                                ((SizeConstants) UiExtensions.shapes($composer)).getClass();
                                CornerShape buttonShape = SizeConstants.BUTTON_SHAPE;
                                // The same elevation and shape are reused for the alternative
                                // button.
                                float shadowElevation = 10;
                                Modifier shadowModifier = Shadows.shadow(paddedModifier, shadowElevation, buttonShape, 0L, 0L, 28);
                                // Remembered without keys. Only the primary button's placement
                                // receives buttonPosition, so the confetti origin follows that
                                // button.
                                Object buttonPositionCallback = composer.rememberedValue();
                                if (buttonPositionCallback == empty) {
                                    buttonPositionCallback = new StateUpdater2(buttonPosition, 15);
                                    composer.updateRememberedValue(buttonPositionCallback);
                                }
                                Modifier mod2 = AppTheme2.onPlaced(shadowModifier, (Function1) buttonPositionCallback);
                                ButtonsItem button = (ButtonsItem) item;
                                AppButtonState state = button.state;
                                // The primary button uses createMaterialTheme; the alternative
                                // button below uses createAltTheme.
                                ButtonBorder colors = ThemeSpecFactory.createMaterialTheme($composer);
                                boolean it$iv6 = composer.changed(this.onEvent) | composer.changedInstance(interactionSource);
                                Object onClick$iv3 = composer.rememberedValue();
                                if (it$iv6 || onClick$iv3 == empty) {
                                    // Rebuilt whenever onEvent or interactionSource changes, so it
                                    // never holds a stale handler.
                                    onClick$iv3 = new DeferredBlockAction(this.onEvent, interactionSource);
                                    composer.updateRememberedValue(onClick$iv3);
                                }
                                // The primary button's look and label come from button.state.
                                BaseHandle.button(state, (Function0) onClick$iv3, mod2, colors, 0.0f, $composer, 0, 16);
                                AppTheme2.dimens($composer).getClass();
                                float buttonGap = Dimens.buttonGap;
                                ParcelWriter.spacer($composer, androidx.compose.foundation.layout.b.g(emptyModifier, buttonGap));
                                // With no alternative state, an empty group with its own key is
                                // still emitted, so the two outcomes keep distinct group
                                // identities.
                                if (button.alternativeState == null) {
                                    composer.startReplaceGroup(1614994012);
                                    composer.end(false);
                                } else {
                                    ComposerGroups.startGroup(composer, 1614041661, $composer);
                                    Modifier box6 = ImageLoadingRunner.paddingSymmetric(horizontalPadding, 0.0f, 2, emptyModifier);
                                    ((SizeConstants) UiExtensions.shapes($composer)).getClass();
                                    Modifier mod3 = Shadows.shadow(box6, shadowElevation, buttonShape, 0L, 0L, 28);
                                    AppButtonState state2 = button.alternativeState;
                                    ButtonBorder colors2 = ThemeSpecFactory.createAltTheme($composer);
                                    boolean it$iv7 = composer.changedInstance(interactionSource) | composer.changed(this.onEvent);
                                    Object onClick$iv4 = composer.rememberedValue();
                                    if (it$iv7 || onClick$iv4 == empty) {
                                        onClick$iv4 = new DeferredBlockAction(interactionSource, this.onEvent);
                                        composer.updateRememberedValue(onClick$iv4);
                                    }
                                    // The alternative button is padded, shaped and shadowed like
                                    // the primary one and differs only in state, theme and
                                    // handler.
                                    BaseHandle.button(state2, (Function0) onClick$iv4, mod3, colors2, 0.0f, $composer, 0, 16);
                                    // The alternative button adds its own gap, so the caption sits
                                    // one buttonGap below whichever button is last.
                                    ComposerGroups.heightSpacer($composer, emptyModifier, buttonGap, $composer);
                                    composer.end(false);
                                }
                                AppTheme2.dimens($composer).getClass();
                                Modifier box7 = ImageLoadingRunner.paddingSymmetric(horizontalPadding, 0.0f, 2, emptyModifier);
                                Identifier title4 = button.text.resolve(null, $composer, 1);
                                long color4 = ComposerGroups.textSecondaryColor($composer);
                                TextStyle captionStyle = ThemeAccess.typography($composer).caption;
                                // The caption text is resolved from the ButtonsItem and drawn in
                                // the secondary color.
                                TextComposable.annotatedText(title4, box7, color4, null, 0L, 0L, new ProgressBlock(3), 0L, 0, false, 0, 0, null, null, captionStyle, $composer, 0, 0, 261112);
                                AppTheme2.dimens($composer).getClass();
                                // The bottom gap ends the buttons area.
                                StringBuilderHelpers.verticalSpace(emptyModifier, Dimens.bottomGap, $composer, composer, true);
                                composer.end(false);
                            } else {
                                throw ValueHelpers.noWhenBranch(758935742, composer, false);
                            }
                        }
                        // The item-loop group closes first, then the column node. The close button
                        // that follows is emitted outside the scrolling column and positioned
                        // through the parent scope.
                        composer.end(false);
                        composer.end(true);

                        // Close button in the corner
                        AppTheme2.dimens($composer).getClass();
                        float padding$iv = Dimens.closePadding;
                        AppTheme2.dimens($composer).getClass();
                        // Aligned TOP_START in the parent, with closePadding on the first two
                        // edges, clipped to a circle and filled with the surface variant color.
                        Modifier shadow$iv$iv = ComposableUtils.backgroundColor(BaseHandle.clip(androidx.compose.foundation.layout.b.n(constrainedParent.align(ImageLoadingRunner.paddingEdges(padding$iv, padding$iv, 0.0f, 0.0f, 12, emptyModifier), contentBottomAlignment), 28), RoundShapes.CIRCLE), ScopeKt.palette($composer).surface().variant(), CoroutineUtils2.DEFAULT_SHAPE);
                        boolean it$iv8 = composer.changed(this.onEvent);
                        Object value$iv8 = composer.rememberedValue();
                        if (it$iv8 || value$iv8 == empty) {
                            value$iv8 = new OnEventAction(6, this.onEvent);
                            composer.updateRememberedValue(value$iv8);
                        }
                        // A clickable area over the whole circle, sending OnEventAction 6 through
                        // onEvent.
                        Modifier close = KeyBase.clickableArea(shadow$iv$iv, false, null, null, (Function0) value$iv8, $composer, 0, 31);

                        // The icon box uses center-start alignment, so the icon is centered
                        // vertically at the start edge.
                        BoxMeasurePolicy mp = BoxMeasurePolicy2.boxPolicy(centerStartAlignment$iv, false);
                        int planningParams = Long.hashCode(composer2.compoundKeyHash);
                        LocalValueMap closeLocalMap = composer.currentLocalMap();
                        Modifier mod = CameraState2.materializeModifier($composer, close);
                        UiNodes.COMPANION.getClass();
                        NodeFactory sv = ComposeUiNodeFields.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(sv);
                        } else {
                            composer.useNode();
                        }
                        FlowBuilder.setNodeProperty($composer, mp, ComposeUiNodeFields.SET_MEASURE_POLICY);
                        FlowBuilder.setNodeProperty($composer, closeLocalMap, ComposeUiNodeFields.SET_LOCAL_MAP);
                        FlowBuilder.setNodeProperty($composer, planningParams, ComposeUiNodeFields.SET_KEY_HASH);
                        FlowBuilder.applyNodeCheck($composer, ComposeUiNodeFields.NODE_CHECK);
                        FlowBuilder.setNodeProperty($composer, mod, ComposeUiNodeFields.SET_MODIFIER);
                        Modifier box8 = androidx.compose.foundation.layout.b.n(emptyModifier, 20);
                        ImagePainter painter2 = PainterResources.painterResource(R.drawable.ic_svg_close, 0, $composer);
                        long color5 = ComposerGroups.iconColor($composer);
                        // The close icon has no content description and is tinted with the theme
                        // icon color.
                        AnimationUtils2.image(painter2, null, box8, null, null, 0.0f, new ColorTint(5, color5), $composer, 440, 56);
                        // Closes the close-button box node.
                        composer.end(true);

                        // Confetti starts at the button position, relative to the root
                        LongHolder pt = (LongHolder) buttonPosition.getValue();
                        // Both values are packed longs: the high 32 bits hold the float bits of x
                        // and the low 32 bits those of y.
                        long rootOffset = ((LongHolder) rootPositionReader.getValue()).value;
                        // The party list is recomputed when confetti visibility, the button
                        // position or the root offset changes.
                        boolean timesUp = composer.changedBoolean(showConfetti) | composer.changed(pt) | composer.changedLong(rootOffset);
                        Object value$iv10 = composer.rememberedValue();
                        if (timesUp || value$iv10 == empty) {
                            // No party is built without the flag or before a button position
                            // exists; an empty list is stored instead.
                            if (showConfetti && pt != null) {
                                long packedLong$iv$iv = pt.value;
                                TimeUnit unit = TimeUnit.MILLISECONDS;
                                ConfettiEmitter emitter = new ConfettiEmitter();
                                EmitterConfig emitterConfig = new EmitterConfig(emitter);
                                emitterConfig.setup();
                                List sizes = Arrays.asList(new ConfettiSize[]{ConfettiSize.SMALL, ConfettiSize.MEDIUM});
                                // The root offset is subtracted so the origin is relative to the
                                // root. For example, a button at (100, 400) and a root at (0, 50)
                                // give (100, 350).
                                float x = Float.intBitsToFloat((int) (packedLong$iv$iv >> 32))
                                        - Float.intBitsToFloat((int) (rootOffset >> 32));
                                float y = Float.intBitsToFloat((int) (packedLong$iv$iv & 0xffffffffL))
                                        - Float.intBitsToFloat((int) (rootOffset & 0xffffffffL));
                                ConfettiPosition position = new ConfettiPosition(x, y);
                                List confettiColors = Arrays.asList(new Integer[]{16572810, 16740973, 16003181, 11832815});
                                List shapes = Arrays.asList(new ConfettiShape[]{ConfettiShapes.SQUARE, ConfettiShapes.CIRCLE});
                                ConfettiRotation rotation = new ConfettiRotation();
                                // A single party built from the sizes, colors, shapes, position,
                                // rotation and emitter config above.
                                value$iv10 = Collections.singletonList(new ConfettiParty(270, 110, 0.0f, 40.0f, 0.92f, sizes, confettiColors, shapes,
                                        5000L, true, position, 0, rotation, emitterConfig));
                            } else {
                                // An empty list is also remembered, so no party is created until
                                // one of the keys changes.
                                value$iv10 = EmptyList.INSTANCE;
                            }
                            composer.updateRememberedValue(value$iv10);
                        }
                        List confettiConfigs = (List) value$iv10;
                        // An empty list emits an empty group. Otherwise the confetti view is
                        // aligned center-start in the parent.
                        if (confettiConfigs.isEmpty()) {
                            composer.startReplaceGroup(-339093068);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-339295839);
                            UiExtensions.confettiView(constrainedParent.align(emptyModifier, centerStartAlignment$iv).then(androidx.compose.foundation.layout.b.c), confettiConfigs, $composer, 0);
                            composer.end(false);
                        }
                    } else {
                        // Skipped when the change flags show nothing new.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
