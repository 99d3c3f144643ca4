/*
 * Adapts many composable screen pieces to a single two-argument function object. invoke receives a
 * Composer and a boxed integer of change flags, and the variant fixed at construction selects
 * which renderer to call. Each instance stores three untyped slots, state, action and payload,
 * which every branch casts to the types its renderer expects. A slot holding the wrong type for
 * its variant therefore fails with ClassCastException only when invoked. Most variants forward
 * straight to a renderer with a fixed flag value, while variants 8, 9, 16 and 19 read the incoming
 * flags and can skip their group.
 */
package unnamed;

import android.content.Intent;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import ru.obletro.uikit.TextSource;
import androidx.compose.ui.node.ComposeUiNode;

public final class ScreenContentLambda implements Function2 {

    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case, and any other value
     * takes the default branch.
     */
    public final int variant;
    /**
     * Usually the view state for the renderer. Variant 9 stores a Flow here and variant 27 a
     * ContentBuilder.
     */
    public final Object state;
    /**
     * Usually the callback handed to the renderer. Variants 8, 9, 19, 21 and 27 hold other data
     * here: screen content, a widget state, a value source, a List or a key.
     */
    public final Object action;
    /**
     * Usually the Modifier for the rendered piece. Variant 16 stores a second callback here, and
     * variants 9 and 19 hold a cache entry and run arguments.
     */
    public final Object payload;

