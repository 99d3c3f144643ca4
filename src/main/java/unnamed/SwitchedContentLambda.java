/*
 * One Function2 stands for thirty different lambdas: invoke switches on caseIndex and casts the
 * two captured objects to the types that case expects. Cases 0 to 28 are explicit, and every other
 * index takes the default branch. Case 0 writes a coroutine context element into a shared array.
 * Every other case treats the first argument as a Compose Composer and the second as Integer
 * changed flags. Those cases either forward straight to a composable with a fixed changed value,
 * or check the flags to skip, remember an event handler keyed on a captured object, and then emit
 * a screen or layout.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import ru.obletro.uikit.TextSource;

public final class SwitchedContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke: values 0 to 28 select their own case, and any other value,
     * negative ones included, runs the default CheckInItem branch.
     */
    public final /* synthetic */ int caseIndex;
    /**
     * First captured object, cast on each invoke to the type the current case expects; a mismatch
     * throws ClassCastException only at call time, not at construction.
     */
    public final /* synthetic */ Object firstCapture;
    /**
     * Second captured object, cast the same way; it is often the Modifier or callback passed on to
     * the target composable.
     */
    public final /* synthetic */ Object secondCapture;

    /**
     * Stores the same three fields as the three-argument constructor; the leading int is accepted
     * but not kept.
     */
    public /* synthetic */ SwitchedContentLambda(int ignored, int caseIndex, Object firstCapture, Object secondCapture) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Dispatches on caseIndex, and every branch returns Unit.INSTANCE. Passing a composerObj or
     * changedObj of the wrong type throws ClassCastException, and a null changedObj throws
     * NullPointerException when it is unboxed or checked.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.caseIndex) {
            // Here the arguments are a Unit and a CoroutineContext.Element. The element is stored
            // at dataSource3.index, which is then incremented, so repeated calls fill the array in
            // order. For example, index 2 stores into contexts[2] and leaves index at 3; once
            // index reaches contexts.length, the write throws ArrayIndexOutOfBoundsException.
            case 0: {
                CoroutineContext[] contexts = (CoroutineContext[]) this.firstCapture;
                DataSource3 dataSource3 = (DataSource3) this.secondCapture;
                Unit unit = (Unit) composerObj;
                CoroutineContext.Element element = (CoroutineContext.Element) changedObj;
                contexts[dataSource3.index++] = element;
                return Unit.INSTANCE;
            }
            // Lays out a label card as a single reusable layout node: title, optional subtitle,
            // body, optional trailing caption and bottom row, with spacers between them. The
            // constructor taking LabelState and Function1 always selects this case.
            case 1: {
                LabelState label = (LabelState) this.firstCapture;
                Function1 itemClick = (Function1) this.secondCapture;
                Composer composer = (Composer) composerObj;
                int changedFlags = (Integer) changedObj;
                HorizontalBias horizontalBias = bi2.q;
                // True unless the two low bits of the flags equal 2; for example, flags 2 gives
                // false and flags 3 gives true. shouldExecute decides from this and the low flag
                // bit whether to run the body, and when it returns false, skipToGroupEnd keeps the
                // previous output.
                boolean isVisible = (changedFlags & 3) != 2;
                int changedMask = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(isVisible, changedMask)) {
                    AppTheme2.getDimens(composer).getClass();
                    float cardWidthPx = Dimens.cardPadding;
                    EmptyModifier emptyModifier = Modifier.Companion;
                    // Builds the card's modifier chain one call at a time, each call taking the
                    // previous result. The order is: sized with Dimens.cardPadding, then b.e with
                    // 1.0F, then spacing12 padding, then a frame in the scheme's surface colour
                    // with DEFAULT_SHAPE, then horizontal and vertical padding. Reordering these
                    // calls changes which layer wraps which.
                    Modifier modifier = ImageLoadingRunner.sized(cardWidthPx, 0.0F, 2, emptyModifier);
                    Modifier fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    ((SizeConstants) ThemeLocals.getSizeConstants(composer)).getClass();
                    Modifier padded = BaseHandle.withPadding(fillWidth, SizeConstants.spacing12);
                    Modifier background = ComposableUtils.applyFrame(padded, ScopeKt.currentScheme(composer).surface().color(), CoroutineUtils2.DEFAULT_SHAPE);
                    AppTheme2.getDimens(composer).getClass();
                    float paddingVert = Dimens.verticalPadding;
                    AppTheme2.getDimens(composer).getClass();
                    float paddingHorz = Dimens.horizontalPadding;
                    Modifier sized = ImageLoadingRunner.sizedModifier(background, paddingHorz, paddingVert);
                    bf3 measurePolicy = StyleCache.rememberStyle(Modifier.c, bi2.o, composer, 0);
                    // Folds the 64-bit composite key hash into an int with Long.hashCode, which
                    // XORs the high and low halves; for example, 0x100000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositeSource currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifiedNode = CameraState2.composed(composer, sized);
                    ComposeNodeInfo.T.getClass();
                    ComposeNodeFactory constructor = ComposeUiNodeFields.b;
                    // startReusableNode must come before createNode or useNode: a node is created
                    // only while the composer is inserting, and otherwise the existing node is
                    // reused. The FlowBuilder.set calls then store the measure policy,
                    // composition-local map, key hash and modifier on it, and everything emitted
                    // up to endNode becomes its content.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    FlowBuilder.set(composer, measurePolicy, ComposeUiNodeFields.g);
                    FlowBuilder.set(composer, currentCompositionLocalScope, ComposeUiNodeFields.f);
                    FlowBuilder.set(composer, hashCode, ComposeUiNodeFields.j);
                    FlowBuilder.d0(composer, ComposeUiNodeFields.k);
                    FlowBuilder.set(composer, modifiedNode, ComposeUiNodeFields.d);
                    HorizontalBias alignEnd = bi2.p;
                    ComposeLayoutModifier endAlignedText = new ComposeLayoutModifier(alignEnd);
                    // Title text, drawn with the theme's primaryTextStyle.
                    TextComposable.Text(label.title, endAlignedText, ComposerGroups.currentTextStyle(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.getTheme(composer).primaryTextStyle, composer, 0, 0, 131064);
                    // Each branch opens a replace group under its own key, and the else branch
                    // still opens and closes an empty group. This way, toggling the subtitle
                    // between null and non-null replaces that group's content instead of shifting
                    // the groups after it.
                    if (label.subtitle != null) {
                        composerImpl.startReplaceGroup(-862209690);
                        AppTheme2.getDimens(composer).getClass();
                        Modifier topSpacer = androidx.compose.foundation.layout.b.g(emptyModifier, paddingVert);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(topSpacer, composer, 0);
                        ComposeLayoutModifier endAlignedText2 = new ComposeLayoutModifier(alignEnd);
                        TextComposable.Text(label.subtitle, endAlignedText2, ComposerGroups.currentTextColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.getTheme(composer).secondaryTextStyle, composer, 0, 0, 131064);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-861835861);
                        composerImpl.endReplaceGroup();
                    }
                    // The spacer above LabelBody uses the same vertical padding as the spacers
                    // around the title; itemClick is handed to both LabelBody and LabelBottom.
                    ComposerGroups.addSpacer(composer, emptyModifier, paddingVert, composer);
                    Modifier contentModifier = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F);
                    WidgetUtils.LabelBody(label.header, label.leading, label.middle, label.footer, itemClick, contentModifier, composer, 196608);
                    // Same optional-group pattern as the subtitle, but opened through
                    // ComposerGroups.startGroup and closed with endReplaceGroup; the trailing
                    // caption follows a Dimens.trailingSpacing spacer.
                    if (label.trailing != null) {
                        ComposerGroups.startGroup(composerImpl, -861392623, composer);
                        float trailingMargin = Dimens.trailingSpacing;
                        Modifier trailingSpacerCentered = androidx.compose.foundation.layout.b.g(emptyModifier, trailingMargin);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(trailingSpacerCentered, composer, 0);
                        ComposeLayoutModifier trailingStart = new ComposeLayoutModifier(horizontalBias);
                        TextComposable.Text(label.trailing, trailingStart, ComposerGroups.currentTextColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.getTheme(composer).captionTextStyle, composer, 0, 0, 131064);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-861029365);
                        composerImpl.endReplaceGroup();
                    }
                    AppTheme2.getDimens(composer).getClass();
                    Modifier bottomSpacer = androidx.compose.foundation.layout.b.g(emptyModifier, paddingVert);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(bottomSpacer, composer, 0);
                    WidgetUtils.LabelBottom(label, itemClick, new ComposeLayoutModifier(horizontalBias), composer, 0);
                    // Closes the node opened by startReusableNode; the node started in this branch
                    // has to be ended before the branch returns.
                    composerImpl.endNode();
                } else {
                    // Skipped pass: the composer keeps the node and its content from the previous
                    // composition.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Forwarding case: the incoming flags are only type-checked, and CommonOptionsContent
            // receives the fixed value ArrayUtils.intKey(385) instead. Cases 3, 9 to 15, 17 to 22,
            // 24, 25, 27 and 28 follow the same shape, each with its own target and intKey
            // argument.
            case 2: {
                CommonOptionsViewState state = (CommonOptionsViewState) this.firstCapture;
                Function1 onEvent = (Function1) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(385);
                ContentRenderer.CommonOptionsContent(state, onEvent, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            // Passes the action and modifier through with intKey(1).
            case 3: {
                ActionState action = (ActionState) this.firstCapture;
                Modifier modifier = (Modifier) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(1);
                ContentRenderer.ActionContent(action, modifier, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            // Screen case: after the usual skip check, it reuses the remembered onViewEvent
            // reference unless changedInstance reports a different store or nothing has been
            // remembered yet. As a result, AutoImportFlightsScreen receives the same handler
            // object across recompositions with the same store.
            case 4: {
                AuthStore store = (AuthStore) this.firstCapture;
                ViewStateProvider viewState = (ViewStateProvider) this.secondCapture;
                Composer composer = (Composer) composerObj;
                int changedFlags = (Integer) changedObj;
                boolean isVisible = (changedFlags & 3) != 2;
                int changedMask = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(isVisible, changedMask)) {
                    FillElement fillMod = androidx.compose.foundation.layout.b.c;
                    boolean storeChanged = composerImpl.changedInstance(store);
                    Object cached = composerImpl.rememberedValue();
                    // The Empty comparison covers the first composition, when this slot holds no
                    // value yet; updateRememberedValue must follow so that the next pass finds the
                    // new handler.
                    if (storeChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        SwitchFunctionReference reducer = new SwitchFunctionReference(1, store, AuthStore.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/auto_import_flights_via_email/data/AutoImportFlightsViaEmailViewOutEvent;)V", 0, 29);
                        composerImpl.updateRememberedValue(reducer);
                        cached = reducer;
                    }
                    // The remembered handler is cast to FunctionDescriptor and then to Function1,
                    // and it serves as the screen's event callback alongside viewState and the b.c
                    // modifier.
                    ScreenComposables.AutoImportFlightsScreen(viewState, (Function1) (FunctionDescriptor) cached, fillMod, composer, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same remember-and-render shape as case 4, keyed on the handler's instance, for
            // EditAutoImportEmailScreen.
            case 5: {
                FlowCollector9 handler = (FlowCollector9) this.firstCapture;
                EditAutoImportEmailViewState inbox = (EditAutoImportEmailViewState) this.secondCapture;
                Composer composer = (Composer) composerObj;
                int changedFlags = (Integer) changedObj;
                boolean isVisible = (changedFlags & 3) != 2;
                int changedMask = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(isVisible, changedMask)) {
                    FillElement fillMod = androidx.compose.foundation.layout.b.c;
                    boolean eventHandlerChanged = composerImpl.changedInstance(handler);
                    Object cached = composerImpl.rememberedValue();
                    if (eventHandlerChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        SwitchFunction3 eventHandler = new SwitchFunction3(1, handler, FlowCollector9.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/auto_import_flights_via_email/sub_features/edit_email/data/EditAutoImportFlightsEmailViewOutEvent;)V", 0, 12);
                        composerImpl.updateRememberedValue(eventHandler);
                        cached = eventHandler;
                    }
                    TravelDocsComposables.EditAutoImportEmailScreen(inbox, (Function1) (FunctionDescriptor) cached, fillMod, composer, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same pattern again, keyed on the view model, rendering ImportFlightsFromAppScreen
            // with the captured state.
            case 6: {
                ImportFlightsViewModel viewModel = (ImportFlightsViewModel) this.firstCapture;
                ImportFlightsFromAppViewState state = (ImportFlightsFromAppViewState) this.secondCapture;
                Composer composer = (Composer) composerObj;
                int changedFlags = (Integer) changedObj;
                boolean isVisible = (changedFlags & 3) != 2;
                int changedMask = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(isVisible, changedMask)) {
                    FillElement fillMod = androidx.compose.foundation.layout.b.c;
                    boolean vmChanged = composerImpl.changedInstance(viewModel);
                    Object cached = composerImpl.rememberedValue();
                    if (vmChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        SwitchFunction3 eventHandler = new SwitchFunction3(1, viewModel, ImportFlightsViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/import_flights/sub_features/app/data/ImportFlightsFromAppViewOutEvent;)V", 0, 29);
                        composerImpl.updateRememberedValue(eventHandler);
                        cached = eventHandler;
                    }
                    ImportFromAppComposables.ImportFlightsFromAppScreen(state, (Function1) (FunctionDescriptor) cached, fillMod, composer, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same pattern keyed on the store factory; the second capture is the KeyedItem passed
            // to ImportFlightsViaEmailScreen.
            case 7: {
                FlightImportStoreFactory factory = (FlightImportStoreFactory) this.firstCapture;
                KeyedItem keyedItem = (KeyedItem) this.secondCapture;
                Composer composer = (Composer) composerObj;
                int changedFlags = (Integer) changedObj;
                boolean isVisible = (changedFlags & 3) != 2;
                int changedMask = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(isVisible, changedMask)) {
                    FillElement fillMod = androidx.compose.foundation.layout.b.c;
                    boolean storeFactoryChanged = composerImpl.changedInstance(factory);
                    Object cached = composerImpl.rememberedValue();
                    if (storeFactoryChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        ReducerAdapter handler = new ReducerAdapter(1, factory, FlightImportStoreFactory.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/import_flights/sub_features/email/data/ImportFlightsViaEmailViewOutEvent;)V", 0, 1);
                        composerImpl.updateRememberedValue(handler);
                        cached = handler;
                    }
                    EmailImportComposables.ImportFlightsViaEmailScreen(keyedItem, (Function1) (FunctionDescriptor) cached, fillMod, composer, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Like case 4, except the screen state comes from stateHolder.getValue() on each
            // executed pass, while only the view model keys the remembered handler.
            case 8: {
                ValueHolder14 stateHolder = (ValueHolder14) this.firstCapture;
                OnboardingSurveyViewModel vm = (OnboardingSurveyViewModel) this.secondCapture;
                Composer composer = (Composer) composerObj;
                int changedFlags = (Integer) changedObj;
                boolean isVisible = (changedFlags & 3) != 2;
                int changedMask = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(isVisible, changedMask)) {
                    FillElement fillMod = androidx.compose.foundation.layout.b.c;
                    OnboardingSurveyState surveyState = (OnboardingSurveyState) stateHolder.getValue();
                    boolean vmChanged = composerImpl.changedInstance(vm);
                    Object cached = composerImpl.rememberedValue();
                    if (vmChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        ReducerAdapter eventHandler = new ReducerAdapter(1, vm, OnboardingSurveyViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/onboarding/sub_features/survery/data/OnboardingSurveyViewOutEvent;)V", 0, 10);
                        composerImpl.updateRememberedValue(eventHandler);
                        cached = eventHandler;
                    }
                    EmailImportComposables.OnboardingSurveyScreen(surveyState, (Function1) (FunctionDescriptor) cached, fillMod, composer, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Forwards card and modifier to CardContent with intKey(1).
            case 9: {
                CardState card = (CardState) this.firstCapture;
                Modifier modifier = (Modifier) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(1);
                Card.CardContent(card, modifier, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            // Forwards with intKey(49), as cases 11, 12, 19, 27 and 28 also do.
            case 10: {
                DateRow dateRow = (DateRow) this.firstCapture;
                Modifier modifier = (Modifier) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(49);
                DateRowComposables.DateRowContent(dateRow, modifier, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            case 11: {
                ChatExample chatExample = (ChatExample) this.firstCapture;
                Modifier modifier = (Modifier) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(49);
                ComposableSectionsKt.ChatExampleSection(chatExample, modifier, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            case 12: {
                CaptionState caption = (CaptionState) this.firstCapture;
                Modifier modifier = (Modifier) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(49);
                ComposableSectionsKt.CaptionSection(caption, modifier, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            // Calls SlotContent on the captured slot itself and passes it the colours; cases 14,
            // 15 and 18 likewise call a method on their first capture.
            case 13: {
                ComposableSlot slot = (ComposableSlot) this.firstCapture;
                ContextMenuColors colors = (ContextMenuColors) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(1);
                slot.SlotContent(colors, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            case 14: {
                PuckContent content = (PuckContent) this.firstCapture;
                PuckRenderer renderer = (PuckRenderer) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(1);
                content.RenderPuck(renderer, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            case 15: {
                ActionBarContent content = (ActionBarContent) this.firstCapture;
                ActionBarItem actionBar = (ActionBarItem) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(1);
                content.RenderActionBar(actionBar, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            // Remembers a state holder built by FlowBuilder.createStateHolder around a reference
            // to textState.data(), rebuilt only when changed(textState) reports a change. Unlike
            // the screen cases, changed compares by equality rather than by instance identity. The
            // holder's current value is read on every executed pass and handed to
            // ContextMenuContent.
            case 16: {
                TextContextState textState = (TextContextState) this.firstCapture;
                ContextMenuHolder holder = (ContextMenuHolder) this.secondCapture;
                Composer composer = (Composer) composerObj;
                int changedFlags = (Integer) changedObj;
                boolean isVisible = (changedFlags & 3) != 2;
                int changedMask = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(isVisible, changedMask)) {
                    boolean stateChanged = composerImpl.changed(textState);
                    Object cached = composerImpl.rememberedValue();
                    if (stateChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        ReceiverAction contextMenu = new ReceiverAction(0, textState, TextContextState.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 3);
                        cached = FlowBuilder.createStateHolder(contextMenu);
                        composerImpl.updateRememberedValue(cached);
                    }
                    ContextMenuComposables.ContextMenuContent(holder, (TextContextMenuData) ((ValueHolder14) cached).getValue(), composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Passes holder and menu data straight through; case 16 reaches the same
            // ContextMenuContent with a remembered value instead.
            case 17: {
                ContextMenuHolder holder = (ContextMenuHolder) this.firstCapture;
                TextContextMenuData menu = (TextContextMenuData) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(1);
                ContextMenuComposables.ContextMenuContent(holder, menu, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            case 18: {
                ChoiceList choiceList = (ChoiceList) this.firstCapture;
                ChoiceItem choiceItem = (ChoiceItem) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(1);
                choiceList.RenderChoice(choiceItem, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            case 19: {
                AuthType authType = (AuthType) this.firstCapture;
                Modifier modifier = (Modifier) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(49);
                AuthComposables.AuthTypeContent(authType, modifier, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            // ProgressContent here and LoadingContent in case 21 both sit on CharCodec and both
            // receive intKey(1).
            case 20: {
                ProgressState progress = (ProgressState) this.firstCapture;
                Modifier modifier = (Modifier) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(1);
                CharCodec.ProgressContent(progress, modifier, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            case 21: {
                LoadingState loadingState = (LoadingState) this.firstCapture;
                Modifier modifier = (Modifier) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(1);
                CharCodec.LoadingContent(loadingState, modifier, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            case 22: {
                DelayType delayType = (DelayType) this.firstCapture;
                Modifier modifier = (Modifier) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(1);
                PlanComposables.DelayTypeContent(delayType, modifier, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            // Reads remaining from retryState on each executed pass. It remembers a DragLambda
            // wrapping onRetry that is rebuilt only when changed(onRetry) reports a new callback,
            // so RetryButton keeps one click handler while the callback stays the same.
            case 23: {
                RetryState retryState = (RetryState) this.firstCapture;
                Function1 onRetry = (Function1) this.secondCapture;
                Composer composer = (Composer) composerObj;
                int changedFlags = (Integer) changedObj;
                boolean isVisible = (changedFlags & 3) != 2;
                int changedMask = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(isVisible, changedMask)) {
                    int remaining = retryState.remaining;
                    boolean callbackChanged = composerImpl.changed(onRetry);
                    Object cached = composerImpl.rememberedValue();
                    if (callbackChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new DragLambda(26, onRetry);
                        composerImpl.updateRememberedValue(cached);
                    }
                    UiComponents.RetryButton((Function0) cached, null, remaining, 0L, composer, 0, 10);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                PredictionState predictionState = (PredictionState) this.firstCapture;
                Modifier modifier = (Modifier) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(1);
                PredictionComposables.PredictionContent(predictionState, modifier, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            case 25: {
                TextStyleOverride styleOverride = (TextStyleOverride) this.firstCapture;
                Modifier modifier = (Modifier) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(1);
                PredictionComposables.TextStyleOverrideContent(styleOverride, modifier, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            // Renders NotificationsPreferencesContent only when the item has preferences; a null
            // value opens and closes an empty replace group under a different key, so later groups
            // keep their positions.
            case 26: {
                FlightDetailsFlightListItemState itemState = (FlightDetailsFlightListItemState) this.firstCapture;
                Function0 onClick = (Function0) this.secondCapture;
                Composer composer = (Composer) composerObj;
                int changedFlags = (Integer) changedObj;
                boolean isVisible = (changedFlags & 3) != 2;
                int changedMask = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(isVisible, changedMask)) {
                    NotificationsPreferences prefs = itemState.notificationsPreferences;
                    if (prefs != null) {
                        composerImpl.startReplaceGroup(151913139);
                        ManualFlightComponents.NotificationsPreferencesContent(prefs, onClick, null, composer, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(152109183);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                MemberDescriptorState descriptorState = (MemberDescriptorState) this.firstCapture;
                Modifier modifier = (Modifier) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(49);
                MemberDescriptor.MemberDescriptorContent(descriptorState, modifier, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            case 28: {
                FlightDetailsHeaderState headerState = (FlightDetailsHeaderState) this.firstCapture;
                Modifier modifier = (Modifier) this.secondCapture;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedLiteral = ArrayUtils.intKey(49);
                FlightDetailsHeader.FlightDetailsHeaderContent(headerState, modifier, composer, changedLiteral);
                return Unit.INSTANCE;
            }
            // Reached by any caseIndex outside 0 to 28. It draws the check-in progress block when
            // showProgress is set. Then, when skipAction is non-null, it draws a
            // Dimens.sectionSpacing spacer followed by DepartureStatusContent wired to onNavigate.
            // Each optional part has its own pair of replace-group keys, as in the label card.
            default: {
                CheckInItem checkInItem = (CheckInItem) this.firstCapture;
                Function0 onNavigate = (Function0) this.secondCapture;
                Composer composer = (Composer) composerObj;
                int changedFlags = (Integer) changedObj;
                boolean isVisible = (changedFlags & 3) != 2;
                int changedMask = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(isVisible, changedMask)) {
                    // Both values are read once per executed pass, and the two optional parts are
                    // independent, so either, both or neither may appear.
                    boolean showProgress = checkInItem.showProgress;
                    TextSource departureStatus = checkInItem.skipAction;
                    if (showProgress) {
                        composerImpl.startReplaceGroup(87105650);
                        ParamsFunctions.ICON_SIZE_LARGE(checkInItem.progress, checkInItem.lowRisk, checkInItem.mediumRisk, checkInItem.highRisk, null, composer, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(87356471);
                        composerImpl.endReplaceGroup();
                    }
                    if (departureStatus != null) {
                        composerImpl.startReplaceGroup(87406350);
                        AppTheme2.getDimens(composer).getClass();
                        float gap = Dimens.sectionSpacing;
                        EmptyModifier spacerElement = Modifier.Companion;
                        Modifier modifier = androidx.compose.foundation.layout.b.g(spacerElement, gap);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
                        FlightStatusViews.DepartureStatusContent(departureStatus, onNavigate, null, composer, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(87630263);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Main constructor: stores the case selector and both captures without checking them, so type
     * mismatches only surface when invoke casts them.
     */
    public /* synthetic */ SwitchedContentLambda(int caseIndex, Object firstCapture, Object secondCapture) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Fixes caseIndex at 1, so invoke always draws the label card with this label and click
     * callback.
     */
    public SwitchedContentLambda(LabelState label, Function1 itemClick) {
        this.caseIndex = 1;
        this.firstCapture = label;
        this.secondCapture = itemClick;
    }
}
