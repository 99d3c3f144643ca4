/*
 * Implements a three-argument composable callback that picks one of fourteen UI bodies by an
 * integer variant: cases 0 to 12 each have their own body, and the default branch covers every
 * other value. The constructor stores three captured objects and the variant, and invoke casts
 * those objects to the types that branch expects, along with the scope, composer and change-flag
 * arguments. Most branches test the change flags through shouldExecute and call skipToGroupEnd
 * when nothing needs redrawing. Click handlers and other callbacks are cached with rememberedValue
 * and updateRememberedValue, and are rebuilt only when a changed check fires or the slot still
 * holds the empty sentinel. Parts that show only some of the time are wrapped in startReplaceGroup
 * and endGroup pairs. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.norraren.android.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One instance serves one variant, so the three captured objects only have meaning together with
 * the variant they were built with. A mismatched pair fails with a ClassCastException when invoke
 * runs.
 */
public final class ComposeContentLambda3 implements TriFunction {
    /**
     * Selects the switch branch in invoke. Values 0 to 12 have dedicated bodies, and any other
     * value, negative ones included, runs the default branch.
     */
    public final int variant;
    /**
     * Its type depends on the variant, for example a text field holder in case 0, an ArrayList of
     * menu options in case 1 and a presenter in cases 3 and 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The variant comes last in the parameter list even though it is stored first. Callers must
     * pass the captured objects in the order the chosen branch casts them: first, second, third.
     */
    public ComposeContentLambda3(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Each variant renders a different composable body from the captured values.
    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        // Copies the fields into locals once, so every branch reads from the same snapshot of the
        // captured values.
        int variant = this.variant;
        // Shared starting modifier that the branches build their padding, clipping and sizing
        // chains on.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Sentinel that rememberedValue returns when a slot has nothing stored yet. Every cache
        // check below compares against it by reference to decide whether to build a new callback.
        ComposeEmptyKey empty = EmptyComposerKey.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Only the default branch reads this, as the value shouldRun takes when its bit test says
        // the content may be skipped.
        boolean skipFlag = false;
        switch (variant) {
            // Draws a tappable icon inside a box. The branch does no shouldExecute test, so its
            // body is emitted on every call, and the change flags are only unboxed.
            case 0:
                {
                    TextFieldStateHolder holder = (TextFieldStateHolder) first;
                    Function0 onClick = (Function0) second;
                    AppInputTheme inputTheme = (AppInputTheme) third;
                    BoxContentScope scope = (BoxContentScope) arg;
                    ComposerApi composer = (ComposerApi) composerArg;
                    ((Integer) changedArg).getClass();
                    // Calling getClass on the dimens result throws if it is null. The spacing
                    // values themselves are read from static fields of Dimens.
                    AppTheme2.dimens(composer).getClass();
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, Dimens.spacingMediumLarge));
                    // Clipping comes before clickable, so the clickable modifier wraps a
                    // circle-clipped chain.
                    Modifier3 clipped = UiElements.clip(modifier, CornerShapes.circle);
                    ComposerRuntime runtime = (ComposerRuntime) composer;
                    // The non-short-circuit | runs both changed calls on every pass. The runtime
                    // therefore sees the same sequence of calls whatever the first result is.
                    boolean changed = runtime.changed(holder) | runtime.changed(onClick);
                    Object remembered = runtime.rememberedValue();
                    // A new HandlerLambda is built only when the holder or the click callback
                    // changed, or when nothing is stored yet. Otherwise the cached instance is
                    // reused, so clickable receives a stable handler.
                    if (changed || remembered == empty) {
                        remembered = new HandlerLambda(7, holder, onClick);
                        runtime.updateRememberedValue(remembered);
                    }
                    Modifier3 clickable = Clickables.clickable(clipped, false, null, null, (Function0) remembered, composer, 0, 31);
                    AppTheme2.dimens(composer).getClass();
                    // Padding is added outside the clickable chain, and then the size 18 call is
                    // applied to the padded result.
                    Modifier3 iconModifier = androidx.compose.foundation.layout.b.n(Paddings.padAll(clickable, Dimens.spacingSmall), 18);
                    // The icon resource comes from the input theme passed as the third captured
                    // value. The tint comes from the theme's secondary icon color and is wrapped
                    // in a TintFilter.
                    ImagePainter painter = PainterResources.load(inputTheme.iconRes, 0, composer);
                    long tint = ThemeColors.current(composer).icons().secondary();
                    ImageComposables.image(painter, null, iconModifier, null, null, 0.0F, new TintFilter(5, tint), composer, 56, 56);
                    return Unit.INSTANCE;
                }
            // Emits one menu item for each option in the captured list, in list order. Each click
            // handler closes over the dismiss and select callbacks and its own option.
            case 1:
                {
                    ArrayList options = (ArrayList) first;
                    Function0 onDismiss = (Function0) second;
                    Function1 onSelect = (Function1) third;
                    ColumnContentScope scope = (ColumnContentScope) arg;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = (Integer) changedArg;
                    // shouldRun is false only when, of bits 0 and 4, exactly bit 4 is set. For
                    // example, changed=16 gives 16 & 0x11 = 16, so shouldRun is false, while
                    // changed=17 gives 17 and changed=0 gives 0, so both run. Bit 0 is then passed
                    // as the force argument.
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerRuntime runtime = (ComposerRuntime) composer;
                    if (runtime.shouldExecute(shouldRun, changed & 1)) {
                        // This is an unchecked cast of the raw list. An element that is not a
                        // MenuOption fails when the loop reads it, and an empty list emits no
                        // items.
                        for (MenuOption option : (ArrayList<MenuOption>) options) {
                            Number iconRes = option.iconRes;
                            ComposableLambdaHolder icon;
                            // Both paths open a replace group with different keys. The slot layout
                            // therefore differs between items with and without an icon, and
                            // switching an option's icon on or off replaces that part instead of
                            // reusing mismatched slots.
                            if (iconRes == null) {
                                runtime.startReplaceGroup(-605843682);
                                runtime.endGroup(false);
                                icon = null;
                            } else {
                                runtime.startReplaceGroup(-605843681);
                                int iconId = iconRes.intValue();
                                // The icon content lambda is cached under a fixed key and built
                                // from the unboxed resource id.
                                icon = ComposableLambdas.remember(2096188833, new IconContentLambda(iconId, 0), composer);
                                runtime.endGroup(false);
                            }
                            // The label content is cached per option through a lambda that
                            // captures the option.
                            ComposableLambdaHolder label = ComposableLambdas.remember(-1493551522, new ItemContentLambda(option, 8), composer);
                            // The three changed checks run unconditionally thanks to |. The click
                            // handler is rebuilt when either callback or this particular option
                            // differs from the previous pass.
                            boolean optionChanged = runtime.changed(onDismiss) | runtime.changed(onSelect) | runtime.changed(option);
                            Object remembered = runtime.rememberedValue();
                            if (optionChanged || remembered == empty) {
                                remembered = new OptionClickLambda(onDismiss, onSelect, option, 0);
                                runtime.updateRememberedValue(remembered);
                            }
                            // The label and the handler are always passed, while the icon may be
                            // null for options without an iconRes.
                            MenuItems.menuItem(label, (Function0) remembered, null, icon, false, null, null, composer, 6);
                        }
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Draws up to two text buttons in a row, one to dismiss and one to confirm. Each
            // button is shown only when its text is not null.
            case 2:
                {
                    DialogButtons buttons = (DialogButtons) first;
                    Function0 onDismiss = (Function0) second;
                    Function0 onConfirm = (Function0) third;
                    RowContentScope scope = (RowContentScope) arg;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerRuntime runtime = (ComposerRuntime) composer;
                    if (runtime.shouldExecute(shouldRun, changed & 1)) {
                        // A null dismissText still opens and closes an empty group with its own
                        // key, so the slot structure stays in step when the text appears later.
                        if (buttons.dismissText != null) {
                            runtime.startReplaceGroup(499852096);
                            ((AppShapes) ThemeShapes.current(composer)).getClass();
                            // The click area is clipped to the app click shape, and the captured
                            // dismiss callback is passed directly without caching.
                            Modifier3 clickable = Clickables.clickable(UiElements.clip(modifier, AppShapes.clickShape), false, null, null, onDismiss, composer, 0, 31);
                            AppTheme2.dimens(composer).getClass();
                            Modifier3 padded = Paddings.padAll(clickable, Dimens.spacingSmall);
                            // The dismiss text always uses the primary text color and the action
                            // label style.
                            TextComposables.text(buttons.dismissText, padded, ThemeColors.current(composer).texts().primary(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, ThemeTypography.current(composer).actionLabel, composer, 0, 0, 131064);
                            runtime.endGroup(false);
                        } else {
                            runtime.startReplaceGroup(500286065);
                            runtime.endGroup(false);
                        }
                        // The confirm button follows the same pattern as dismiss, with the
                        // captured confirm callback and its own group keys.
                        if (buttons.confirmText != null) {
                            runtime.startReplaceGroup(500373268);
                            ((AppShapes) ThemeShapes.current(composer)).getClass();
                            Modifier3 clickable = Clickables.clickable(UiElements.clip(modifier, AppShapes.clickShape), false, null, null, onConfirm, composer, 0, 31);
                            AppTheme2.dimens(composer).getClass();
                            Modifier3 padded = Paddings.padAll(clickable, Dimens.spacingSmall);
                            String confirmText = buttons.confirmText;
                            long color;
                            // Only the Destructive kind switches the label to the negative text
                            // color. Any other kind, null included, falls to the primary color.
                            // Each choice sits in its own replace group.
                            if (buttons.confirmKind == DialogButtonKind.Destructive) {
                                runtime.startReplaceGroup(500761078);
                                color = ThemeColors.current(composer).texts().negative();
                                runtime.endGroup(false);
                            } else {
                                runtime.startReplaceGroup(500857085);
                                color = ThemeColors.current(composer).texts().primary();
                                runtime.endGroup(false);
                            }
                            TextComposables.text(confirmText, padded, color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeTypography.current(composer).actionLabel,
                                    composer, 0, 0, 131064);
                            // Closes the confirm group opened before the clipping. The inner color
                            // groups have already been closed inside the if and else branches.
                            runtime.endGroup(false);
                        } else {
                            runtime.startReplaceGroup(501034033);
                            runtime.endGroup(false);
                        }
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Shows the add-subscriber screen filling the available size. View events are sent to
            // the presenter's onViewEvent method.
            case 3:
                {
                    AddSubscriberPresenter presenter = (AddSubscriberPresenter) first;
                    ObservedState state = (ObservedState) second;
                    AddSubscriberEnvironment environment = (AddSubscriberEnvironment) third;
                    ScaffoldContentScope scope = (ScaffoldContentScope) arg;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerRuntime runtime = (ComposerRuntime) composer;
                    if (runtime.shouldExecute(shouldRun, changed & 1)) {
                        // Reads a shared fill-max-size element that is passed to the screen as its
                        // modifier.
                        FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                        // changedInstance checks whether this is a different presenter object. The
                        // function reference is rebuilt only when the instance is replaced or
                        // nothing is cached yet.
                        boolean presenterChanged = runtime.changedInstance(presenter);
                        Object remembered = runtime.rememberedValue();
                        if (presenterChanged || remembered == empty) {
                            // A one-argument function reference bound to the presenter. Calling it
                            // with a view event forwards that event to the presenter's
                            // onViewEvent, and the string arguments name that method and its
                            // signature.
                            remembered = new FunctionReference1(1, presenter, AddSubscriberPresenter.class, "onViewEvent",
                                    "onViewEvent(Lru/obletro/byair/features/share_with_family/sub_features/add_flight_subscriber/data/AddFlightSubscriberViewOutEvent;)V",
                                    0, 17);
                            runtime.updateRememberedValue(remembered);
                        }
                        ReferenceBase onViewEvent = (ReferenceBase) remembered;
                        // The state value is read on each run of this body, so the screen receives
                        // whatever the observed state holds at that moment.
                        AddSubscriberScreen.content((AddSubscriberViewState) state.getValue(), environment, (Function1) onViewEvent, fillMaxSize, composer, 3072);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same arrangement as case 3, applied to the flight compensations presenter and
            // screen. A new reference is built only when the presenter instance changes.
            case 4:
                {
                    FlightCompensationsPresenter presenter = (FlightCompensationsPresenter) first;
                    ObservedState state = (ObservedState) second;
                    ScreenEnvironment environment = (ScreenEnvironment) third;
                    ScaffoldContentScope scope = (ScaffoldContentScope) arg;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerRuntime runtime = (ComposerRuntime) composer;
                    if (runtime.shouldExecute(shouldRun, changed & 1)) {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                        boolean presenterChanged = runtime.changedInstance(presenter);
                        Object remembered = runtime.rememberedValue();
                        if (presenterChanged || remembered == empty) {
                            // The bound reference is rebuilt only when changedInstance reports a
                            // different presenter object.
                            remembered = new FunctionReference2(1, presenter, FlightCompensationsPresenter.class, "onViewEvent",
                                    "onViewEvent(Lru/obletro/byair/features/flight_compensations/data/FlightCompensationsViewOutEvent;)V",
                                    0, 18);
                            runtime.updateRememberedValue(remembered);
                        }
                        ReferenceBase onViewEvent = (ReferenceBase) remembered;
                        // The current state value is cast to FlightCompensationsViewState. Any
                        // other type stored in the state fails here with a ClassCastException.
                        FlightCompensationsScreen.content((FlightCompensationsViewState) state.getValue(), environment, (Function1) onViewEvent, fillMaxSize, composer, 3072);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Wraps the booking screen content in a surface with the tertiary background color.
            case 5:
                {
                    BookingStore store = (BookingStore) first;
                    ValueSetter setter = (ValueSetter) second;
                    ScreenNavigator navigator = (ScreenNavigator) third;
                    ScaffoldContentScope scope = (ScaffoldContentScope) arg;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerRuntime runtime = (ComposerRuntime) composer;
                    if (runtime.shouldExecute(shouldRun, changed & 1)) {
                        // The content lambda is cached under a fixed key and captures the store,
                        // setter and navigator. The lambda's own code decides how it uses them.
                        Surfaces.surface(null, ThemeColors.current(composer).backgrounds().tertiary(), null,
                                ComposableLambdas.remember(-1253475382, new ScreenContentLambda(store, setter, navigator, 19), composer), composer,
                                3072, 5);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same arrangement as cases 3 and 4, with the boarding-pass share store receiving the
            // view events.
            case 6:
                {
                    BoardingPassShareStore store = (BoardingPassShareStore) first;
                    ObservedState state = (ObservedState) second;
                    ScreenEnvironment environment = (ScreenEnvironment) third;
                    ScaffoldContentScope scope = (ScaffoldContentScope) arg;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerRuntime runtime = (ComposerRuntime) composer;
                    if (runtime.shouldExecute(shouldRun, changed & 1)) {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                        boolean storeChanged = runtime.changedInstance(store);
                        Object remembered = runtime.rememberedValue();
                        if (storeChanged || remembered == empty) {
                            // The reference targets the store's onViewEvent method and is rebuilt
                            // only when changedInstance reports a different store.
                            remembered = new ReducerAdapter(1, store, BoardingPassShareStore.class, "onViewEvent",
                                    "onViewEvent(Lru/obletro/byair/features/share_flight/data/ShareFlightViewOutEvent;)V",
                                    0, 24);
                            runtime.updateRememberedValue(remembered);
                        }
                        ReferenceBase onViewEvent = (ReferenceBase) remembered;
                        // The current state value is cast to ShareFlightViewState before the share
                        // screen is drawn.
                        ShareFlightScreen.content((ShareFlightViewState) state.getValue(), environment, (Function1) onViewEvent, fillMaxSize, composer, 3072);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Runs a caller-supplied content callback in the given scope and then draws an overlay
            // described by the layout spec and options.
            case 7:
                {
                    int changedFlag = 4;
                    TriFunction content = (TriFunction) first;
                    DefaultLayoutSpec spec = (DefaultLayoutSpec) second;
                    LayoutSpecOptions options = (LayoutSpecOptions) third;
                    LayoutScope scope = (LayoutScope) arg;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = (Integer) changedArg;
                    // If the caller left bits 1 and 2 unset, the scope is checked here: 4 is OR-ed
                    // in when it changed and 2 when it did not. For example, changed=16 with an
                    // unchanged scope becomes 18.
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerRuntime) composer).changed(scope) ? 2 : changedFlag;
                    }
                    // The mask includes bit 1. Continuing the example, 18 & 0x13 = 18, so
                    // shouldRun is false and the body is skipped unless force is set, while 20 &
                    // 0x13 = 16 runs.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int force = changed & 1;
                    ComposerRuntime runtime = (ComposerRuntime) composer;
                    if (runtime.shouldExecute(shouldRun, force)) {
                        // Only bits 1 to 3 of the flags are forwarded, so the inner content
                        // receives the scope's change state and not this call's force bit.
                        content.invoke(scope, composer, changed & 0xe);
                        // The overlay is drawn after the content, so it comes later in emission
                        // order than anything the content emits.
                        LayoutOverlay.render(spec, options, composer, 0, 0);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Shows a share icon in a row only when the captured flight allows sharing. Otherwise
            // it emits an empty group.
            case 8:
                {
                    Checkable flight = (Checkable) first;
                    Function1 onEvent = (Function1) second;
                    ScreenNavigator navigator = (ScreenNavigator) third;
                    RowItemsScope scope = (RowItemsScope) arg;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerRuntime runtime = (ComposerRuntime) composer;
                    if (runtime.shouldExecute(shouldRun, changed & 1)) {
                        if (flight.canShare) {
                            runtime.startReplaceGroup(1111950609);
                            Modifier3 clipped = UiElements.clip(modifier, CornerShapes.circle);
                            // The share handler is cached and rebuilt when either the event
                            // callback or the navigator changes.
                            boolean handlersChanged = runtime.changed(onEvent) | runtime.changed(navigator);
                            Object remembered = runtime.rememberedValue();
                            if (handlersChanged || remembered == empty) {
                                remembered = new ActionSource(10, onEvent, navigator);
                                runtime.updateRememberedValue(remembered);
                            }
                            Modifier3 clickable = Clickables.clickable(clipped, false, null, null, (Function0) remembered, composer, 0, 31);
                            AppTheme2.dimens(composer).getClass();
                            Modifier3 iconModifier = Paddings.padAll(clickable, Dimens.spacingExtraSmall);
                            ImagePainter painter = PainterResources.load(R.drawable.ic_svg_share_2, 0, composer);
                            // Unlike case 0, this icon uses the accent icon color and the share
                            // drawable, with extra-small padding.
                            long tint = ThemeColors.current(composer).icons().accent();
                            ImageComposables.image(painter, null, iconModifier, null, null, 0.0F, new TintFilter(5, tint), composer, 56, 56);
                            runtime.endGroup(false);
                        } else {
                            runtime.startReplaceGroup(1112601764);
                            runtime.endGroup(false);
                        }
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Builds a full-size column for a trip-sharing sheet: a header box with a handle, a
            // title and a close button, then weighted trip content, then a footer. The argument
            // passed as arg is the close callback.
            case 9:
                {
                    TripData trip = (TripData) first;
                    Function1 onEvent = (Function1) second;
                    ScreenState screenState = (ScreenState) third;
                    Function0 onClose = (Function0) arg;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerRuntime) composer).changedInstance(onClose) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int force = changed & 1;
                    ComposerRuntime runtime = (ComposerRuntime) composer;
                    CompositionParent parent = runtime.parentContext;
                    if (runtime.shouldExecute(shouldRun, force)) {
                        // Reads the map overlay controller from a composition local. The branch
                        // depends on it for the handle state and for toggling.
                        ModeController sheet = (ModeController) runtime.consume(MapOverlayComposablesKt.localController);
                        Object remembered = runtime.rememberedValue();
                        // The coroutine scope is created once per slot, with an empty context, and
                        // is never rebuilt because no changed check precedes it.
                        if (remembered == empty) {
                            remembered = CompositionCoroutines.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                            runtime.updateRememberedValue(remembered);
                        }
                        CoroutineScopeRef coroutineScope = (CoroutineScopeRef) remembered;
                        FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                        ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.horizontalStart, composer, 0);
                        // The key hash is taken from the runtime's compound key and reduced to an
                        // int with Long.hashCode before it is stored on the node.
                        int keyHash = Long.hashCode(runtime.compoundKeyHash);
                        LocalValueMap localMap = runtime.currentLocalMap();
                        Modifier3 columnModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                        UiNode.companion.getClass();
                        NodeFactory factory = UiNodeSetters.factory;
                        // Opens a layout node. When the runtime is inserting for the first time, a
                        // node is created from the factory. On later passes the existing node is
                        // reused.
                        runtime.startNode();
                        if (runtime.inserting) {
                            runtime.createNode(factory);
                        } else {
                            runtime.useNode();
                        }
                        NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
                        // Pushes the measure policy, local map, key hash and modifier into the
                        // current node. The updaters write them in the order they are called.
                        NodeUpdaters.update(composer, columnPolicy, setPolicy);
                        NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                        NodeUpdaters.update(composer, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                        NodeUpdaters.update(composer, keyHashValue, setKeyHash);
                        NodeCallback keyHashCallback = UiNodeSetters.keyHashCallback;
                        NodeUpdaters.applyCallback(composer, keyHashCallback);
                        NodeSetter setModifier = UiNodeSetters.setModifier;
                        ComposeSupport.updateModifier(composer, columnModifier, setModifier, composer);
                        float topPadding = Dimens.spacingHuge;
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        // Header modifier that takes the full width with the huge top spacing,
                        // built from the base modifier.
                        Modifier3 headerModifier = LayoutHelpers.topPaddedFullWidth(base, topPadding, composer, base, 1.0F);
                        BoxPolicy boxPolicy = BoxPolicies.create(Alignments.topStart, false);
                        int headerKeyHash = Long.hashCode(runtime.compoundKeyHash);
                        LocalValueMap headerLocalMap = runtime.currentLocalMap();
                        Modifier3 headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
                        // A nested box node for the header, set up the same way as the column but
                        // with a top-start box policy.
                        runtime.startNode();
                        if (runtime.inserting) {
                            runtime.createNode(factory);
                        } else {
                            runtime.useNode();
                        }
                        NodeUpdaters.update(composer, boxPolicy, setPolicy);
                        NodeUpdaters.update(composer, headerLocalMap, setLocalMap);
                        ComposeUtils.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, keyHashCallback);
                        NodeUpdaters.update(composer, headerMaterialized, setModifier);
                        AppTheme2.dimens(composer).getClass();
                        float horizontalPadding = Dimens.spacingLarge;
                        Modifier3 handleModifier = Paddings.padSides(horizontalPadding, 0.0F, 0.0F, 0.0F, 14, base);
                        // The handle is enabled exactly when the controller reports the sheet as
                        // not visible. The value is recomputed on each run.
                        boolean handleEnabled = !sheet.isVisible(composer, 8);
                        AppTheme2.dimens(composer).getClass();
                        float handleSize = Dimens.spacingSmallMedium;
                        // The toggle lambda captures both the coroutine scope and the controller.
                        // It is rebuilt when either instance changes or when nothing is cached
                        // yet.
                        boolean scopeChanged = runtime.changedInstance(coroutineScope) | runtime.changedInstance(sheet);
                        Object toggle = runtime.rememberedValue();
                        if (scopeChanged || toggle == empty) {
                            toggle = new SheetToggleLambda(0, coroutineScope, sheet);
                            runtime.updateRememberedValue(toggle);
                        }
                        MapOverlayComposablesKt.sheetHandle(handleEnabled, (Function0) toggle, handleModifier, handleSize, composer, 0, 0);
                        BoxAlignment center = Alignments.center;
                        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                        // Both the title and the close button are positioned through the box
                        // scope's align, the title centered and the close button at the end, so
                        // they overlap the handle's row inside the same box.
                        Modifier3 titleModifier = boxScope.align(base, center);
                        TextComposables.text(StringResources.get(composer, R.string.trip_share_title), titleModifier, ComposeSupport.defaultTextColor(composer), null, 0L, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, ThemeTypography.current(composer).title, composer, 0, 0, 131064);
                        Modifier3 closeAligned = boxScope.align(base, Alignments.centerEnd);
                        AppTheme2.dimens(composer).getClass();
                        // Adds horizontal padding on the end side of the end-aligned close button.
                        Modifier3 closeModifier = Paddings.padSides(0.0F, 0.0F, horizontalPadding, 0.0F, 11, closeAligned);
                        int closeChanged = (changed & 0xe) == 4 ? 1 : 0;
                        Object close = runtime.rememberedValue();
                        if (closeChanged != 0 || close == empty) {
                            close = new BuilderLambda2(10, onClose);
                            runtime.updateRememberedValue(close);
                        }
                        CloseButtons.closeButton((Function0) close, closeModifier, 0, 0L, 0L, composer, 0, 28);
                        // Closes the header box node opened for the header, returning emission to
                        // the outer column.
                        runtime.endGroup(true);
                        AppTheme2.dimens(composer).getClass();
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(base, Dimens.spacingExtraHuge));
                        AppTheme2.dimens(composer).getClass();
                        float contentPadding = Dimens.spacingExtraLarge;
                        // Fills the width after horizontal padding. The weight added below then
                        // lets this content take up the column's remaining height.
                        Modifier3 contentModifier = androidx.compose.foundation.layout.b.e(Paddings.padSymmetric(contentPadding, 0.0F, 2, base), 1.0F);
                        if (!(1.0F > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        // Trip content receives the captured trip, the event callback and the
                        // screen state, along with a weight of 1 with fill set to true.
                        TripComposables.content(trip, onEvent, screenState, contentModifier.then(new WeightModifier(1.0F, true)), composer, 0);
                        AppTheme2.dimens(composer).getClass();
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(base, horizontalPadding));
                        AppTheme2.dimens(composer).getClass();
                        Modifier3 footerModifier = androidx.compose.foundation.layout.b.e(Paddings.padSymmetric(contentPadding, 0.0F, 2, base), 1.0F);
                        // The footer gets only the trip's items and the same event callback,
                        // sharing the content's horizontal padding.
                        TripComposables.footer(trip.items, onEvent, footerModifier, composer, 0);
                        AppTheme2.dimens(composer).getClass();
                        // Last call in the column body. The outer column node opened in this
                        // branch has no other matching endGroup(true).
                        ColumnHelpers.spacerAndEnd(base, Dimens.spacingMediumLarge, composer, runtime, true);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Draws the sign-in screen column: a logo, a title, an image, a subtitle, up to three
            // action buttons and a privacy-and-terms link. The caller's modifier is the base of
            // the chain.
            case 10:
                {
                    Modifier3 screenModifier = (Modifier3) first;
                    SignUpViewState viewState = (SignUpViewState) second;
                    Function1 onEvent = (Function1) third;
                    Function0 onClose = (Function0) arg;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    ComposerRuntime runtime = (ComposerRuntime) composer;
                    if (runtime.shouldExecute(shouldRun, force)) {
                        // The background is applied first, on a rectangle, and the system bar
                        // insets padding goes inside it, so the background also covers the inset
                        // area.
                        Modifier3 background = Paddings.padInsets(
                                Backgrounds.background(screenModifier, ThemeColors.current(composer).backgrounds().tertiary(), BasicShapes.rectangle),
                                Paddings.systemBarsInsets);
                        ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.horizontalStart, composer, 0);
                        int keyHash = Long.hashCode(runtime.compoundKeyHash);
                        LocalValueMap localMap = runtime.currentLocalMap();
                        Modifier3 materialized = ModifierMaterializer.materialize(composer, background);
                        UiNode.companion.getClass();
                        NodeFactory factory = UiNodeSetters.factory;
                        runtime.startNode();
                        if (runtime.inserting) {
                            runtime.createNode(factory);
                        } else {
                            runtime.useNode();
                        }
                        NodeUpdaters.update(composer, columnPolicy, UiNodeSetters.setMeasurePolicy);
                        NodeUpdaters.update(composer, localMap, UiNodeSetters.setLocalMap);
                        NodeUpdaters.update(composer, keyHash, UiNodeSetters.setKeyHash);
                        NodeUpdaters.applyCallback(composer, UiNodeSetters.keyHashCallback);
                        NodeUpdaters.update(composer, materialized, UiNodeSetters.setModifier);
                        AppTheme2.dimens(composer).getClass();
                        float horizontalPadding = Dimens.spacingLarge;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, horizontalPadding));
                        HorizontalAlignment centerHorizontally = Alignments.horizontalCenter;
                        // The logo is placed with a horizontal centering modifier, not the
                        // column's default start alignment.
                        Logos.logo(new HorizontalAlignModifier(centerHorizontally), composer, 0, 0);
                        AppTheme2.dimens(composer).getClass();
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, horizontalPadding));
                        HorizontalAlignModifier titleAlign = new HorizontalAlignModifier(centerHorizontally);
                        AppTheme2.dimens(composer).getClass();
                        Modifier3 titleModifier = Paddings.padSymmetric(horizontalPadding, 0.0F, 2, titleAlign);
                        String title = StringResources.get(composer, R.string.common_sign_in);
                        long titleColor = ComposeSupport.defaultTextColor(composer);
                        TextStyleSpec titleStyle = ThemeTypography.current(composer).title;
                        TextComposables.text(title, titleModifier, titleColor, null, 0L, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                                130040);
                        AppTheme2.dimens(composer).getClass();
                        float sectionSpacing = Dimens.spacingHuge;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, sectionSpacing));
                        if (!(1.0F > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        // 1.0F is not above Float.MAX_VALUE, so the weight stays at 1.0.
                        float weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE;
                        Modifier3 imageHeight = androidx.compose.foundation.layout.b.h(0.0F, 450, 1, new WeightModifier(weight, true));
                        AppTheme2.dimens(composer).getClass();
                        // The image gets horizontal padding and full width on top of the weighted
                        // height chain, and is drawn with the fit content scale.
                        Modifier3 imageModifier = androidx.compose.foundation.layout.b.e(Paddings.padSymmetric(horizontalPadding, 0.0F, 2, imageHeight), 1.0F);
                        ImageComposables.image(PainterResources.load(R.drawable.img_sign_up, 0, composer), null, imageModifier, null, ContentScales.fit, 0.0F, null, composer, 24632, 104);
                        AppTheme2.dimens(composer).getClass();
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, sectionSpacing));
                        HorizontalAlignModifier subtitleAlign = new HorizontalAlignModifier(centerHorizontally);
                        AppTheme2.dimens(composer).getClass();
                        Modifier3 subtitleModifier = Paddings.padSymmetric(horizontalPadding, 0.0F, 2, subtitleAlign);
                        String subtitle = StringResources.get(composer, R.string.sign_in_options_subtitle);
                        long subtitleColor = ComposeSupport.defaultTextColor(composer);
                        TextStyleSpec subtitleStyle = ThemeTypography.current(composer).body;
                        TextComposables.text(subtitle, subtitleModifier, subtitleColor, null, 0L, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0,
                                0, 130040);
                        AppTheme2.dimens(composer).getClass();
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, sectionSpacing));
                        AppTheme2.dimens(composer).getClass();
                        Modifier3 primaryModifier = Paddings.padSymmetric(horizontalPadding, 0.0F, 2, modifier);
                        ActionLink primaryAction = viewState.primaryAction;
                        float buttonHeight = AppButtonDefaults.height;
                        long baseColor = Palette.base;
                        // The disabled color is the base color at 0.3 alpha.
                        long disabledColor = ColorMath.withAlpha(0.3F, baseColor);
                        // The fill and content colors follow the dark-mode check. The pressed
                        // brush always uses the light accent color.
                        long fillColor = ThemeMode.isDark(composer) ? Palette.darkAccent : Palette.lightAccent;
                        ColorBrush fillBrush = new ColorBrush(fillColor);
                        long lightAccent = Palette.lightAccent;
                        ColorBrush pressedBrush = new ColorBrush(lightAccent);
                        long contentColor = ThemeMode.isDark(composer) ? Palette.darkBase : baseColor;
                        ColorBrush contentBrush = new ColorBrush(contentColor);
                        ColorBrush borderBrush = new ColorBrush(baseColor);
                        AppButtonColors primaryColors = new AppButtonColors(disabledColor, fillBrush, pressedBrush, contentBrush, borderBrush, baseColor, null);
                        TextStyleSpec buttonStyle = ThemeTypography.current(composer).button;
                        // The primary button uses a rounded corner shape built from 100, while the
                        // secondary button uses the app's standard button shape.
                        CornerShape pillShape = CornerShapes.rounded(100);
                        TextFieldTypes primaryShape = new TextFieldTypes(pillShape, null, null);
                        AppButtonStyle primaryStyle = new AppButtonStyle(primaryColors, buttonStyle, primaryShape, 56).build();
                        boolean eventChanged = runtime.changed(onEvent);
                        Object onPrimary = runtime.rememberedValue();
                        if (eventChanged || onPrimary == empty) {
                            // Each of the four clickable elements gets its own SignUpClickLambda
                            // code (20, 21, 22 and 23), all wrapping the same onEvent. Each is
                            // rebuilt only when onEvent changes.
                            onPrimary = new SignUpClickLambda(20, onEvent);
                            runtime.updateRememberedValue(onPrimary);
                        }
                        UiElements.actionButton(primaryAction, (Function0) onPrimary, primaryModifier, primaryStyle, 0.0F, composer, 0, 16);
                        // A null secondaryAction emits only an empty group with a different key,
                        // so no spacer or button is emitted.
                        if (viewState.secondaryAction != null) {
                            runtime.startReplaceGroup(-188885974);
                            AppTheme2.dimens(composer).getClass();
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, horizontalPadding));
                            AppTheme2.dimens(composer).getClass();
                            Modifier3 secondaryModifier = Paddings.padSymmetric(horizontalPadding, 0.0F, 2, modifier);
                            ActionLink secondaryAction = viewState.secondaryAction;
                            long transparent = Palette.transparent;
                            ColorBrush secondaryFill = new ColorBrush(baseColor);
                            ColorBrush secondaryPressed = new ColorBrush(baseColor);
                            long outlineColor = ComposeUtils.outlineColor(composer);
                            ColorBrush outlineBrush = new ColorBrush(outlineColor);
                            ColorBrush secondaryBorder = new ColorBrush(baseColor);
                            long outlineContent = ComposeUtils.outlineColor(composer);
                            // The secondary button uses a transparent color in the first position,
                            // where the primary passes the disabled color. Its content and border
                            // colors come from the theme outline color.
                            AppButtonColors secondaryColors = new AppButtonColors(transparent, secondaryFill, secondaryPressed, outlineBrush, secondaryBorder, outlineContent, null);
                            TextStyleSpec secondaryTextStyle = ThemeTypography.current(composer).button;
                            ((AppShapes) ThemeShapes.current(composer)).getClass();
                            CornerShape buttonShape = AppShapes.buttonShape;
                            TextFieldTypes secondaryShape = new TextFieldTypes(buttonShape, null, null);
                            AppButtonStyle secondaryStyle = new AppButtonStyle(secondaryColors, secondaryTextStyle, secondaryShape, 56).build();
                            boolean secondaryChanged = runtime.changed(onEvent);
                            Object onSecondary = runtime.rememberedValue();
                            if (secondaryChanged || onSecondary == empty) {
                                onSecondary = new SignUpClickLambda(21, onEvent);
                                runtime.updateRememberedValue(onSecondary);
                            }
                            UiElements.actionButton(secondaryAction, (Function0) onSecondary, secondaryModifier, secondaryStyle, 0.0F, composer, 0, 16);
                            runtime.endGroup(false);
                        } else {
                            runtime.startReplaceGroup(-188417967);
                            runtime.endGroup(false);
                        }
                        // The tertiary button is optional in the same way and uses the default
                        // link style in place of custom colors.
                        if (viewState.tertiaryAction != null) {
                            runtime.startReplaceGroup(-188365236);
                            AppTheme2.dimens(composer).getClass();
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, horizontalPadding));
                            AppTheme2.dimens(composer).getClass();
                            Modifier3 tertiaryModifier = Paddings.padSymmetric(horizontalPadding, 0.0F, 2, modifier);
                            ActionLink tertiaryAction = viewState.tertiaryAction;
                            AppButtonStyle tertiaryStyle = AppButtonDefaults.linkStyle(null, composer, 7).build();
                            boolean tertiaryChanged = runtime.changed(onEvent);
                            Object onTertiary = runtime.rememberedValue();
                            if (tertiaryChanged || onTertiary == empty) {
                                onTertiary = new SignUpClickLambda(22, onEvent);
                                runtime.updateRememberedValue(onTertiary);
                            }
                            UiElements.actionButton(tertiaryAction, (Function0) onTertiary, tertiaryModifier, tertiaryStyle, 0.0F, composer, 0, 16);
                            runtime.endGroup(false);
                        } else {
                            runtime.startReplaceGroup(-187899151);
                            runtime.endGroup(false);
                        }
                        AppTheme2.dimens(composer).getClass();
                        float smallSpacing = Dimens.spacingSmall;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, smallSpacing));
                        AppTheme2.dimens(composer).getClass();
                        // The terms link is padded, centered, clipped to the click shape and then
                        // made clickable, so the clickable region follows the clip.
                        Modifier3 termsAligned = Paddings.padSymmetric(horizontalPadding, 0.0F, 2, modifier).then(new HorizontalAlignModifier(centerHorizontally));
                        ((AppShapes) ThemeShapes.current(composer)).getClass();
                        Modifier3 termsClipped = UiElements.clip(termsAligned, AppShapes.clickShape);
                        boolean termsChanged = runtime.changed(onEvent);
                        Object onTerms = runtime.rememberedValue();
                        if (termsChanged || onTerms == empty) {
                            onTerms = new SignUpClickLambda(23, onEvent);
                            runtime.updateRememberedValue(onTerms);
                        }
                        Modifier3 termsClickable = Clickables.clickable(termsClipped, false, null, null, (Function0) onTerms, composer, 0, 31);
                        AppTheme2.dimens(composer).getClass();
                        AppTheme2.dimens(composer).getClass();
                        // Adds medium horizontal and small vertical padding inside the clickable
                        // area, enlarging the tap target around the text.
                        Modifier3 termsModifier = Paddings.padHorizontalVertical(termsClickable, Dimens.spacingMedium, smallSpacing);
                        String terms = StringResources.get(composer, R.string.common_privacy_and_terms);
                        long termsColor = ComposeSupport.defaultTextColor(composer);
                        TextStyleSpec termsStyle = ThemeTypography.current(composer).caption;
                        TextAlignValue centerAlign = new TextAlignValue(3);
                        // The terms text is underlined and centered, in the caption style.
                        TextComposables.text(terms, termsModifier, termsColor, null, 0L, null, 0L, TextDecorations.underline, centerAlign, 0L, 0, false, 0, 0, null, termsStyle, composer,
                                805306368, 0, 129528);
                        AppTheme2.dimens(composer).getClass();
                        // Adds the bottom spacing as the last call of the column body, the same
                        // way case 9 ends.
                        ColumnHelpers.spacerAndEnd(modifier, Dimens.spacingExtraLarge, composer, runtime, true);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Draws a sheet column with a top bar that has a back action, followed by either a
            // list body or a detail body depending on the runtime type of the captured sheet
            // state.
            case 11:
                {
                    Modifier3 screenModifier = (Modifier3) first;
                    SheetContentState sheetState = (SheetContentState) second;
                    Function1 onEvent = (Function1) third;
                    Function0 onBack = (Function0) arg;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = (Integer) changedArg;
                    // Same flag derivation as case 9, applied to the back callback passed as arg.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerRuntime) composer).changedInstance(onBack) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int force = changed & 1;
                    ComposerRuntime runtime = (ComposerRuntime) composer;
                    if (runtime.shouldExecute(shouldRun, force)) {
                        ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.horizontalStart, composer, 0);
                        int keyHash = Long.hashCode(runtime.compoundKeyHash);
                        LocalValueMap localMap = runtime.currentLocalMap();
                        Modifier3 materialized = ModifierMaterializer.materialize(composer, screenModifier);
                        UiNode.companion.getClass();
                        NodeFactory factory = UiNodeSetters.factory;
                        runtime.startNode();
                        if (runtime.inserting) {
                            runtime.createNode(factory);
                        } else {
                            runtime.useNode();
                        }
                        NodeUpdaters.update(composer, columnPolicy, UiNodeSetters.setMeasurePolicy);
                        NodeUpdaters.update(composer, localMap, UiNodeSetters.setLocalMap);
                        NodeUpdaters.update(composer, keyHash, UiNodeSetters.setKeyHash);
                        NodeUpdaters.applyCallback(composer, UiNodeSetters.keyHashCallback);
                        NodeUpdaters.update(composer, materialized, UiNodeSetters.setModifier);
                        // The back icon content is cached under a fixed key and captures onBack.
                        // The top bar's title comes from the sheet state.
                        TopBars.topBar(sheetState.title(), null, 0, null, null, ComposableLambdas.remember(-1839514886, new BackIconLambda(2, onBack), composer), null, null,
                                null, composer, 197040, 472);
                        // List states get the list body. Any state that is neither ListSheetState
                        // nor DetailSheetState reaches the throw below, so adding a new state type
                        // requires a new branch here.
                        if (sheetState instanceof ListSheetState) {
                            runtime.startReplaceGroup(-998997412);
                            SheetBodies.list((ListSheetState) sheetState, onEvent, composer, 6);
                            runtime.endGroup(false);
                        } else {
                            if (!(sheetState instanceof DetailSheetState)) {
                                throw ComposerErrors.unexpectedBranch(-998999480, runtime, false);
                            }
                            runtime.startReplaceGroup(-998991682);
                            SheetBodies.detail((DetailSheetState) sheetState, onEvent, composer, 6);
                            runtime.endGroup(false);
                        }
                        // Closes the column node opened at the start of this branch.
                        runtime.endGroup(true);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Draws an illustration, a weighted spacer, then a title and subtitle in widget text
            // styles. No skip test is made, so this body is emitted on every call.
            case 12:
                {
                    IllustrationSpec illustration = (IllustrationSpec) first;
                    String title = (String) second;
                    String subtitle = (String) third;
                    ColumnLayoutScope scope = (ColumnLayoutScope) arg;
                    ComposerApi composer = (ComposerApi) composerArg;
                    ((Integer) changedArg).getClass();
                    Illustrations.show(illustration, composer, 0);
                    WidgetModifier widgetModifier = WidgetModifier.INSTANCE;
                    // The spacer takes the scope's fill weight, pushing the texts below it away
                    // from the illustration.
                    WidgetSpacers.spacer(scope.fillWeight(widgetModifier), composer, 0);
                    WidgetTextStyle titleStyle = WidgetTypography.title;
                    WidgetLocal colorsLocal = WidgetColorLocals.colors;
                    ComposerRuntime runtime = (ComposerRuntime) composer;
                    // The color scheme is consumed from the local separately for the title and for
                    // the subtitle, taking the emphasis and secondary colors respectively.
                    long titleColor = ((WidgetColors) runtime.consume(colorsLocal)).scheme().emphasis();
                    // The title style is copied with a fixed color provider holding the consumed
                    // color, without modifying the shared base style.
                    WidgetTexts.text(title, null, WidgetTextStyle.copy(titleStyle, new FixedColorProvider(titleColor), null, null, 126), 0, composer, 0, 10);
                    AppTheme2.dimens(composer).getClass();
                    WidgetSpacers.spacer(WidgetSizes.height(widgetModifier, Dimens.spacingTiny), composer, 0);
                    WidgetTextStyle subtitleStyle = WidgetTypography.subtitle;
                    long subtitleColor = ((WidgetColors) runtime.consume(colorsLocal)).scheme().secondary();
                    WidgetTexts.text(subtitle, null, WidgetTextStyle.copy(subtitleStyle, new FixedColorProvider(subtitleColor), null, null, 126), 0, composer, 0, 10);
                    return Unit.INSTANCE;
                }
            // Runs for every variant not matched above. It draws a tab pager from the captured
            // tabs holder, page content and modifier.
            default:
                {
                    Function2Holder tabs = (Function2Holder) first;
                    Function2 pageContent = (Function2) second;
                    Modifier3 pagerModifier = (Modifier3) third;
                    RowItemsScope scope = (RowItemsScope) arg;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = (Integer) changedArg;
                    // When the bit test says the content may be skipped, shouldRun falls back to
                    // skipFlag, which holds false.
                    boolean shouldRun = (changed & 0x11) != 16 ? true : skipFlag;
                    int force = changed & 1;
                    ComposerRuntime runtime = (ComposerRuntime) composer;
                    if (runtime.shouldExecute(shouldRun, force)) {
                        TabState tabState = tabs.tabState;
                        // The tab row content is cached under a fixed key and captures the tabs
                        // holder.
                        ComposableLambdaHolder tabContent = ComposableLambdas.remember(606398470, new TabContentLambda(tabs, 9), composer);
                        Object remembered = runtime.rememberedValue();
                        // Both key lambdas are created once and never rebuilt, because no changed
                        // check guards them. They differ only in the code passed to KeyLambda.
                        if (remembered == empty) {
                            remembered = new KeyLambda(24);
                            runtime.updateRememberedValue(remembered);
                        }
                        Function1 firstKey = (Function1) remembered;
                        Object secondRemembered = runtime.rememberedValue();
                        if (secondRemembered == empty) {
                            secondRemembered = new KeyLambda(25);
                            runtime.updateRememberedValue(secondRemembered);
                        }
                        // The pager receives the tab state, the tab content, the page content,
                        // both key lambdas and the captured modifier.
                        TabPagers.pager(tabState, tabContent, pageContent, firstKey, (Function1) secondRemembered, pagerModifier, 0, 0, null, null, composer, 27696, 960);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