    /**
     * General constructor; the caller chooses the variant directly.
     */
    public ScreenContentLambda(final Object state, final Object action, final Object payload, final int variant) {
        this.variant = variant;
        this.state = state;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is always the composer and the second the boxed change flags. Most
        // branches only unbox the flags, which throws if they are null.
        final Composer composer = (Composer) o;
        switch (this.variant) {
            case 28: {
                ((Integer) o2).getClass();
                // The incoming flags are not forwarded; the renderer receives
                // updateChangedFlags(385) instead.
                DetailsRenderer.renderDetails((DetailsViewState) this.state, (Function1) this.action, (Modifier) this.payload, composer,
                        GeneratedOutlineSupport.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 27: {
                ((Integer) o2).getClass();
                // Slot roles differ here: payload is the first argument and action carries a
                // ComposeKey, matching what the dedicated variant-27 constructor stores.
                CardRenderer.renderCard((Modifier) this.payload, (ContentBuilder) this.state, (ComposeKey) this.action, composer,
                        GeneratedOutlineSupport.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 26: {
                ((Integer) o2).getClass();
                // Variants 25 and 26 share one shape: an item, a no-argument click callback and a
                // modifier.
                ComposableSectionsKt.TitleSubtitle((DescriptionItem) this.state, (Function0) this.action, (Modifier) this.payload,
                        composer, GeneratedOutlineSupport.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 25: {
                ((Integer) o2).getClass();
                ComposableSectionsKt.ClickableItem((ClientItem) this.state, (Function0) this.action, (Modifier) this.payload,
                        composer, GeneratedOutlineSupport.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 24: {
                ((Integer) o2).getClass();
                // Variant 24 passes the search state and its one-argument callback with the usual
                // fixed flags.
                BoardRenderer.renderSearch((SearchState) this.state, (Function1) this.action, (Modifier) this.payload, composer,
                        GeneratedOutlineSupport.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 23: {
                ((Integer) o2).getClass();
                // For variant 23, state is a plain List of operators rather than a view-state
                // object.
                ListRenderer.renderOperators((List) this.state, (Function1) this.action, (Modifier) this.payload, composer,
                        GeneratedOutlineSupport.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 22: {
                ((Integer) o2).getClass();
                ListRenderer.renderAlert((AlertState) this.state, (Function1) this.action, (Modifier) this.payload, composer,
                        GeneratedOutlineSupport.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 21: {
                ((Integer) o2).getClass();
                // For variant 21, action holds a List, not a callback.
                ConnectionRenderer.renderConnections((ConnectionListState) this.state, (List) this.action, (Modifier) this.payload,
                        composer, GeneratedOutlineSupport.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 20: {
                ((Integer) o2).getClass();
                // Variant 20 forwards connection details the same way as the other simple
                // branches.
                ConnectionRenderer.renderDetails((ConnectionDetailsViewState) this.state, (Function1) this.action, (Modifier) this.payload,
                        composer, GeneratedOutlineSupport.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 19: {
                // Unlike the forwarding branches, this one reads the caller's flags and may skip
                // all of its work.
                final OnboardingState onboardingState = (OnboardingState) this.state;
                final ValueSource viewState = (ValueSetter) this.action;
                final RunArgs runArgs = (RunArgs) this.payload;
                final int changedFlags = (Integer) o2;
                // changed is false only when the low two bits equal 2. For example, flags 2 gives
                // changed false and mask 0, while flags 3 gives changed true and mask 1.
                final boolean changed = (changedFlags & 3) != 2;
                final int mask = changedFlags & 1;
                final Composer composerImpl = (Composer) composer;
                // When shouldExecute returns false, skipToGroupEnd leaves the existing group as it
                // is without running the body.
                if (composerImpl.shouldExecute(changed, mask)) {
                    final FillElement fillElement = androidx.compose.foundation.layout.b.c;
                    // The handler is rebuilt only when onboardingState differs from the last
                    // composition or nothing is remembered yet. With the same state, its identity
                    // stays stable across recompositions.
                    final boolean stateChanged = composerImpl.changed(onboardingState);
                    Object remembered = composerImpl.rememberedValue();
                    if (stateChanged || remembered == ComposerDefaults.EMPTY) {
                        // Wraps the state's onNewEvent method as a one-argument event callback.
                        final ReducerAdapter adapter = new ReducerAdapter(1, onboardingState, OnboardingState.class, "onNewEvent",
                                "onNewEvent(Lru/obletro/byair/features/onboarding/data/OnboardingViewOutEvent;)V", 0, 9);
                        composerImpl.updateRememberedValue(adapter);
                        remembered = adapter;
                    }
                    final FunctionDescriptor eventHandler = (FunctionDescriptor) remembered;
                    // Reads the value source's current view state at composition time and passes
                    // it with the remembered handler and a fill element. 3072 is the fixed flags
                    // argument.
                    CharCodec.OnboardingScreen((OnboardingViewState) viewState.getValue(), runArgs, (Function1) eventHandler, fillElement, composer, 3072);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ((Integer) o2).getClass();
                // Variants 17 and 18, like several others below, pass updateChangedFlags(1) rather
                // than 385.
                ScreenBackHandler.renderCommonOptions((CommonOptionsViewState) this.state, (Function1) this.action, (Modifier) this.payload, composer,
                        GeneratedOutlineSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                ((Integer) o2).getClass();
                ComposeThemeHelpers.renderActionButton((CommonBottomSheetInfoViewState) this.state, (Function1) this.action,
                        (Modifier) this.payload, composer, GeneratedOutlineSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                // Builds a column node by hand: spacing, background and padding, then optional
                // title and subtitle, then a row of buttons. Here payload holds the second
                // callback rather than a Modifier.
                final BannerState bannerState = (BannerState) this.state;
                final Function0 function0 = (Function0) this.action;
                final Function0 function2 = (Function0) this.payload;
                final int changedFlags = (Integer) o2;
                final boolean changed = (changedFlags & 3) != 2;
                final int mask = changedFlags & 1;
                final Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, mask)) {
                    ((SpacingScale) ThemeLocals.currentSpacing(composer)).getClass();
                    // The spacing comes from the static SpacingScale.large; the current spacing
                    // local is only fetched and null-checked.
                    final SpacingValue topSpacing = SpacingScale.large;
                    final ModifierRoot modifier = ModifierRoot.INSTANCE;
                    // Order matters: the background is applied to the spaced modifier, and padding
                    // is then applied to that result.
                    final Modifier background = BackgroundModifiers.background(BaseHandle.applySpacing(modifier, topSpacing),
                            AppTheme.colors(composer).background().value(), ShapeDefaults.sheet);
                    DimensionLocals.current(composer).getClass();
                    final Modifier padded = PaddingModifiers.padding(background, Dimens.contentPadding);
                    final MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    // The key hash, current composition locals and materialized modifier are
                    // gathered first, then written into the node by the setters below.
                    final int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    final ComposeScope localMap = composerImpl.currentLocalMap();
                    final Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                    NodeConstants.instance.getClass();
                    final ComposeNodeFactory factory = ComposeUiNodeFields.factory;
                    // startNode opens a node group that the endGroup(true) call at the end closes.
                    // While inserting, a node is created from the factory; otherwise the existing
                    // node is reused.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    // These setters run after the node exists and before any child is emitted
                    // inside it.
                    FlowBuilder.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    FlowBuilder.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    FlowBuilder.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    FlowBuilder.updateMarker(composer, ComposeUiNodeFields.setMarker);
                    FlowBuilder.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Each optional text sits in its own replace group, and the absent case opens
                    // and closes an empty group under a different key. This lets the composer tell
                    // a shown title from a missing one across recompositions.
                    if (bannerState.title != null) {
                        composerImpl.startReplaceGroup(860169022);
                        TextComposable.text(bannerState.title, null, ComposerGroups.textColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(composer, 0).getTitleStyle(), composer, 0, 0, 131066);
                        composerImpl.endGroup(false);
                    }
                    else {
                        composerImpl.startReplaceGroup(860366988);
                        composerImpl.endGroup(false);
                    }
                    if (bannerState.subtitle != null) {
                        // The subtitle is preceded by a spacer of Dimens.textGap, and its group is
                        // opened through ComposerGroups.startGroup.
                        ComposerGroups.startGroup(composerImpl, 860412372, composer);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.b.g(modifier, Dimens.textGap), composer, 0);
                        TextComposable.text(bannerState.subtitle, null, ComposerGroups.textColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(composer, 0).getSubtitleStyle(), composer, 0, 0, 131066);
                        composerImpl.endGroup(false);
                    }
                    else {
                        composerImpl.startReplaceGroup(860681452);
                        composerImpl.endGroup(false);
                    }
                    DimensionLocals.current(composer).getClass();
                    // The button row gets a width-filling padded modifier and end arrangement. Its
                    // content is a composable lambda built over the banner state and both
                    // callbacks.
                    RowLayout.row(MediaFormatUtil.paddedFill(modifier, Dimens.buttonsGap, composer, modifier, 1.0F), Arrangements.end, null, null, 0, 0,
                            ComposableLambdaKt.composableLambda(composer, 1949627153, true, new ComposeContentLambda3(bannerState, function0, function2, 2)),
                            composer, 1572918, 60);
                    // Closes the node group opened by startNode above; the two calls must stay
                    // paired.
                    composerImpl.endGroup(true);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final Reward reward = (Reward) this.state;
                final Function1 action = (Function1) this.action;
                final Modifier payload = (Modifier) this.payload;
                ((Integer) o2).getClass();
                TextLayoutFunctions.RewardContent(reward, action, payload, composer, GeneratedOutlineSupport.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 14: {
                final TkkExtension tkkExtension = (TkkExtension) this.state;
                final Function1 action2 = (Function1) this.action;
                final Modifier modifier2 = (Modifier) this.payload;
                ((Integer) o2).getClass();
                ExtensionComposables.drawContent(tkkExtension, action2, modifier2, composer, GeneratedOutlineSupport.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 13: {
                final LanguageItemState checkboxItem = (LanguageItemState) this.state;
                final Function1 onItemClick = (Function1) this.action;
                final Modifier modifier3 = (Modifier) this.payload;
                ((Integer) o2).getClass();
                ComposeUtils.CheckboxItem(checkboxItem, onItemClick, modifier3, composer, GeneratedOutlineSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                ((Integer) o2).getClass();
                ComposeUtils.SurfaceContainer((ChangeAppLanguageViewState) this.state, (Function1) this.action, (Modifier) this.payload,
                        composer, GeneratedOutlineSupport.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 11: {
                ((Integer) o2).getClass();
                ScreenBackHandler.renderIcon((Icon2) this.state, (Function1) this.action, (Modifier) this.payload, composer,
                        GeneratedOutlineSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                ((Integer) o2).getClass();
                ScreenBackHandler.renderList((ListOwner2) this.state, (Function1) this.action, (Modifier) this.payload, composer,
                        GeneratedOutlineSupport.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 9: {
                // Here state holds a Flow, action the widget state whose render draws the result,
                // and payload the cached entry.
                final Flow flow = (Flow) this.state;
                final WidgetState widgetState = (WidgetState) this.action;
                final CacheEntry cacheEntry = (CacheEntry) this.payload;
                final int changedFlags = (Integer) o2;
                final boolean changed = (changedFlags & 3) != 2;
                final int mask = changedFlags & 1;
                final Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, mask)) {
                    // collectAsState returns the initial TimelineRequest until the flow emits.
                    // That initial value is the cached entry mapped through the widget's mapper,
                    // plus two new empty Intents.
                    final TimelineRequest timelineRequest = (TimelineRequest) FlowBuilder.collectAsState(flow,
                            new TimelineRequest(((FlightTimelineMapper) ((ObservableValue) widgetState.mapper).getValue()).map(cacheEntry), new Intent(), new Intent()),
                            null, composer, 0, 2).getValue();
                    // Renders whichever request is current, initial or emitted, with flags 0.
                    widgetState.render(timelineRequest, composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final PreferenceState2 preferenceState = (PreferenceState2) this.state;
                final Modifier modifier = (Modifier) this.payload;
                final ScreenContent screenContent = (ScreenContent) this.action;
                final int changedFlags = (Integer) o2;
                final boolean changed = (changedFlags & 3) != 2;
                final int mask = changedFlags & 1;
                final Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, mask)) {
                    // Passes the themed renderer a composable lambda that wraps modifier and
                    // screenContent in a SwitchedComposableLambda of variant 11. 384 is the fixed
                    // flags argument.
                    ThemeRenderer.render(preferenceState,
                            ComposableLambdaKt.composableLambda(composer, -1594352936, true, new SwitchedComposableLambda(11, modifier, screenContent)),
                            composer, 384);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final ScaffoldState scaffoldState = (ScaffoldState) this.state;
                final Function2 function3 = (Function2) this.action;
                final Modifier chainableElement2 = (Modifier) this.payload;
                ((Integer) o2).getClass();
                // Variant 7 forwards a scaffold state with a two-argument content function as its
                // action.
                ContentLayout.ScaffoldContent(scaffoldState, function3, chainableElement2, composer, GeneratedOutlineSupport.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer) o2).getClass();
                UiPanelUtils.BaggagePriceDetails((BaggagePriceDetailsViewState) this.state, (Function1) this.action, (Modifier) this.payload, composer,
                        GeneratedOutlineSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                final SummaryState summaryState = (SummaryState) this.state;
                final Function1 function4 = (Function1) this.action;
                final Modifier chainableElement3 = (Modifier) this.payload;
                ((Integer) o2).getClass();
                // Variants 5 and 4 use the same layout helper family with updateChangedFlags(1).
                ContentLayout.SummaryContent(summaryState, function4, chainableElement3, composer, GeneratedOutlineSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                final TextSource.ResourceIdSource stringResource = (TextSource.ResourceIdSource) this.state;
                final Function1 function6 = (Function1) this.action;
                final Modifier chainableElement5 = (Modifier) this.payload;
                ((Integer) o2).getClass();
                // For variant 4, state is a string-resource text source rather than a view state.
                ContentLayout.StringResourceContent(stringResource, function6, chainableElement5, composer, GeneratedOutlineSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                final ViewStateProvider viewStateProvider = (ViewStateProvider) this.state;
                final Function1 function8 = (Function1) this.action;
                final Modifier chainableElement7 = (Modifier) this.payload;
                ((Integer) o2).getClass();
                // Variant 3 passes a view-state provider, which the renderer reads itself.
                ProfileRenderer.renderProfile(viewStateProvider, function8, chainableElement7, composer, GeneratedOutlineSupport.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 2: {
                final AppTooltipState appTooltipState = (AppTooltipState) this.state;
                final Function0 function10 = (Function0) this.action;
                final Modifier chainableElement9 = (Modifier) this.payload;
                ((Integer) o2).getClass();
                // For variant 2, action is a no-argument callback.
                ComposeThemeHelpers.renderToggleBox(appTooltipState, function10, chainableElement9, composer, GeneratedOutlineSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                final NotificationState notificationState = (NotificationState) this.state;
                final Function1 function11 = (Function1) this.action;
                final Modifier chainableElement11 = (Modifier) this.payload;
                ((Integer) o2).getClass();
                // Variant 1 renders a notification item with the fixed value 385.
                ComposableB.NotificationItem(notificationState, function11, chainableElement11, composer, GeneratedOutlineSupport.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 0: {
                ((Integer) o2).getClass();
                ChipStyles.PreferenceChip((PreferenceState) this.state, (Function0) this.action, (Modifier) this.payload, composer,
                        GeneratedOutlineSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) o2).getClass();
                // Any variant outside 0 to 28, including negative values, renders a details item.
                DetailsRenderer.renderDetailsItem((DetailsItemState) this.state, (Function1) this.action, (Modifier) this.payload, composer,
                        GeneratedOutlineSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes variant 27; the flags argument is not stored.
     */
    public ScreenContentLambda(final Modifier payload, final ContentBuilder state, final ComposeKey action, final int flags) {
        this.variant = 27;
        this.payload = payload;
        this.state = state;
        this.action = action;
    }

    /**
     * Fixes variant 8. The Modifier goes into payload and the ScreenContent into action, which is
     * how case 8 reads them.
     */
    public ScreenContentLambda(final PreferenceState2 state, final Modifier payload, final ScreenContent action) {
        this.variant = 8;
        this.state = state;
        this.payload = payload;
        this.action = action;
    }

    /**
     * Same as the four-argument constructor but with a Modifier-typed payload; flags is not
     * stored.
     */
    public ScreenContentLambda(final Object state, final Object action, final Modifier payload, final int flags, final int variant) {
        this.variant = variant;
        this.state = state;
        this.action = action;
        this.payload = payload;
    }
}
