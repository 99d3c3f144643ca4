/*
 * Routes a navigation call to one of thirty screen bodies, chosen by the kind fixed at
 * construction. Even kinds 0 to 28 forward the route string, arguments Bundle, Composer and masked
 * flags to a screen function. Odd kinds and the default branch treat the second argument as a view
 * model, collect its loadingState as Compose state, and pass that state to a named screen or
 * content renderer. Several branches store callback objects in the composer's remembered slots, so
 * the same instance survives recomposition until the view model changes.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScreenComposer implements NavigationTarget {
    /**
     * Selects the switch branch. Any value outside 0 to 28 falls through to the default branch.
     */
    public final int kind;

    public ScreenComposer(int i) {
        this.kind = i;
    }

    @Override // unnamed.NavigationTarget
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                // Only bits 1 to 6 of the incoming flags (mask 126) are forwarded. Every other
                // even kind below follows this same pattern with a different screen function.
                GiftScreenImplementationsKt.giftScreenImplementations((String) obj, (Bundle) obj2, (Composer) obj3, ((Integer) obj4).intValue() & 126);
                return Unit.INSTANCE;

            case 1:
                BaseViewModel baggagePriceDetailsViewModel = (BaseViewModel) obj2;
                Composer currentComposer = (Composer) obj3;

                // Unlike the other view-model branches, this one collects state through
                // DispatcherUtils.collectState, and it reads the current value at once.
                BaggagePriceDetailsViewState value = (BaggagePriceDetailsViewState) DispatcherUtils.collectState(baggagePriceDetailsViewModel.loadingState, currentComposer).getValue();
                BaseHandle.show("BaggagePriceDetailsScreen", ComposableLambdaKt.composableLambda(currentComposer, -310863523, true, new SwitchedComposableLambda(29, value, baggagePriceDetailsViewModel)), currentComposer, 54);
                return Unit.INSTANCE;

            case 2:
                ChangeAppLanguageScreenImplementationsKt.changeAppLanguageScreenImplementations((String) obj, (Bundle) obj2, (Composer) obj3, ((Integer) obj4).intValue() & 126);
                return Unit.INSTANCE;

            case 3:
                BaseViewModel changeAppIconViewModel = (BaseViewModel) obj2;
                Composer currentComposer2 = (Composer) obj3;

                // The State holder itself, not its value, goes to the content lambda, so the value
                // is read inside that lambda. Kinds 7, 23, 27 and the default branch do the same.
                ValueSetter collectState = SnapshotStateKt.collectAsState(changeAppIconViewModel.loadingState, null, currentComposer2, 0, 1);
                BaseHandle.show("ChangeAppIconScreen", ComposableLambdaKt.composableLambda(currentComposer2, 2038773388, true, new ScreenContentRouter(0, collectState, changeAppIconViewModel)), currentComposer2, 54);
                // Reads the current ImageRequestStore from the activityLocal composition local;
                // ContentRenderer.render needs it below.
                ImageRequestStore imageRequestStore = (ImageRequestStore) ((Composer) currentComposer2).consume(ActivityLocals.activityLocal);
                Composer composerImpl3 = (Composer) currentComposer2;
                boolean changed = composerImpl3.changed(changeAppIconViewModel);
                Object rememberedValue = composerImpl3.rememberedValue();
                // The action is rebuilt only when the view model instance differs from the last
                // composition or nothing is remembered yet (androidx.compose.runtime.Composer.Companion.getEmpty() marks an empty slot);
                // otherwise the same callback object is reused.
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    ViewModelAction action3 = new ViewModelAction(changeAppIconViewModel, 14);
                    composerImpl3.updateRememberedValue(action3);
                    rememberedValue = action3;
                }
                ContentRenderer.render(imageRequestStore, (Function0) rememberedValue, currentComposer2, 0);
                return Unit.INSTANCE;

            case 4:
                UiUtils.DetailScreen((String) obj, (Bundle) obj2, (Composer) obj3, ((Integer) obj4).intValue() & 126);
                return Unit.INSTANCE;

            case 5:
                BaseViewModel changeAppLanguageViewModel = (BaseViewModel) obj2;
                Composer currentComposer3 = (Composer) obj3;
                // Unboxing obj4 throws NullPointerException if no flags Integer is passed.
                int intValue3 = (Integer) obj4;
                ChangeAppLanguageViewState languageState = (ChangeAppLanguageViewState) SnapshotStateKt.collectAsState(changeAppLanguageViewModel.loadingState, null, currentComposer3, 0, 1).getValue();
                // The router's argument order differs between branches. State comes first for
                // kinds 3, 7, 13, 23 and 27; the view model comes first for kinds 5, 17, 19, 21
                // and 25.
                BaseHandle.show("ChangeAppLanguageScreen", ComposableLambdaKt.composableLambda(currentComposer3, -1279808330, true, new ScreenContentRouter(1, changeAppLanguageViewModel, languageState)), currentComposer3, 54);
                ImageRequestStore imageRequestStore2 = (ImageRequestStore) ((Composer) currentComposer3).consume(ActivityLocals.activityLocal);
                Composer composerImpl5 = (Composer) currentComposer3;
                // The callback is rebuilt when the flags call for it, and short-circuiting decides
                // whether composer.changed is asked at all. Flags 32 give 32 & 48 == 32, which is
                // true without asking. Flags 112 give 112 ^ 48 = 64 > 32, so composer.changed
                // decides. Flags 48 give 0 and 48, and both tests fail.
                boolean changed2 = ((intValue3 & 112) ^ 48) > 32 && ((composerImpl5.changed(changeAppLanguageViewModel) ? 1 : 0) != 0) || (intValue3 & 48) == 32;
                Object rememberedValue2 = composerImpl5.rememberedValue();
                if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    ViewModelAction action5 = new ViewModelAction(changeAppLanguageViewModel, 15);
                    composerImpl5.updateRememberedValue(action5);
                    rememberedValue2 = action5;
                }
                ContentRenderer.render(imageRequestStore2, (Function0) rememberedValue2, currentComposer3, 0);
                return Unit.INSTANCE;

            case 6:
                ContentLayout.show((String) obj, (Bundle) obj2, (Composer) obj3, ((Integer) obj4).intValue() & 126);
                return Unit.INSTANCE;

            case 7:
                BaseViewModel claimReferralRewardsViewModel = (BaseViewModel) obj2;
                Composer currentComposer4 = (Composer) obj3;

                // Unlike kinds 3 and 5, this branch remembers nothing; it only shows the screen.
                ValueSetter collectState2 = SnapshotStateKt.collectAsState(claimReferralRewardsViewModel.loadingState, null, currentComposer4, 0, 1);
                BaseHandle.show("ClaimReferralRewardsScreen", ComposableLambdaKt.composableLambda(currentComposer4, 583451997, true, new ScreenContentRouter(2, collectState2, claimReferralRewardsViewModel)), currentComposer4, 54);
                return Unit.INSTANCE;

            case 8:
                TypeNames.show((String) obj, (Bundle) obj2, (Composer) obj3, ((Integer) obj4).intValue() & 126);
                return Unit.INSTANCE;

            case 9:
                BaseViewModel configBoundViewModel = (BaseViewModel) obj2;
                Composer currentComposer5 = (Composer) obj3;

                // The state value is read once. The three callbacks below all bind to the same
                // view model.
                ConfigBoundState value2 = (ConfigBoundState) SnapshotStateKt.collectAsState(configBoundViewModel.loadingState, null, currentComposer5, 0, 1).getValue();
                Composer composerImpl9 = (Composer) currentComposer5;
                boolean changed3 = composerImpl9.changed(configBoundViewModel);
                Object rememberedValue3 = composerImpl9.rememberedValue();
                // Fetched once and reused by all three remember checks below.
                ComposeEmptyKey composeEmptyKey = androidx.compose.runtime.Composer.Companion.getEmpty();
                // Each of the three blocks calls changed and then rememberedValue, and the
                // composer matches slots by call order. So the blocks must keep this order and run
                // on every composition, or a reference would come back for the wrong button.
                if (changed3 || rememberedValue3 == composeEmptyKey) {
                    // The three references differ only in method name and in their last argument:
                    // 0, 1 and 2.
                    ReceiverAction dismissReference = new ReceiverAction(0, configBoundViewModel, ConfigBoundHandler.class, "onDismissClicked", "onDismissClicked()V", 0, 0);
                    composerImpl9.updateRememberedValue(dismissReference);
                    rememberedValue3 = dismissReference;
                }
                Function0 onDismiss = (Function0) (MethodReference) rememberedValue3;
                boolean changed4 = composerImpl9.changed(configBoundViewModel);
                Object rememberedValue4 = composerImpl9.rememberedValue();
                if (changed4 || rememberedValue4 == composeEmptyKey) {
                    ReceiverAction positiveReference = new ReceiverAction(0, configBoundViewModel, ConfigBoundHandler.class, "onPositiveButtonClicked", "onPositiveButtonClicked()V", 0, 1);
                    composerImpl9.updateRememberedValue(positiveReference);
                    rememberedValue4 = positiveReference;
                }
                Function0 onPositive = (Function0) (MethodReference) rememberedValue4;
                boolean changed5 = composerImpl9.changed(configBoundViewModel);
                Object rememberedValue5 = composerImpl9.rememberedValue();
                if (changed5 || rememberedValue5 == composeEmptyKey) {
                    ReceiverAction negativeReference = new ReceiverAction(0, configBoundViewModel, ConfigBoundHandler.class, "onNegativeButtonClicked", "onNegativeButtonClicked()V", 0, 2);
                    composerImpl9.updateRememberedValue(negativeReference);
                    rememberedValue5 = negativeReference;
                }
                // The remembered references go in dismiss, positive, negative order, matching the
                // three blocks above.
                ContentLayout.render(value2, onDismiss, onPositive, (Function0) (MethodReference) rememberedValue5, null, currentComposer5, 0);
                return Unit.INSTANCE;

            case 10:
                ScreenRegistry.show((String) obj, (Bundle) obj2, (Composer) obj3, ((Integer) obj4).intValue() & 126);
                return Unit.INSTANCE;

            case 11:
                BaseViewModel baseViewModel = (BaseViewModel) obj2;
                Composer composer2 = (Composer) obj3;
                int changedFlags = (Integer) obj4;
                CommonBottomSheetInfoViewState value3 = (CommonBottomSheetInfoViewState) SnapshotStateKt.collectAsState(baseViewModel.loadingState, null, composer2, 0, 1).getValue();
                Composer composerImpl = (Composer) composer2;
                // Same rebuild rule as kind 5, here applied to changedFlags.
                boolean changed6 = ((changedFlags & 112) ^ 48) > 32 && composerImpl.changed((Object) baseViewModel) || (changedFlags & 48) == 32;
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (changed6 || rememberedValue6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // A method reference to onViewEvent on the view model. renderActionButton
                    // takes it as a one-argument Function1.
                    rememberedValue6 = new ViewEventCallback(1, baseViewModel, CommonBottomSheetInfoViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/common_bottom_sheet_info/data/CommonBottomSheetInfoViewOutEvent;)V", 0, 5);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                ComposeThemeHelpers.renderActionButton(value3, (Function1) ((MethodReference) rememberedValue6), null, composer2, 0);
                return Unit.INSTANCE;

            case 12:
                ResourceReader.show((String) obj, (Bundle) obj2, (Composer) obj3, ((Integer) obj4).intValue() & 126);
                return Unit.INSTANCE;

            case 13:
                BaseViewModel commonEditNameViewModel = (BaseViewModel) obj2;
                Composer currentComposer6 = (Composer) obj3;

                CommonEditNameViewState value4 = (CommonEditNameViewState) SnapshotStateKt.collectAsState(commonEditNameViewModel.loadingState, null, currentComposer6, 0, 1).getValue();
                BaseHandle.show("CommonEditNameScreen", ComposableLambdaKt.composableLambda(currentComposer6, -1290306004, true, new ScreenContentRouter(3, value4, commonEditNameViewModel)), currentComposer6, 54);
                return Unit.INSTANCE;

            case 14:
                FlightUiHelper.ScreenWithArgs((String) obj, (Bundle) obj2, (Composer) obj3, ((Integer) obj4).intValue() & 126);
                return Unit.INSTANCE;

            case 15:
                BaseViewModel commonOptionsViewModel = (BaseViewModel) obj2;
                Composer currentComposer7 = (Composer) obj3;

                CommonOptionsViewState value5 = (CommonOptionsViewState) SnapshotStateKt.collectAsState(commonOptionsViewModel.loadingState, null, currentComposer7, 0, 1).getValue();
                Composer composerImpl15 = (Composer) currentComposer7;
                // Unlike kind 11, this rebuild check ignores the flags and relies on
                // composer.changed alone.
                boolean changed7 = composerImpl15.changed(commonOptionsViewModel);
                Object rememberedValue7 = composerImpl15.rememberedValue();
                if (changed7 || rememberedValue7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // A method reference to onViewEvent, remembered in the same way as the one in
                    // kind 11.
                    ViewEventCallback viewEventReference = new ViewEventCallback(1, commonOptionsViewModel, CommonOptionsViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/common_options/data/CommonOptionsViewOutEvent;)V", 0, 7);
                    composerImpl15.updateRememberedValue(viewEventReference);
                    rememberedValue7 = viewEventReference;
                }
                ContentRenderer.renderOptions(value5, (Function1) ((MethodReference) rememberedValue7), null, currentComposer7, 0);
                return Unit.INSTANCE;

            case 16:
                ComposeScreens.show((String) obj, (Bundle) obj2, (Composer) obj3, ((Integer) obj4).intValue() & 126);
                return Unit.INSTANCE;

            case 17:
                BaseViewModel connectionDetailsViewModel = (BaseViewModel) obj2;
                Composer currentComposer8 = (Composer) obj3;

                ConnectionDetailsViewState detailsState = (ConnectionDetailsViewState) SnapshotStateKt.collectAsState(connectionDetailsViewModel.loadingState, null, currentComposer8, 0, 1).getValue();
                BaseHandle.show("ConnectionDetailsScreen", ComposableLambdaKt.composableLambda(currentComposer8, -1901181337, true, new ScreenContentRouter(4, connectionDetailsViewModel, detailsState)), currentComposer8, 54);
                return Unit.INSTANCE;

            case 18:
                ConnectionScreens.show((String) obj, (Bundle) obj2, (Composer) obj3, ((Integer) obj4).intValue() & 126);
                return Unit.INSTANCE;

            case 19:
                BaseViewModel connectionSetupViewModel = (BaseViewModel) obj2;
                Composer currentComposer9 = (Composer) obj3;

                ConnectionSetupViewState setupState = (ConnectionSetupViewState) SnapshotStateKt.collectAsState(connectionSetupViewModel.loadingState, null, currentComposer9, 0, 1).getValue();
                BaseHandle.show("ConnectionSetupScreen", ComposableLambdaKt.composableLambda(currentComposer9, -1092997401, true, new ScreenContentRouter(5, connectionSetupViewModel, setupState)), currentComposer9, 54);
                return Unit.INSTANCE;

            case 20:
                ScreenFactory.show((String) obj, (Bundle) obj2, (Composer) obj3, ((Integer) obj4).intValue() & 126);
                return Unit.INSTANCE;

            case 21:
                BaseViewModel connectionsViewModel = (BaseViewModel) obj2;
                Composer currentComposer10 = (Composer) obj3;

                AiIntegrationViewState connectionsState = (AiIntegrationViewState) SnapshotStateKt.collectAsState(connectionsViewModel.loadingState, null, currentComposer10, 0, 1).getValue();
                BaseHandle.show("ConnectionsScreen", ComposableLambdaKt.composableLambda(currentComposer10, -956009928, true, new ScreenContentRouter(6, connectionsViewModel, connectionsState)), currentComposer10, 54);
                return Unit.INSTANCE;

            case 22:
                UiHelpers.show((String) obj, (Bundle) obj2, (Composer) obj3, ((Integer) obj4).intValue() & 126);
                return Unit.INSTANCE;

            case 23:
                BaseViewModel createAirportTipViewModel = (BaseViewModel) obj2;
                Composer currentComposer11 = (Composer) obj3;

                ValueSetter collectState6 = SnapshotStateKt.collectAsState(createAirportTipViewModel.loadingState, null, currentComposer11, 0, 1);
                BaseHandle.show("CreateAirportTipScreen", ComposableLambdaKt.composableLambda(currentComposer11, 1968886360, true, new ScreenContentRouter(7, collectState6, createAirportTipViewModel)), currentComposer11, 54);
                return Unit.INSTANCE;

            case 24:
                ScreenBindings.show((String) obj, (Bundle) obj2, (Composer) obj3, ((Integer) obj4).intValue() & 126);
                return Unit.INSTANCE;

            case 25:
                BaseViewModel editAutoImportFlightsEmailViewModel = (BaseViewModel) obj2;
                Composer currentComposer12 = (Composer) obj3;

                EditAutoImportFlightsEmailViewState emailState = (EditAutoImportFlightsEmailViewState) SnapshotStateKt.collectAsState(editAutoImportFlightsEmailViewModel.loadingState, null, currentComposer12, 0, 1).getValue();
                BaseHandle.show("EditAutoImportFlightsEmailScreen", ComposableLambdaKt.composableLambda(currentComposer12, -1018417755, true, new ScreenContentRouter(8, editAutoImportFlightsEmailViewModel, emailState)), currentComposer12, 54);
                return Unit.INSTANCE;

            case 26:
                UiHelpers.showScreen((String) obj, (Bundle) obj2, (Composer) obj3, ((Integer) obj4).intValue() & 126);
                return Unit.INSTANCE;

            case 27:
                BaseViewModel editProfileViewModel = (BaseViewModel) obj2;
                Composer currentComposer13 = (Composer) obj3;

                ValueSetter collectState8 = SnapshotStateKt.collectAsState(editProfileViewModel.loadingState, null, currentComposer13, 0, 1);
                BaseHandle.show("EditProfileScreen", ComposableLambdaKt.composableLambda(currentComposer13, -1901104649, true, new ScreenContentRouter(9, collectState8, editProfileViewModel)), currentComposer13, 54);
                return Unit.INSTANCE;

            case 28:
                FlightUiHelper.DetailsScreen((String) obj, (Bundle) obj2, (Composer) obj3, ((Integer) obj4).intValue() & 126);
                return Unit.INSTANCE;

            default:
                // Any kind not matched above, such as 29 or a negative value, lands here. obj2
                // must be an EmailSubscriptionViewModel, not just any BaseViewModel.
                EmailSubscriptionViewModel emailSubscriptionViewModel = (EmailSubscriptionViewModel) obj2;
                Composer currentComposer14 = (Composer) obj3;

                ValueSetter collectState9 = SnapshotStateKt.collectAsState(emailSubscriptionViewModel.loadingState, null, currentComposer14, 0, 1);
                // This router constructor takes the view model first and the number 10 last,
                // unlike the other branches.
                BaseHandle.show("EmailSubscriptionScreen", ComposableLambdaKt.composableLambda(currentComposer14, 1223006217, true, new ScreenContentRouter(emailSubscriptionViewModel, collectState9, 10)), currentComposer14, 54);
                return Unit.INSTANCE;
        }
    }
}
