/*
 * Implements a two-argument Kotlin function whose behavior is fixed at construction by selector,
 * which picks one of thirty branches in invoke. Every branch except 14 treats the arguments as a
 * Composer and an Integer. Those branches pass the two captured values to a composable, either
 * directly or behind a shouldExecute check that lets the composer skip the group. Branch 14
 * instead takes two Floats and moves a FloatHolder by the amount its animation spec consumes, and
 * branch 25 emits a whole appearance picker node by node. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper5 implements Function2 {
    /**
     * Picks the branch in invoke; any value outside 0 to 28, negatives included, falls to the
     * default branch.
     */
    public final int selector;
    /**
     * First captured value; each branch casts it to its own expected type, so a value that does
     * not match the selector throws ClassCastException only when invoke runs.
     */
    public final Object primary;
    /**
     * Second captured value, cast per branch like primary; in many branches it is the modifier
     * chain handed to the composable.
     */
    public final Object secondary;

    /**
     * Stores the selector and both captured values without checking them, so a wrong type only
     * shows up on the first invoke.
     */
    public ComposeLambdaWrapper5(int marker, int selector, Object primary, Object secondary) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Reads the fields into locals once per call; apart from branch 14, first must be a Composer
     * and second an Integer.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int selector = this.selector;
        // Sentinel compared with rememberedValue in each remember step below; when the slot holds
        // it, the slot is treated as empty, so a new callback is built and stored with
        // updateRememberedValue.
        ComposeEmptyKey composeEmptyKey = SharedPool.POOL;
        boolean fallback = false;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        switch (selector) {
            case 0:
                // Direct-forward branches like this one do no skip check of their own; they pass
                // the composer and a value from ArrayUtils.changedFlags to the composable.
                Photo photo = (Photo) primaryValue;
                ChainableElement chainableElement2 = (ChainableElement) secondaryValue;
                Composer composer4 = (Composer) first;
                ((Integer) second).getClass();
                // The Integer cast and getClass just before this only validate the second
                // argument: null throws NullPointerException and a non-Integer throws
                // ClassCastException; otherwise its value is ignored and the flags come from the
                // constant passed to changedFlags.
                ComposeUiHelpers.ComposeImageThumbnail(photo, chainableElement2, composer4, ArrayUtils.changedFlags(49));
                return Unit.INSTANCE;
            case 1:
                PdfSource pdfSource = (PdfSource) primaryValue;
                ChainableElement chainableElement3 = (ChainableElement) secondaryValue;
                Composer composer5 = (Composer) first;
                ((Integer) second).getClass();
                ComposeUiHelpers.ComposeImageStatus(pdfSource, chainableElement3, composer5, ArrayUtils.changedFlags(49));
                return Unit.INSTANCE;
            case 2:
                // Branches 2 to 10 share one shape: a state object plus SettingsCallbacks,
                // forwarded with changedFlags(1) instead of the 49 used by the image branches.
                SettingsState settingsState = (SettingsState) primaryValue;
                SettingsCallbacks settingsCallbacks = (SettingsCallbacks) secondaryValue;
                Composer composer6 = (Composer) first;
                ((Integer) second).getClass();
                SettingsComposables.SettingsContent(settingsState, settingsCallbacks, composer6, ArrayUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 3:
                SettingsItemState settingsItemState = (SettingsItemState) primaryValue;
                SettingsCallbacks settingsCallbacks2 = (SettingsCallbacks) secondaryValue;
                Composer composer7 = (Composer) first;
                ((Integer) second).getClass();
                SettingsComposables.SettingsItem(settingsItemState, settingsCallbacks2, composer7, ArrayUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ToggleState7 toggleState7 = (ToggleState7) primaryValue;
                SettingsCallbacks settingsCallbacks3 = (SettingsCallbacks) secondaryValue;
                Composer composer8 = (Composer) first;
                ((Integer) second).getClass();
                SettingsComposables.ToggleRow(toggleState7, settingsCallbacks3, composer8, ArrayUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 5:
                SwitchState switchState = (SwitchState) primaryValue;
                SettingsCallbacks settingsCallbacks4 = (SettingsCallbacks) secondaryValue;
                Composer composer9 = (Composer) first;
                ((Integer) second).getClass();
                SettingsComposables.SwitchRow(switchState, settingsCallbacks4, composer9, ArrayUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ActionState actionState = (ActionState) primaryValue;
                SettingsCallbacks settingsCallbacks5 = (SettingsCallbacks) secondaryValue;
                Composer composer10 = (Composer) first;
                ((Integer) second).getClass();
                SettingsComposables.ActionRow(actionState, settingsCallbacks5, composer10, ArrayUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ListState2 listState2 = (ListState2) primaryValue;
                SettingsCallbacks settingsCallbacks6 = (SettingsCallbacks) secondaryValue;
                Composer composer11 = (Composer) first;
                ((Integer) second).getClass();
                SettingsComposables.ListRow(listState2, settingsCallbacks6, composer11, ArrayUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 8:
                DialogState dialogState = (DialogState) primaryValue;
                SettingsCallbacks settingsCallbacks7 = (SettingsCallbacks) secondaryValue;
                Composer composer12 = (Composer) first;
                ((Integer) second).getClass();
                SettingsComposables.DialogContent(dialogState, settingsCallbacks7, composer12, ArrayUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 9:
                ScreenState screenState = (ScreenState) primaryValue;
                SettingsCallbacks settingsCallbacks8 = (SettingsCallbacks) secondaryValue;
                Composer composer13 = (Composer) first;
                ((Integer) second).getClass();
                SettingsComposables.ScreenContent(screenState, settingsCallbacks8, composer13, ArrayUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 10:
                ThemeState2 themeState2 = (ThemeState2) primaryValue;
                SettingsCallbacks settingsCallbacks9 = (SettingsCallbacks) secondaryValue;
                Composer composer14 = (Composer) first;
                ((Integer) second).getClass();
                // Same shape as the settings branches, but drawn by ThemeComposables.
                ThemeComposables.ThemeSection(themeState2, settingsCallbacks9, composer14, ArrayUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 11:
                ButtonState buttonState = (ButtonState) primaryValue;
                ChainableElement chainableElement4 = (ChainableElement) secondaryValue;
                Composer composer15 = (Composer) first;
                ((Integer) second).getClass();
                // Branches 11 to 13 pair a state with a modifier chain and also use
                // changedFlags(1).
                ButtonComposables.ActionButton(buttonState, chainableElement4, composer15, ArrayUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 12:
                OnboardingPageItem onboardingPageItem = (OnboardingPageItem) primaryValue;
                ChainableElement chainableElement5 = (ChainableElement) secondaryValue;
                Composer composer16 = (Composer) first;
                ((Integer) second).getClass();
                CharCodec.OnboardingPage(onboardingPageItem, chainableElement5, composer16, ArrayUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 13:
                SurveyProgressState surveyProgressState = (SurveyProgressState) primaryValue;
                ChainableElement chainableElement6 = (ChainableElement) secondaryValue;
                Composer composer17 = (Composer) first;
                ((Integer) second).getClass();
                SerializationUtils.SurveyProgress(surveyProgressState, chainableElement6, composer17, ArrayUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 14:
                // Here the arguments are Floats, not a Composer: first is the new target value and
                // second is only type-checked.
                FloatHolder floatHolder = (FloatHolder) primaryValue;
                FloatAnimationSpec floatAnimationSpec = (FloatAnimationSpec) secondaryValue;
                float fFloatValue = (Float) first;
                ((Float) second).getClass();
                // Only the gap between the target and the held value is offered to the delegate;
                // for example, held 10 and target 25 offers 15, and if the delegate consumes 12
                // the holder ends at 22, leaving 3 for a later call.
                float consumed = floatAnimationSpec.delegate.consume(fFloatValue - floatHolder.value);
                // Adding the consumed amount, not assigning the target, keeps the holder in step
                // with what the delegate actually accepted.
                floatHolder.value += consumed;
                return Unit.INSTANCE;
            case 15:
                Function1 function1 = (Function1) primaryValue;
                TimePickerState timePickerState = (TimePickerState) secondaryValue;
                Composer composer18 = (Composer) first;
                int iIntValue3 = (Integer) second;
                // True unless the low two bits of the Integer equal 2; for example, 6 (binary 110)
                // gives false and 7 gives true. shouldExecute combines this with bit 0 to decide
                // whether to emit or skip.
                boolean shouldRun15 = (iIntValue3 & 3) != 2;
                RuntimeComposer runtimeComposer18 = (RuntimeComposer) composer18;
                if (runtimeComposer18.shouldExecute(shouldRun15, iIntValue3 & 1)) {
                    // The results of the dimens and sizes calls are discarded; the spacing
                    // actually used comes from the static Dimens and SizeConstants fields.
                    AppTheme2.dimens(composer18).getClass();
                    // Builds the OK button modifier: padding with buttonSpacing in the third slot,
                    // a clip to the spacing8 shape, a click handler, then buttonPadding on all
                    // sides.
                    ChainableElement chainableElementL = ImageLoadingRunner.padding(0.0f, 0.0f, Dimens.buttonSpacing, 0.0f, 11, EmptyModifier.INSTANCE);
                    ((SizeConstants) ColorScheme.sizes(composer18)).getClass();
                    ChainableElement chainableElementJ = BaseHandle.clip(chainableElementL, SizeConstants.spacing8);
                    // The callback is rebuilt when function1 or the picker state changed, or when
                    // the slot is empty; the bitwise or makes both changed calls run every time.
                    boolean zG2 = runtimeComposer18.changed(function1) | runtimeComposer18.changedInstance(timePickerState);
                    Object valueT = runtimeComposer18.rememberedValue();
                    if (zG2 || valueT == composeEmptyKey) {
                        valueT = new SwitchInvoker(20, function1, timePickerState);
                        runtimeComposer18.updateRememberedValue(valueT);
                    }
                    ChainableElement chainableElementN = KeyBase.clickable(chainableElementJ, false, null, null, (Function0) valueT, composer18, 0, 31);
                    AppTheme2.dimens(composer18).getClass();
                    ChainableElement chainableElementH = ImageLoadingRunner.paddingAll(chainableElementN, Dimens.buttonPadding);
                    // The OK label is resolved through the composer and drawn with the theme's
                    // buttonText style.
                    TextComposable.Text(CoroutineLauncher.stringResource(composer18, com.norraren.android.R.string.common_ok_text), chainableElementH, ComposerGroups.textColor(composer18), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composer18).buttonText, composer18, 0, 0, 131064);
                } else {
                    // When shouldExecute declines, the composer skips to the end of this group and
                    // none of the content above runs.
                    runtimeComposer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same OK button as branch 15, but keyed on a CalendarRange through changed instead of
            // changedInstance, with a SwitchInvoker tagged 21.
            case 16:
                Function1 function12 = (Function1) primaryValue;
                CalendarRange calendarRange = (CalendarRange) secondaryValue;
                Composer composer19 = (Composer) first;
                int iIntValue4 = (Integer) second;
                boolean shouldRun16 = (iIntValue4 & 3) != 2;
                RuntimeComposer runtimeComposer19 = (RuntimeComposer) composer19;
                if (runtimeComposer19.shouldExecute(shouldRun16, iIntValue4 & 1)) {
                    AppTheme2.dimens(composer19).getClass();
                    ChainableElement chainableElementL2 = ImageLoadingRunner.padding(0.0f, 0.0f, Dimens.buttonSpacing, 0.0f, 11, EmptyModifier.INSTANCE);
                    ((SizeConstants) ColorScheme.sizes(composer19)).getClass();
                    ChainableElement chainableElementJ2 = BaseHandle.clip(chainableElementL2, SizeConstants.spacing8);
                    boolean zG3 = runtimeComposer19.changed(function12) | runtimeComposer19.changed(calendarRange);
                    Object valueT2 = runtimeComposer19.rememberedValue();
                    if (zG3 || valueT2 == composeEmptyKey) {
                        valueT2 = new SwitchInvoker(21, function12, calendarRange);
                        runtimeComposer19.updateRememberedValue(valueT2);
                    }
                    ChainableElement chainableElementN2 = KeyBase.clickable(chainableElementJ2, false, null, null, (Function0) valueT2, composer19, 0, 31);
                    AppTheme2.dimens(composer19).getClass();
                    ChainableElement chainableElementH2 = ImageLoadingRunner.paddingAll(chainableElementN2, Dimens.buttonPadding);
                    TextComposable.Text(CoroutineLauncher.stringResource(composer19, com.norraren.android.R.string.common_ok_text), chainableElementH2, ComposerGroups.textColor(composer19), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composer19).buttonText, composer19, 0, 0, 131064);
                } else {
                    runtimeComposer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws preview text from the two captured strings, behind the same skip check.
            case 17:
                String previewFirst = (String) primaryValue;
                String previewSecond = (String) secondaryValue;
                Composer composer20 = (Composer) first;
                int iIntValue5 = (Integer) second;
                int previewFlag17 = PreviewActivity.c;
                boolean shouldRun17 = (iIntValue5 & 3) != 2;
                RuntimeComposer runtimeComposer20 = (RuntimeComposer) composer20;
                if (runtimeComposer20.shouldExecute(shouldRun17, iIntValue5 & 1)) {
                    PreviewComposables.PreviewText(previewFirst, previewSecond, composer20);
                } else {
                    runtimeComposer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                // The callback is recreated only when the array instance changes; a new
                // LayoutState2 paired with the same array keeps the old callback.
                Object[] objArr = (Object[]) primaryValue;
                LayoutState2 layoutState2 = (LayoutState2) secondaryValue;
                Composer composer21 = (Composer) first;
                int iIntValue6 = (Integer) second;
                int previewFlag18 = PreviewActivity.c;
                boolean shouldRun18 = (iIntValue6 & 3) != 2;
                RuntimeComposer runtimeComposer21 = (RuntimeComposer) composer21;
                if (runtimeComposer21.shouldExecute(shouldRun18, iIntValue6 & 1)) {
                    boolean zI = runtimeComposer21.changedInstance(objArr);
                    Object valueT3 = runtimeComposer21.rememberedValue();
                    if (zI || valueT3 == composeEmptyKey) {
                        valueT3 = new SwitchInvoker(22, layoutState2, objArr);
                        runtimeComposer21.updateRememberedValue(valueT3);
                    }
                    // CardContent gets the remembered callback; every other optional parameter is
                    // left null or zero.
                    BottomSheetDefaults.CardContent((Function0) valueT3, null, null, 0L, 0L, null, composer21, 12582912);
                } else {
                    runtimeComposer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                // Travel badge; forwarded with changedFlags(1) like the settings branches.
                TravelSummary travelSummary = (TravelSummary) primaryValue;
                ChainableElement chainableElement7 = (ChainableElement) secondaryValue;
                Composer composer22 = (Composer) first;
                ((Integer) second).getClass();
                TravelStatusComponents.TravelStatusBadge(travelSummary, chainableElement7, composer22, ArrayUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 20:
                BackButtonState backButtonState = (BackButtonState) primaryValue;
                Function1 function13 = (Function1) secondaryValue;
                Composer composer23 = (Composer) first;
                int iIntValue7 = (Integer) second;
                boolean shouldRun20 = (iIntValue7 & 3) != 2;
                RuntimeComposer runtimeComposer23 = (RuntimeComposer) composer23;
                if (runtimeComposer23.shouldExecute(shouldRun20, iIntValue7 & 1)) {
                    // The icon id is read before the callback is remembered; the callback depends
                    // only on function13, so a new icon on its own does not rebuild it.
                    int i6 = backButtonState.icon;
                    boolean zG4 = runtimeComposer23.changed(function13);
                    Object valueT4 = runtimeComposer23.rememberedValue();
                    if (zG4 || valueT4 == composeEmptyKey) {
                        valueT4 = new SwitchCallback(28, function13);
                        runtimeComposer23.updateRememberedValue(valueT4);
                    }
                    UiComponents.BackButton((Function0) valueT4, null, i6, 0L, composer23, 0, 10);
                } else {
                    runtimeComposer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                // Branches 21 and 22, like 0 and 1, forward with changedFlags(49).
                Referral referral = (Referral) primaryValue;
                ChainableElement chainableElement8 = (ChainableElement) secondaryValue;
                Composer composer24 = (Composer) first;
                ((Integer) second).getClass();
                CharCodec.ReferralCard(referral, chainableElement8, composer24, ArrayUtils.changedFlags(49));
                return Unit.INSTANCE;
            case 22:
                SectionItemState sectionItemState = (SectionItemState) primaryValue;
                ChainableElement chainableElement9 = (ChainableElement) secondaryValue;
                Composer composer25 = (Composer) first;
                ((Integer) second).getClass();
                CharCodec.SectionItem(sectionItemState, chainableElement9, composer25, ArrayUtils.changedFlags(49));
                return Unit.INSTANCE;
            case 23:
                // Branches 23 and 24 forward with changedFlags(385) and take a key or a Function1
                // in place of a modifier.
                PreferenceState2 preferenceState2 = (PreferenceState2) primaryValue;
                ComposeKey composeKey = (ComposeKey) secondaryValue;
                Composer composer26 = (Composer) first;
                ((Integer) second).getClass();
                PreferenceComposables.PreferenceRow(preferenceState2, composeKey, composer26, ArrayUtils.changedFlags(385));
                return Unit.INSTANCE;
            case 24:
                ChoiceState choiceState = (ChoiceState) primaryValue;
                Function1 function14 = (Function1) secondaryValue;
                Composer composer27 = (Composer) first;
                ((Integer) second).getClass();
                FlightSearchBase.ChoiceList(choiceState, function14, composer27, ArrayUtils.changedFlags(385));
                return Unit.INSTANCE;
            case 25:
                // Appearance picker: a column on the elevated surface colour with a title, one
                // clickable row per theme option, and an end-aligned Cancel and OK pair.
                AppearanceState appearanceState = (AppearanceState) primaryValue;
                Function1 function15 = (Function1) secondaryValue;
                Composer composer28 = (Composer) first;
                int iIntValue12 = (Integer) second;
                // Vertical alignment shared by every row node built below.
                VerticalBias verticalBias = Alignment.centerVertically;
                boolean shouldRun25 = (iIntValue12 & 3) != 2;
                int skipBit25 = iIntValue12 & 1;
                RuntimeComposer runtimeComposer28 = (RuntimeComposer) composer28;
                NodeApplier applier = runtimeComposer28.applier;
                if (runtimeComposer28.shouldExecute(shouldRun25, skipBit25)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // Column modifier: a rectangle background in the elevated surface colour, then
                    // vertical padding from Dimens.verticalPadding.
                    ChainableElement chainableElementY = ComposableUtils.background(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f), ScopeKt.colors(composer28).surfaces().elevated(), CoroutineUtils2.rectangle);
                    AppTheme2.dimens(composer28).getClass();
                    ChainableElement elementJ = ImageLoadingRunner.paddingSymmetric(0.0f, Dimens.verticalPadding, 1, chainableElementY);
                    // The column's measure policy stacks children from the top, aligned to the
                    // start edge.
                    BoxMeasurePolicy boxMeasurePolicyRememberStyle = StyleCache.rememberStyle(Arrangements.top, Alignment.start, composer28, 0);
                    // The key hash, current locals and materialized modifier are captured first so
                    // they can be written into the node once it exists.
                    int hashCode = Long.hashCode(runtimeComposer28.compositeKeyHash);
                    CompositeSource compositeSourceM = runtimeComposer28.currentLocals();
                    ChainableElement elementElementComposeModifierUtil = CameraState2.ComposeModifierUtil(composer28, elementJ);
                    LayoutNodes.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.constructor;
                    // inserting is true when this group is new, so a fresh node is created from
                    // the factory; otherwise the existing node is reused. The setters below must
                    // come after this.
                    runtimeComposer28.startReusableNode();
                    if (runtimeComposer28.inserting) {
                        runtimeComposer28.createNode(composeNodeFactory);
                    } else {
                        runtimeComposer28.useNode();
                    }
                    // Setters run in the order measure policy, locals, key hash, init, then
                    // modifier; this column is closed by the last end(true) in the branch.
                    FlowBuilder.set(composer28, boxMeasurePolicyRememberStyle, ComposeUiNodeFields.setMeasurePolicy);
                    FlowBuilder.set(composer28, compositeSourceM, ComposeUiNodeFields.setLocals);
                    FlowBuilder.set(composer28, hashCode, ComposeUiNodeFields.setKeyHash);
                    FlowBuilder.init(composer28, ComposeUiNodeFields.onInit);
                    ComposerGroups.applyModifier(composer28, elementElementComposeModifierUtil, ComposeUiNodeFields.setModifier, composer28);
                    float f = Dimens.contentPadding;
                    // The title is inset from the start by contentPadding, and f is reused for the
                    // spacer that follows.
                    ChainableElement chainableElementL3 = ImageLoadingRunner.padding(f, 0.0f, 0.0f, 0.0f, 14, emptyModifier);
                    TextComposable.Text(CoroutineLauncher.stringResource(composer28, com.norraren.android.R.string.settings_tab_item_appearance_title), chainableElementL3, ComposerGroups.textColor(composer28), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composer28).titleText, composer28, 0, 0, 131064);
                    ComposerGroups.addSpacer(composer28, emptyModifier, f, composer28);
                    // This replace group wraps the whole option loop and is closed by the
                    // end(false) after it.
                    runtimeComposer28.startReplaceGroup(-819635666);
                    int i7 = 0;
                    // Each option becomes one row node; i7 is the zero-based index, used to decide
                    // whether a divider follows.
                    for (Object item : appearanceState.options) {
                        int i8 = i7 + 1;
                        // i7 can only go negative through int overflow after more than
                        // Integer.MAX_VALUE items; throwIndexOverflow reports that, and throw null
                        // ends the path even if the helper returns.
                        if (i7 < 0) {
                            CollectionChecks.throwIndexOverflow();
                            throw null;
                        }
                        ThemeOption themeOption = (ThemeOption) item;
                        ChainableElement chainableElementE = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
                        // Each row's callback is rebuilt when function15 or that row's option
                        // changes, or when its slot is empty.
                        boolean zG5 = runtimeComposer28.changed(function15) | runtimeComposer28.changed(themeOption);
                        Object valueT5 = runtimeComposer28.rememberedValue();
                        if (zG5 || valueT5 == composeEmptyKey) {
                            valueT5 = new SwitchInvoker(26, function15, themeOption);
                            runtimeComposer28.updateRememberedValue(valueT5);
                        }
                        // The whole row is clickable and padded on all sides by contentPadding,
                        // which is also the divider's horizontal inset.
                        ChainableElement chainableElementN3 = KeyBase.clickable(chainableElementE, false, null, null, (Function0) valueT5, composer28, 6, 31);
                        AppTheme2.dimens(composer28).getClass();
                        float rowPadding = Dimens.contentPadding;
                        ChainableElement chainableElementH3 = ImageLoadingRunner.paddingAll(chainableElementN3, rowPadding);
                        // Row children run from the start edge and are centered vertically.
                        RowMeasurePolicy rkfA = RowPolicies.rememberRow(Arrangements.start, verticalBias, composer28, 48);
                        int hashCode2 = Long.hashCode(runtimeComposer28.compositeKeyHash);
                        CompositeSource compositeSourceM2 = runtimeComposer28.currentLocals();
                        ChainableElement elementElementComposeModifierUtil2 = CameraState2.ComposeModifierUtil(composer28, chainableElementH3);
                        LayoutNodes.Companion.getClass();
                        ComposeNodeFactory composeNodeFactory2 = ComposeUiNodeFields.constructor;
                        runtimeComposer28.startReusableNode();
                        if (runtimeComposer28.inserting) {
                            runtimeComposer28.createNode(composeNodeFactory2);
                        } else {
                            runtimeComposer28.useNode();
                        }
                        FlowBuilder.set(composer28, rkfA, ComposeUiNodeFields.setMeasurePolicy);
                        FlowBuilder.set(composer28, compositeSourceM2, ComposeUiNodeFields.setLocals);
                        FlowBuilder.set(composer28, hashCode2, ComposeUiNodeFields.setKeyHash);
                        FlowBuilder.init(composer28, ComposeUiNodeFields.onInit);
                        FlowBuilder.set(composer28, elementElementComposeModifierUtil2, ComposeUiNodeFields.setModifier);
                        if (1.0f <= 0.0d) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightModifier weightModifier = new WeightModifier(1.0f, true);
                        // Maps the mode ordinal to a label: 0 gives light, 1 gives dark, 2 gives
                        // system, and any other ordinal throws NoWhenBranchMatchedException.
                        int i9 = themeOption.mode.ordinal();
                        UiText label;
                        if (i9 != 0) {
                            if (i9 != 1) {
                                if (i9 != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                label = new ResourceText(com.norraren.android.R.string.appearance_system_theme);
                            } else {
                                label = new ResourceText(com.norraren.android.R.string.appearance_dark_theme);
                            }
                        } else {
                            label = new ResourceText(com.norraren.android.R.string.appearance_light_theme);
                        }
                        // The label resource is resolved through the composer and drawn with the
                        // optionText style.
                        TextComposable.Label(label.resolve(null, composer28, 1), weightModifier, ComposerGroups.textColor(composer28), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composer28).optionText, composer28, 0, 0, 262136);
                        AppCheckboxState appCheckboxState = themeOption.checkbox;
                        // The checkbox callback has no inputs, so it is built only while its slot
                        // is empty and then reused on later compositions.
                        Object valueT6 = runtimeComposer28.rememberedValue();
                        if (valueT6 == composeEmptyKey) {
                            valueT6 = new SwitchFactory(22);
                            runtimeComposer28.updateRememberedValue(valueT6);
                        }
                        CheckboxComposables.Checkbox(appCheckboxState, (Function0) valueT6, null, null, composer28, 48, 12);
                        // Closes this option's row node, which was opened by startReusableNode.
                        runtimeComposer28.end(true);
                        // A divider follows every row but the last; with three options, indexes 0
                        // and 1 get one and index 2 does not.
                        if (i7 != appearanceState.options.size() - 1) {
                            // Both arms open exactly one group, so the end(false) below stays
                            // balanced whichever arm ran; the last row opens an empty replace
                            // group.
                            ComposerGroups.startGroup(runtimeComposer28, 2015808370, composer28);
                            // The divider is inset on both sides by rowPadding and drawn in the
                            // outline divider colour.
                            ChainableElement chainableElementE2 = androidx.compose.foundation.layout.b.e(ImageLoadingRunner.paddingSymmetric(rowPadding, 0.0f, 2, emptyModifier), 1.0f);
                            BundleUtil.divider(0.5f, 48, ScopeKt.colors(composer28).outlines().divider(), composer28, chainableElementE2);
                        } else {
                            runtimeComposer28.startReplaceGroup(2016154051);
                        }
                        runtimeComposer28.end(false);
                        i7 = i8;
                    }
                    // Closes the replace group around the loop.
                    runtimeComposer28.end(false);
                    AppTheme2.dimens(composer28).getClass();
                    float endPadding = Dimens.contentPadding;
                    // Space of contentPadding below the options.
                    ParcelWriter.spacer(composer28, androidx.compose.foundation.layout.b.g(emptyModifier, endPadding));
                    HorizontalBias horizontalBias = Alignment.end;
                    // The button row is aligned to the end edge and inset from it by
                    // contentPadding.
                    ComposeLayoutModifier composeLayoutModifier = new ComposeLayoutModifier(horizontalBias);
                    AppTheme2.dimens(composer28).getClass();
                    ChainableElement chainableElementL4 = ImageLoadingRunner.padding(0.0f, 0.0f, endPadding, 0.0f, 11, composeLayoutModifier);
                    RowMeasurePolicy rkfA2 = RowPolicies.rememberRow(Arrangements.start, verticalBias, composer28, 48);
                    int hashCode3 = Long.hashCode(runtimeComposer28.compositeKeyHash);
                    CompositeSource compositeSourceM3 = runtimeComposer28.currentLocals();
                    ChainableElement elementElementComposeModifierUtil3 = CameraState2.ComposeModifierUtil(composer28, chainableElementL4);
                    LayoutNodes.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory3 = ComposeUiNodeFields.constructor;
                    runtimeComposer28.startReusableNode();
                    if (runtimeComposer28.inserting) {
                        runtimeComposer28.createNode(composeNodeFactory3);
                    } else {
                        runtimeComposer28.useNode();
                    }
                    FlowBuilder.set(composer28, rkfA2, ComposeUiNodeFields.setMeasurePolicy);
                    FlowBuilder.set(composer28, compositeSourceM3, ComposeUiNodeFields.setLocals);
                    FlowBuilder.set(composer28, hashCode3, ComposeUiNodeFields.setKeyHash);
                    FlowBuilder.init(composer28, ComposeUiNodeFields.onInit);
                    FlowBuilder.set(composer28, elementElementComposeModifierUtil3, ComposeUiNodeFields.setModifier);
                    ((SizeConstants) ColorScheme.sizes(composer28)).getClass();
                    CornerShape cornerShape = SizeConstants.spacing8;
                    ChainableElement chainableElementJ3 = BaseHandle.clip(emptyModifier, cornerShape);
                    // Cancel and OK each remember their own BuilderInvoker2 over function15,
                    // tagged 19 and 20, and rebuild it only when function15 changes.
                    boolean zG6 = runtimeComposer28.changed(function15);
                    Object valueT8 = runtimeComposer28.rememberedValue();
                    if (zG6 || valueT8 == composeEmptyKey) {
                        valueT8 = new BuilderInvoker2(19, function15);
                        runtimeComposer28.updateRememberedValue(valueT8);
                    }
                    ChainableElement chainableElementN4 = KeyBase.clickable(chainableElementJ3, false, null, null, (Function0) valueT8, composer28, 0, 31);
                    AppTheme2.dimens(composer28).getClass();
                    float buttonPadding = Dimens.dialogButtonPadding;
                    ChainableElement chainableElementH4 = ImageLoadingRunner.paddingAll(chainableElementN4, buttonPadding);
                    // Action labels use the accent primary colour rather than the default text
                    // colour.
                    TextComposable.Text(CoroutineLauncher.stringResource(composer28, com.norraren.android.R.string.common_cancel_text), chainableElementH4, ScopeKt.colors(composer28).accent().primary(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composer28).actionText, composer28, 0, 0, 131064);
                    AppTheme2.dimens(composer28).getClass();
                    // A gap of Dimens.buttonSpacing separates Cancel from OK.
                    ParcelWriter.spacer(composer28, androidx.compose.foundation.layout.b.r(emptyModifier, Dimens.buttonSpacing));
                    ((SizeConstants) ColorScheme.sizes(composer28)).getClass();
                    ChainableElement chainableElementJ4 = BaseHandle.clip(emptyModifier, cornerShape);
                    boolean zG7 = runtimeComposer28.changed(function15);
                    Object valueT9 = runtimeComposer28.rememberedValue();
                    if (zG7 || valueT9 == composeEmptyKey) {
                        valueT9 = new BuilderInvoker2(20, function15);
                        runtimeComposer28.updateRememberedValue(valueT9);
                    }
                    ChainableElement chainableElementN5 = KeyBase.clickable(chainableElementJ4, false, null, null, (Function0) valueT9, composer28, 0, 31);
                    AppTheme2.dimens(composer28).getClass();
                    ChainableElement chainableElementH5 = ImageLoadingRunner.paddingAll(chainableElementN5, buttonPadding);
                    TextComposable.Text(CoroutineLauncher.stringResource(composer28, com.norraren.android.R.string.common_ok_text), chainableElementH5, ScopeKt.colors(composer28).accent().primary(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composer28).actionText, composer28, 0, 0, 131064);
                    // The first end(true) closes the button row and the second closes the outer
                    // column.
                    runtimeComposer28.end(true);
                    runtimeComposer28.end(true);
                } else {
                    runtimeComposer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                ImageState imageState = (ImageState) primaryValue;
                PreviewState previewState = (PreviewState) secondaryValue;
                Composer composer29 = (Composer) first;
                int iIntValue13 = (Integer) second;
                boolean shouldRun26 = (iIntValue13 & 3) != 2;
                int skipBit26 = iIntValue13 & 1;
                RuntimeComposer runtimeComposer29 = (RuntimeComposer) composer29;
                if (runtimeComposer29.shouldExecute(shouldRun26, skipBit26)) {
                    // The content modifier gets 90 as the first value of paddingSymmetric and is
                    // then attached to imageState before PreviewContent draws previewState.content
                    // into it.
                    ChainableElement chainableElementJ5 = ModifierExtensions.attach(androidx.compose.foundation.layout.b.e(ImageLoadingRunner.paddingSymmetric(90, 0.0f, 2, EmptyModifier.INSTANCE), 1.0f), imageState);
                    SettingsComposables.PreviewContent(previewState.content, chainableElementJ5, composer29, 0);
                } else {
                    runtimeComposer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                ProgressState progressState = (ProgressState) primaryValue;
                ChainableElement chainableElement11 = (ChainableElement) secondaryValue;
                Composer composer30 = (Composer) first;
                ((Integer) second).getClass();
                // Branches 27 and 28 forward with changedFlags(49).
                ProgressComposables.ProgressBar(progressState, chainableElement11, composer30, ArrayUtils.changedFlags(49));
                return Unit.INSTANCE;
            case 28:
                SliderState sliderState = (SliderState) primaryValue;
                ChainableElement chainableElement12 = (ChainableElement) secondaryValue;
                Composer composer31 = (Composer) first;
                ((Integer) second).getClass();
                TripComposables.Slider(sliderState, chainableElement12, composer31, ArrayUtils.changedFlags(49));
                return Unit.INSTANCE;
            // Any selector not in 0 to 28 reaches here, so primary is cast to TextValueHolder.
            default:
                TextValueHolder textValueHolder = (TextValueHolder) primaryValue;
                SelectedRouteToken selectedRouteToken = (SelectedRouteToken) secondaryValue;
                Composer composer32 = (Composer) first;
                int iIntValue14 = (Integer) second;
                // Same test as the other guarded branches; fallback is never reassigned, so this
                // is false only when the low two bits equal 2.
                boolean shouldRunDefault = (iIntValue14 & 3) != 2 ? true : fallback;
                int skipBitDefault = iIntValue14 & 1;
                RuntimeComposer runtimeComposer32 = (RuntimeComposer) composer32;
                if (runtimeComposer32.shouldExecute(shouldRunDefault, skipBitDefault)) {
                    String str = textValueHolder.text;
                    // A null text becomes an empty string before it reaches MapLabelColored; the
                    // tint comes from the selected route token.
                    MapOverlayComposablesKt.MapLabelColored(0, 2, selectedRouteToken.tint, composer32, null, str != null ? str : "");
                } else {
                    runtimeComposer32.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Three-argument form; fills the same three fields as the other constructor.
     */
    public ComposeLambdaWrapper5(int selector, Object primary, Object secondary) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
    }
}
