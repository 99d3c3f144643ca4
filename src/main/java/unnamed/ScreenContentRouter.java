/*
 * Renders one of thirty screen bodies in Jetpack Compose, chosen by the integer kind fixed at
 * construction, from two captured objects that supply each screen's state and its event receiver.
 * Each time the composer calls invoke, the selected branch first asks the composer whether it may
 * skip. If it may not, the branch reads the state, either directly or through a ValueHolder14's
 * getValue, and remembers an event callback bound to the receiver. It then passes both to that
 * screen's content function. Three kinds instead wrap a SwitchedContentLambda in a Scaffold using
 * the current theme background. Nothing checks that the captured objects suit kind, so a mismatch
 * surfaces as a ClassCastException during composition rather than at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable screen content; kind selects the screen, firstArg and secondArg carry its view model and state.
public final class ScreenContentRouter implements Function3 {
    /**
     * Selects the branch of invoke. Values 0 through 28 each have their own case. Any other value,
     * including negatives, falls to the default branch, which calls
     * MyFlightsFilterComposables.Content. Because the field is final, an instance takes the same
     * branch on every recomposition.
     */
    public final int kind;
    /**
     * Held as Object and cast inside invoke to whatever type the current kind expects. In several
     * kinds it is a ValueHolder14 whose getValue is called each time the branch executes, so the
     * content sees the value current at that moment rather than at construction. In other kinds it
     * is the event receiver or a ready-made state object.
     */
    public final Object firstArg;
    /**
     * Counterpart of firstArg: depending on kind, it is the receiver bound into the event callback
     * or the state handed to the content. Kinds 10, 14 and 17 read it before firstArg, which has
     * no effect on the result because the two reads are independent.
     */
    public final Object secondArg;

    /**
     * Stores the three values without any check. The caller must pair each kind with the objects
     * its case casts to; for example, kind 3 needs an EditTripNameViewState first and an
     * EditTripNameViewModel second. Kind 0 needs a ValueHolder14 first and a
     * ChangeAppIconViewModel second.
     */
    public ScreenContentRouter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Called by the composer with three arguments. No branch reads obj. obj2 is the Composer that
     * every call in the branch goes through, and obj3 is a boxed Integer of change flags. Every
     * branch returns Unit.INSTANCE, whether it composed content or skipped. Unboxing obj3 throws a
     * NullPointerException if it is null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Dispatch on kind. Each case repeats the same skeleton: unbox the flags, ask
        // shouldExecute, then either compose or call skipToGroupEnd so the composer keeps the
        // previous output of this group.
        switch (this.kind) {
            case 0:
                ValueHolder14 valueHolder14 = (ValueHolder14) this.firstArg;
                ChangeAppIconViewModel changeAppIconViewModel = (ChangeAppIconViewModel) this.secondArg;
                // The unboxed flags drive only the skip decision below; no branch passes them on
                // to the content call.
                int intValue = ((Integer) obj3).intValue();
                // Masking with 17 keeps bit 0 and bit 4. Only the result 16 (bit 4 set, bit 0
                // clear) passes false and lets shouldExecute allow a skip. For example, flags 16
                // or 18 give 16 and may skip, while flags 17 give 17 and flags 0 give 0, and both
                // of those force execution. Bit 0 is also passed on its own, as intValue & 1, so a
                // forced pass is honoured.
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The state is pulled from the holder only after the skip check passes, so a
                    // skipped pass never calls getValue.
                    ListOwner2 listOwner2 = (ListOwner2) valueHolder14.getValue();
                    // changed compares the view model with the value stored at this slot by the
                    // previous pass and records the new one. The calls to changed, rememberedValue
                    // and updateRememberedValue must keep this order on every pass, because the
                    // composer matches them to stored slots by position.
                    boolean changed = ((Composer) ((Composer) obj2)).changed(changeAppIconViewModel);
                    Object rememberedValue = ((Composer) ((Composer) obj2)).rememberedValue();
                    // The callback is rebuilt only when the view model instance differs, or when
                    // the slot still holds the androidx.compose.runtime.Composer.Companion.getEmpty() marker on the first pass. Otherwise
                    // the same callback object is reused. A stable callback identity lets the
                    // child content skip recomposition.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Builds the callback as a reference to the view model's onViewEvent. The
                        // leading 1 matches the one-argument Function1 it is later cast to. The
                        // two strings give the method name and its JVM descriptor: one event
                        // parameter and a void return. The trailing integer, 2 here, differs in
                        // every case and is handed to SwitchFunction3 unchanged.
                        rememberedValue = new SwitchFunction3(1, changeAppIconViewModel, ChangeAppIconViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/settings_tab/sub_features/app_icon/data/ChangeAppIconViewOutEvent;)V", 0, 2);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue);
                    }
                    // The remembered object is cast to FunctionDescriptor and then to Function1,
                    // so the callback class must implement both. The flags 384 equal 3 shifted
                    // left by 7. Under Compose's layout of one force bit followed by three bits
                    // per argument, this fills the group of the third argument, b.c, and leaves
                    // the state and callback groups at zero.
                    AppIconComposables.ChangeAppIconContent(listOwner2, (Function1) ((FunctionDescriptor) rememberedValue), androidx.compose.foundation.layout.b.c, (Composer) obj2, 384);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                // Returning Unit.INSTANCE satisfies the Function3 contract; the composer ignores
                // the value.
                return Unit.INSTANCE;
            case 1:
                // Here the state and the receiver are both captured directly, so nothing is read
                // through a holder. Because the fields are final, showing a new view state
                // requires a new ScreenContentRouter instance.
                ChangeAppLanguageViewModel changeAppLanguageViewModel = (ChangeAppLanguageViewModel) this.firstArg;
                ChangeAppLanguageViewState changeAppLanguageViewState = (ChangeAppLanguageViewState) this.secondArg;
                int intValue2 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Only the view model is compared. A different view state alone keeps the old
                    // callback, which is correct because the callback closes over the view model
                    // only.
                    boolean changed2 = ((Composer) ((Composer) obj2)).changed(changeAppLanguageViewModel);
                    Object rememberedValue2 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Same reference shape as kind 0, with trailing value 3 and this feature's
                        // event type in the descriptor.
                        rememberedValue2 = new SwitchFunction3(1, changeAppLanguageViewModel, ChangeAppLanguageViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/change_language/data/ChangeAppLanguageViewOutEvent;)V", 0, 3);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue2);
                    }
                    // The flags 384 again mark only the third argument's group, which holds b.c.
                    ChangeLanguageComposables.ChangeAppLanguageContent(changeAppLanguageViewState, (Function1) ((FunctionDescriptor) rememberedValue2), androidx.compose.foundation.layout.b.c, (Composer) obj2, 384);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Holder first, receiver second, as in kind 0. The receiver here is a
                // FlowCollector5 rather than a class named as a view model.
                ValueHolder14 valueHolder142 = (ValueHolder14) this.firstArg;
                FlowCollector5 flowCollector5 = (FlowCollector5) this.secondArg;
                int intValue3 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // TkkExtension is cast from the holder's current value only on executed
                    // passes.
                    TkkExtension tkkExtension = (TkkExtension) valueHolder142.getValue();
                    // The callback is rebuilt whenever a different FlowCollector5 instance
                    // arrives, since this is the compared key.
                    boolean changed3 = ((Composer) ((Composer) obj2)).changed(flowCollector5);
                    Object rememberedValue3 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed3 || rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 4. The owner class passed is FlowCollector5.class,
                        // matching the receiver's cast type.
                        rememberedValue3 = new SwitchFunction3(1, flowCollector5, FlowCollector5.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/referral/sub_features/claim_referral_rewards/data/ClaimReferralRewardsViewOutEvent;)V", 0, 4);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue3);
                    }
                    // Same argument layout as kind 0, so the flags 384 cover b.c.
                    ClaimReferralComposables.ClaimReferralRewardsContent(tkkExtension, (Function1) ((FunctionDescriptor) rememberedValue3), androidx.compose.foundation.layout.b.c, (Composer) obj2, 384);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // The order is reversed from kind 0: the state object comes first and the receiver
                // second, and the state is used as stored with no holder.
                EditTripNameViewState editTripNameViewState = (EditTripNameViewState) this.firstArg;
                EditTripNameViewModel editTripNameViewModel = (EditTripNameViewModel) this.secondArg;
                int intValue4 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // The view model is the only remembered key. If the same view model is paired
                    // with another state, the callback is reused.
                    boolean changed4 = ((Composer) ((Composer) obj2)).changed(editTripNameViewModel);
                    Object rememberedValue4 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed4 || rememberedValue4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 6; the descriptor names this dialog's event type.
                        rememberedValue4 = new SwitchFunction3(1, editTripNameViewModel, EditTripNameViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/common_edit_name/data/EditTripNameViewOutEvent;)V", 0, 6);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue4);
                    }
                    // null takes the place where other branches pass b.c, and the flags are 0,
                    // leaving every argument group unset.
                    SharedComposables.EditTripNameDialog(editTripNameViewState, (Function1) ((FunctionDescriptor) rememberedValue4), null, (Composer) obj2, 0);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // A RevokeAccessViewModel is the receiver, and its onViewEvent is bound with the
                // descriptor shown below.
                RevokeAccessViewModel revokeAccessViewModel = (RevokeAccessViewModel) this.firstArg;
                ConnectionDetailsViewState connectionDetailsViewState = (ConnectionDetailsViewState) this.secondArg;
                int intValue5 = ((Integer) obj3).intValue();
                // Same skip rule as every branch: only masked flags of exactly 16 permit skipping.
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    boolean changed5 = ((Composer) ((Composer) obj2)).changed(revokeAccessViewModel);
                    Object rememberedValue5 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed5 || rememberedValue5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 8; the owner class is RevokeAccessViewModel.class,
                        // matching the cast above.
                        rememberedValue5 = new SwitchFunction3(1, revokeAccessViewModel, RevokeAccessViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/connections/sub_features/details/data/ConnectionDetailsViewOutEvent;)V", 0, 8);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue5);
                    }
                    // Flags 384 mark the third argument, b.c.
                    ConnectionDetailsComposables.Content(connectionDetailsViewState, (Function1) ((FunctionDescriptor) rememberedValue5), androidx.compose.foundation.layout.b.c, (Composer) obj2, 384);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                // The receiver is first and the ready state is second, both captured directly.
                ExternalLinkViewModel externalLinkViewModel = (ExternalLinkViewModel) this.firstArg;
                ConnectionSetupViewState connectionSetupViewState = (ConnectionSetupViewState) this.secondArg;
                int intValue6 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // A different ExternalLinkViewModel instance forces a new callback on the next
                    // executed pass.
                    boolean changed6 = ((Composer) ((Composer) obj2)).changed(externalLinkViewModel);
                    Object rememberedValue6 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed6 || rememberedValue6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 9.
                        rememberedValue6 = new SwitchFunction3(1, externalLinkViewModel, ExternalLinkViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/connections/sub_features/setup/data/ConnectionSetupViewOutEvent;)V", 0, 9);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue6);
                    }
                    // Same three-argument layout as kind 0, so the flags 384.
                    ConnectionSetupComposables.Content(connectionSetupViewState, (Function1) ((FunctionDescriptor) rememberedValue6), androidx.compose.foundation.layout.b.c, (Composer) obj2, 384);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                // The receiver is an AiIntegrationPresenter, compared and bound exactly like the
                // view models in the other branches.
                AiIntegrationPresenter aiIntegrationPresenter = (AiIntegrationPresenter) this.firstArg;
                ConnectionsViewState connectionsViewState = (ConnectionsViewState) this.secondArg;
                int intValue7 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    boolean changed7 = ((Composer) ((Composer) obj2)).changed(aiIntegrationPresenter);
                    Object rememberedValue7 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed7 || rememberedValue7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 10.
                        rememberedValue7 = new SwitchFunction3(1, aiIntegrationPresenter, AiIntegrationPresenter.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/connections/data/ConnectionsViewOutEvent;)V", 0, 10);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue7);
                    }
                    // Flags 384 mark b.c as the third argument.
                    ConnectionsComposables.ConnectionsContent(connectionsViewState, (Function1) ((FunctionDescriptor) rememberedValue7), androidx.compose.foundation.layout.b.c, (Composer) obj2, 384);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                // The holder is first, and the handler that receives events is second.
                ValueHolder14 valueHolder143 = (ValueHolder14) this.firstArg;
                // Cast to FileSelectRequestHandler, then held as BaseViewModel, which exposes the
                // scope used below. The callback still names FileSelectRequestHandler.class as its
                // owner.
                BaseViewModel baseViewModel = (FileSelectRequestHandler) this.secondArg;
                int intValue8 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    CreateAirportTipViewState createAirportTipViewState = (CreateAirportTipViewState) valueHolder143.getValue();
                    // resolveContext runs on the scope's coroutine context on every executed pass.
                    // Its result is not remembered, so it is recomputed on each recomposition.
                    ImageHolder2 resolveContext = CoroutineUtils2.resolveContext(baseViewModel.scope.coroutineContext);
                    boolean changed8 = ((Composer) ((Composer) obj2)).changed(baseViewModel);
                    Object rememberedValue8 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed8 || rememberedValue8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 11.
                        rememberedValue8 = new SwitchFunction3(1, baseViewModel, FileSelectRequestHandler.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/airport_tips/sub_features/create/data/CreateAirportTipViewOutEvent;)V", 0, 11);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue8);
                    }
                    // Three values precede b.c here (state, resolved context, callback), so b.c is
                    // the fourth argument. The flags 3072 are 3 shifted left by 10, that
                    // argument's group.
                    ScreenUtils.CreateAirportTipContent(createAirportTipViewState, resolveContext, (Function1) ((FunctionDescriptor) rememberedValue8), androidx.compose.foundation.layout.b.c, (Composer) obj2, 3072);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                // Neither captured object is used for a callback in this branch; both go into the
                // wrapped lambda.
                FlowCollector9 flowCollector9 = (FlowCollector9) this.firstArg;
                ContentState contentState = (ContentState) this.secondArg;
                int intValue9 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    // Wraps a SwitchedContentLambda built with 5 and both captured objects in a
                    // composableLambda, and passes it to Scaffold with the current scope's
                    // background colour. The key -650614125 identifies this lambda's group and
                    // must stay fixed across recompositions. The flags 3072 mark the lambda's
                    // group as the fourth argument. The 5, binary 101, has the first and third
                    // position bits set, matching the two null arguments.
                    TextLayoutFunctions.Scaffold(null, ScopeKt.currentScope((Composer) obj2).colors().background(), null, ComposableLambdaKt.composableLambda((Composer) obj2, -650614125, true, new SwitchedContentLambda(5, flowCollector9, contentState)), (Composer) obj2, 3072, 5);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                // Holder first and view model second; the state is read after the skip check.
                ValueHolder14 valueHolder144 = (ValueHolder14) this.firstArg;
                EditProfileViewModel editProfileViewModel = (EditProfileViewModel) this.secondArg;
                int intValue10 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // EditProfileViewState is taken from the holder before the callback is
                    // resolved. The order does not matter here because the two are independent.
                    EditProfileViewState editProfileViewState = (EditProfileViewState) valueHolder144.getValue();
                    boolean changed9 = ((Composer) ((Composer) obj2)).changed(editProfileViewModel);
                    Object rememberedValue9 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed9 || rememberedValue9 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 13.
                        rememberedValue9 = new SwitchFunction3(1, editProfileViewModel, EditProfileViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/edit_profile/data/EditProfileViewOutEvent;)V", 0, 13);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue9);
                    }
                    // Flags 384 cover b.c in the third position.
                    ScreenUtils.EditProfileContent(editProfileViewState, (Function1) ((FunctionDescriptor) rememberedValue9), androidx.compose.foundation.layout.b.c, (Composer) obj2, 384);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                // The receiver is read from secondArg and the holder from firstArg, the reverse of
                // the usual read order, with the same result.
                EmailSubscriptionViewModel emailSubscriptionViewModel = (EmailSubscriptionViewModel) this.secondArg;
                ValueHolder14 valueHolder145 = (ValueHolder14) this.firstArg;
                int intValue11 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    boolean changed10 = ((Composer) ((Composer) obj2)).changed(emailSubscriptionViewModel);
                    Object rememberedValue10 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed10 || rememberedValue10 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 14.
                        rememberedValue10 = new SwitchFunction3(1, emailSubscriptionViewModel, EmailSubscriptionViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/email_subscription/data/EmailSubscriptionViewOutEvent;)V", 0, 14);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue10);
                    }
                    // The holder's value is cast to NewsletterState inside the argument list,
                    // after the callback is resolved, so a wrong type fails at this call. null and
                    // flags 0 replace b.c and its group, as in kind 3.
                    EmailSubscriptionComposables.NewsletterContent((NewsletterState) valueHolder145.getValue(), (Function1) ((FunctionDescriptor) rememberedValue10), null, (Composer) obj2, 0);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                // Holder first, view model second, as in kind 0.
                ValueHolder14 valueHolder146 = (ValueHolder14) this.firstArg;
                FilterFlightArlineViewModel filterFlightArlineViewModel = (FilterFlightArlineViewModel) this.secondArg;
                int intValue12 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    // ListOwner5 is read from the holder on each executed pass.
                    ListOwner5 listOwner5 = (ListOwner5) valueHolder146.getValue();
                    boolean changed11 = ((Composer) ((Composer) obj2)).changed(filterFlightArlineViewModel);
                    Object rememberedValue11 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed11 || rememberedValue11 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 15.
                        rememberedValue11 = new SwitchFunction3(1, filterFlightArlineViewModel, FilterFlightArlineViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/flights_tab/sub_features/filter_flight_arline/data/FilterFlightArlineViewOutEvent;)V", 0, 15);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue11);
                    }
                    // Flags 384 mark b.c, the third argument.
                    FilterAirlineComposables.FilterFlightArlineContent(listOwner5, (Function1) ((FunctionDescriptor) rememberedValue11), androidx.compose.foundation.layout.b.c, (Composer) obj2, 384);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                // A ScopedEventHandler is the receiver, and the state is stored directly.
                ScopedEventHandler scopedEventHandler = (ScopedEventHandler) this.firstArg;
                FlightBoardingRulesViewState flightBoardingRulesViewState = (FlightBoardingRulesViewState) this.secondArg;
                int intValue13 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    boolean changed12 = ((Composer) ((Composer) obj2)).changed(scopedEventHandler);
                    Object rememberedValue12 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed12 || rememberedValue12 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 16.
                        rememberedValue12 = new SwitchFunction3(1, scopedEventHandler, ScopedEventHandler.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/flight_details/sub_features/boarding_rules/data/FlightBoardingRulesViewOutEvent;)V", 0, 16);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue12);
                    }
                    // Same layout and flags 384 as the other three-argument screens.
                    FlightDetailsUtils.FlightBoardingRulesContent(flightBoardingRulesViewState, (Function1) ((FunctionDescriptor) rememberedValue12), androidx.compose.foundation.layout.b.c, (Composer) obj2, 384);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                // Cast to FlowHolder and held as BaseViewModel, so eventHandler can be read below.
                BaseViewModel flowHolder = (FlowHolder) this.firstArg;
                FlightBookingPreviewViewState flightBookingPreviewViewState = (FlightBookingPreviewViewState) this.secondArg;
                int intValue14 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    // Only the FlowHolder instance decides whether the callback is rebuilt.
                    boolean changed13 = ((Composer) ((Composer) obj2)).changed(flowHolder);
                    Object rememberedValue13 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed13 || rememberedValue13 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 17.
                        rememberedValue13 = new SwitchFunction3(1, flowHolder, FlowHolder.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/flight_details/sub_features/flight_booking_preview/data/FlightBookingPreviewViewOutEvent;)V", 0, 17);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue13);
                    }
                    FunctionDescriptor functionDescriptor = (FunctionDescriptor) rememberedValue13;
                    // Besides the remembered callback, this screen also gets eventHandler.handler.
                    // It is read fresh on every executed pass and is not remembered.
                    FlowEventHandler flowEventHandler = flowHolder.eventHandler;
                    // b.c sits fourth, after the state, the callback and the handler, hence the
                    // flags 3072, which is 3 shifted left by 10.
                    BookingPreviewComposables.FlightBookingPreviewContent(flightBookingPreviewViewState, (Function1) functionDescriptor, flowEventHandler.handler, androidx.compose.foundation.layout.b.c, (Composer) obj2, 3072);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                // The view model comes from secondArg and the holder from firstArg.
                BaseViewModel flightDetailsViewModel = (FlightDetailsViewModel) this.secondArg;
                ValueHolder14 valueHolder147 = (ValueHolder14) this.firstArg;
                int intValue15 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    boolean changed14 = ((Composer) ((Composer) obj2)).changed(flightDetailsViewModel);
                    Object rememberedValue14 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed14 || rememberedValue14 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 19.
                        rememberedValue14 = new SwitchFunction3(1, flightDetailsViewModel, FlightDetailsViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/flight_details/data/FlightDetailsViewOutEvent;)V", 0, 19);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue14);
                    }
                    FunctionDescriptor functionDescriptor2 = (FunctionDescriptor) rememberedValue14;
                    // The state is read only after the callback is resolved, still within the same
                    // executed pass.
                    FlightDetailsViewState flightDetailsViewState = (FlightDetailsViewState) valueHolder147.getValue();
                    FlowEventHandler flowEventHandler2 = flightDetailsViewModel.eventHandler;
                    // Four values precede b.c: state, callback, handler and the resolved coroutine
                    // context, making b.c the fifth argument. The flags 24576 are 3 shifted left
                    // by 13, that argument's group. The context is recomputed each pass, as in
                    // kind 7.
                    ConnectionsComposables.FlightDetailsContent(flightDetailsViewState, (Function1) functionDescriptor2, flowEventHandler2.handler, CoroutineUtils2.resolveContext(flightDetailsViewModel.scope.coroutineContext), androidx.compose.foundation.layout.b.c, (Composer) obj2, 24576);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                // A SessionStateController is the receiver, and the state is captured directly.
                SessionStateController sessionStateController = (SessionStateController) this.firstArg;
                FlightStatsRecapViewState flightStatsRecapViewState = (FlightStatsRecapViewState) this.secondArg;
                int intValue16 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    boolean changed15 = ((Composer) ((Composer) obj2)).changed(sessionStateController);
                    Object rememberedValue15 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed15 || rememberedValue15 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 20.
                        rememberedValue15 = new SwitchFunction3(1, sessionStateController, SessionStateController.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/f_flight_stats_recap/data/FlightStatsRecapViewOutEvent;)V", 0, 20);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue15);
                    }
                    // Flags 384 mark b.c in the third position.
                    FlightStatsRecapUtils.FlightStatsRecapContent(flightStatsRecapViewState, (Function1) ((FunctionDescriptor) rememberedValue15), androidx.compose.foundation.layout.b.c, (Composer) obj2, 384);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                // Held as BaseViewModel to reach both scope and eventHandler.
                BaseViewModel flightTripDetailsMapViewModel = (FlightTripDetailsMapViewModel) this.firstArg;
                SwipeItem swipeItem = (SwipeItem) this.secondArg;
                int intValue17 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    boolean changed16 = ((Composer) ((Composer) obj2)).changed(flightTripDetailsMapViewModel);
                    Object rememberedValue16 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed16 || rememberedValue16 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 21.
                        rememberedValue16 = new SwitchFunction3(1, flightTripDetailsMapViewModel, FlightTripDetailsMapViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/flight_trip/details/data/FlightTripDetailsViewOutEvent;)V", 0, 21);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue16);
                    }
                    FunctionDescriptor functionDescriptor3 = (FunctionDescriptor) rememberedValue16;
                    // The context and handler are read on every executed pass without remembering.
                    ImageHolder2 resolveContext2 = CoroutineUtils2.resolveContext(flightTripDetailsMapViewModel.scope.coroutineContext);
                    FlowEventHandler flowEventHandler3 = flightTripDetailsMapViewModel.eventHandler;
                    // Here the resolved context comes before the handler, the opposite of kind 14.
                    // b.c is again fifth, so the flags are 24576, which is 3 shifted left by 13.
                    MapViewKt.Content(swipeItem, (Function1) functionDescriptor3, resolveContext2, flowEventHandler3.handler, androidx.compose.foundation.layout.b.c, (Composer) obj2, 24576);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                // The receiver comes from secondArg and the holder from firstArg.
                AirportSelectionViewModel airportSelectionViewModel = (AirportSelectionViewModel) this.secondArg;
                ValueHolder14 valueHolder148 = (ValueHolder14) this.firstArg;
                int intValue18 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    boolean changed17 = ((Composer) ((Composer) obj2)).changed(airportSelectionViewModel);
                    Object rememberedValue17 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed17 || rememberedValue17 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Unlike the other branches, the bound method is onNewEvent. Its name
                        // string and descriptor must agree with each other. Trailing value 22.
                        rememberedValue17 = new SwitchFunction3(1, airportSelectionViewModel, AirportSelectionViewModel.class, "onNewEvent", "onNewEvent(Lru/obletro/byair/features/flights_tab/data/FlightsTabViewOutEvent;)V", 0, 22);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue17);
                    }
                    FunctionDescriptor functionDescriptor4 = (FunctionDescriptor) rememberedValue17;
                    // The holder's value is cast to SearchScreenState in the argument list. The
                    // flags 384 cover b.c.
                    FlightsTabUtils.FlightsTabContent((SearchScreenState) valueHolder148.getValue(), (Function1) functionDescriptor4, androidx.compose.foundation.layout.b.c, (Composer) obj2, 384);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                // Holder first; the receiver is a FlowCollector4.
                ValueHolder14 valueHolder149 = (ValueHolder14) this.firstArg;
                FlowCollector4 flowCollector4 = (FlowCollector4) this.secondArg;
                int intValue19 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    // FriendDetailsViewState is read from the holder only on executed passes.
                    FriendDetailsViewState friendDetailsViewState = (FriendDetailsViewState) valueHolder149.getValue();
                    boolean changed18 = ((Composer) ((Composer) obj2)).changed(flowCollector4);
                    Object rememberedValue18 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed18 || rememberedValue18 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 23.
                        rememberedValue18 = new SwitchFunction3(1, flowCollector4, FlowCollector4.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/manage_friends/sub_features/friend_details/data/FriendDetailsViewOutEvent;)V", 0, 23);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue18);
                    }
                    // null and flags 0 are used in place of b.c and its group.
                    FlightsTabUtils.FriendDetailsContent(friendDetailsViewState, (Function1) ((FunctionDescriptor) rememberedValue18), null, (Composer) obj2, 0);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                // Holder first, FriendsInviteHandler second.
                ValueHolder14 valueHolder1410 = (ValueHolder14) this.firstArg;
                FriendsInviteHandler friendsInviteHandler = (FriendsInviteHandler) this.secondArg;
                int intValue20 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    // Callback3 is the holder's current value, passed to the content as its state.
                    Callback3 callback3 = (Callback3) valueHolder1410.getValue();
                    boolean changed19 = ((Composer) ((Composer) obj2)).changed(friendsInviteHandler);
                    Object rememberedValue19 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed19 || rememberedValue19 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 24.
                        rememberedValue19 = new SwitchFunction3(1, friendsInviteHandler, FriendsInviteHandler.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/friends_invite/sub_features/connect/data/FriendsConnectViewOutEvent;)V", 0, 24);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue19);
                    }
                    // null modifier position and flags 0, as in kinds 3, 10 and 18.
                    FriendsConnectComposables.Content(callback3, (Function1) ((FunctionDescriptor) rememberedValue19), null, (Composer) obj2, 0);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                // A ConfirmDialogViewModel receives events, and BooleanCheck is the state passed
                // to the content.
                ConfirmDialogViewModel confirmDialogViewModel = (ConfirmDialogViewModel) this.firstArg;
                BooleanCheck booleanCheck = (BooleanCheck) this.secondArg;
                int intValue21 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    boolean changed20 = ((Composer) ((Composer) obj2)).changed(confirmDialogViewModel);
                    Object rememberedValue20 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed20 || rememberedValue20 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 25.
                        rememberedValue20 = new SwitchFunction3(1, confirmDialogViewModel, ConfirmDialogViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/friends_flights/data/FriendsFlightsViewOutEvent;)V", 0, 25);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue20);
                    }
                    // Flags 384 mark b.c in the third position.
                    FriendsFlightsComposables.Content(booleanCheck, (Function1) ((FunctionDescriptor) rememberedValue20), androidx.compose.foundation.layout.b.c, (Composer) obj2, 384);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                // Holder first; the receiver is a FlightTimelineStore.
                ValueHolder14 valueHolder1411 = (ValueHolder14) this.firstArg;
                FlightTimelineStore flightTimelineStore = (FlightTimelineStore) this.secondArg;
                int intValue22 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    // FriendsInviteViewState is taken from the holder on each executed pass.
                    FriendsInviteViewState friendsInviteViewState = (FriendsInviteViewState) valueHolder1411.getValue();
                    boolean changed21 = ((Composer) ((Composer) obj2)).changed(flightTimelineStore);
                    Object rememberedValue21 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed21 || rememberedValue21 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 26.
                        rememberedValue21 = new SwitchFunction3(1, flightTimelineStore, FlightTimelineStore.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/friends_invite/data/FriendsInviteViewOutEvent;)V", 0, 26);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue21);
                    }
                    // null and flags 0 again leave every argument group unset.
                    FriendsInviteComposables.DialogButton(friendsInviteViewState, (Function1) ((FunctionDescriptor) rememberedValue21), null, (Composer) obj2, 0);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                // A TimelineSheetViewModel is the receiver, and SharedMarker is the state.
                TimelineSheetViewModel timelineSheetViewModel = (TimelineSheetViewModel) this.firstArg;
                SharedMarker sharedMarker = (SharedMarker) this.secondArg;
                int intValue23 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    boolean changed22 = ((Composer) ((Composer) obj2)).changed(timelineSheetViewModel);
                    Object rememberedValue22 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed22 || rememberedValue22 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 27.
                        rememberedValue22 = new SwitchFunction3(1, timelineSheetViewModel, TimelineSheetViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/flight_details/sub_features/full_flight_timeline/data/FullFlightTimelineViewOutEvent;)V", 0, 27);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue22);
                    }
                    // Flags 384 mark b.c, the third argument.
                    ScreenUtils.FullFlightTimelineContent(sharedMarker, (Function1) ((FunctionDescriptor) rememberedValue22), androidx.compose.foundation.layout.b.c, (Composer) obj2, 384);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                // An ImportStoreFactory is compared and bound as the receiver.
                ImportStoreFactory importStoreFactory = (ImportStoreFactory) this.firstArg;
                ImportCalendarViewState importCalendarViewState = (ImportCalendarViewState) this.secondArg;
                int intValue24 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    boolean changed23 = ((Composer) ((Composer) obj2)).changed(importStoreFactory);
                    Object rememberedValue23 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed23 || rememberedValue23 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Trailing value 28.
                        rememberedValue23 = new SwitchFunction3(1, importStoreFactory, ImportStoreFactory.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/sync_calendar/sub_features/import_calendar/data/ImportCalendarViewOutEvent;)V", 0, 28);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue23);
                    }
                    // Same three-argument layout and flags 384.
                    SyncSettingsComposablesKt.ImportCalendarContent(importCalendarViewState, (Function1) ((FunctionDescriptor) rememberedValue23), androidx.compose.foundation.layout.b.c, (Composer) obj2, 384);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                // Like kind 8, this branch only forwards both objects into a wrapped lambda.
                ImportFlightsViewModel importFlightsViewModel = (ImportFlightsViewModel) this.firstArg;
                ImportFlightsFromAppViewState importFlightsFromAppViewState = (ImportFlightsFromAppViewState) this.secondArg;
                int intValue25 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    // A SwitchedContentLambda built with 6 is wrapped under key -1086545079, which
                    // must stay fixed so the lambda group matches across passes. The flags 3072
                    // and default bits 5 are as explained for kind 8.
                    TextLayoutFunctions.Scaffold(null, ScopeKt.currentScope((Composer) obj2).colors().background(), null, ComposableLambdaKt.composableLambda((Composer) obj2, -1086545079, true, new SwitchedContentLambda(6, importFlightsViewModel, importFlightsFromAppViewState)), (Composer) obj2, 3072, 5);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                // The state is first and the handler second, both captured directly.
                ImportFlightsMainViewState importFlightsMainViewState = (ImportFlightsMainViewState) this.firstArg;
                SearchActionHandler searchActionHandler = (SearchActionHandler) this.secondArg;
                int intValue26 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    // Only the SearchActionHandler decides whether the callback is rebuilt.
                    boolean changed24 = ((Composer) ((Composer) obj2)).changed(searchActionHandler);
                    Object rememberedValue24 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed24 || rememberedValue24 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // From here on the callback is a ReducerAdapter instead of a
                        // SwitchFunction3, with the same argument shape. Its trailing values are
                        // 0, 2, 3 and 4 across the remaining branches.
                        rememberedValue24 = new ReducerAdapter(1, searchActionHandler, SearchActionHandler.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/import_flights/data/ImportFlightsMainViewOutEvent;)V", 0, 0);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue24);
                    }
                    // Flags 384 mark b.c, the third argument.
                    ImportFlightUtils.ImportFlightsMainContent(importFlightsMainViewState, (Function1) ((FunctionDescriptor) rememberedValue24), androidx.compose.foundation.layout.b.c, (Composer) obj2, 384);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                // The third Scaffold branch, structured like kinds 8 and 24.
                FlightImportStoreFactory flightImportStoreFactory = (FlightImportStoreFactory) this.firstArg;
                KeyedItem keyedItem = (KeyedItem) this.secondArg;
                int intValue27 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    // A SwitchedContentLambda built with 7 and both captured objects, under the
                    // fixed key -2075209331, with the same flags 3072 and 5.
                    TextLayoutFunctions.Scaffold(null, ScopeKt.currentScope((Composer) obj2).colors().background(), null, ComposableLambdaKt.composableLambda((Composer) obj2, -2075209331, true, new SwitchedContentLambda(7, flightImportStoreFactory, keyedItem)), (Composer) obj2, 3072, 5);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                // Holder first; the receiver is a FlowCollector2.
                ValueHolder14 valueHolder1412 = (ValueHolder14) this.firstArg;
                FlowCollector2 flowCollector2 = (FlowCollector2) this.secondArg;
                int intValue28 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    // ManageFriendsViewState is read from the holder on each executed pass.
                    ManageFriendsViewState manageFriendsViewState = (ManageFriendsViewState) valueHolder1412.getValue();
                    boolean changed25 = ((Composer) ((Composer) obj2)).changed(flowCollector2);
                    Object rememberedValue25 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed25 || rememberedValue25 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // ReducerAdapter with trailing value 2.
                        rememberedValue25 = new ReducerAdapter(1, flowCollector2, FlowCollector2.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/manage_friends/data/ManageFriendsViewOutEvent;)V", 0, 2);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue25);
                    }
                    // Flags 384 cover b.c.
                    ManageFriendsUtils.Content(manageFriendsViewState, (Function1) ((FunctionDescriptor) rememberedValue25), androidx.compose.foundation.layout.b.c, (Composer) obj2, 384);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                // Cast to FeatureC and held as BaseViewModel so eventHandler can be read.
                BaseViewModel featureC = (FeatureC) this.firstArg;
                MediaViewerViewState mediaViewerViewState = (MediaViewerViewState) this.secondArg;
                int intValue29 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    boolean changed26 = ((Composer) ((Composer) obj2)).changed(featureC);
                    Object rememberedValue26 = ((Composer) ((Composer) obj2)).rememberedValue();
                    if (changed26 || rememberedValue26 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // ReducerAdapter with trailing value 3.
                        rememberedValue26 = new ReducerAdapter(1, featureC, FeatureC.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/media_viewer/data/MediaViewerViewOutEvent;)V", 0, 3);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue26);
                    }
                    FunctionDescriptor functionDescriptor5 = (FunctionDescriptor) rememberedValue26;
                    // This call gets no b.c argument. It receives the state, the callback and
                    // eventHandler.handler, read fresh each pass, with flags 3072 (3 shifted left
                    // by 10).
                    MediaViewerComposables.MediaViewerContent(mediaViewerViewState, (Function1) functionDescriptor5, featureC.eventHandler.handler, (Composer) obj2, 3072);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for kind 29 and for any value outside 0 to 28.
                ValueHolder14 valueHolder1413 = (ValueHolder14) this.firstArg;
                FlightsFeatureB flightsFeatureB = (FlightsFeatureB) this.secondArg;
                int intValue30 = ((Integer) obj3).intValue();
                if (((Composer) ((Composer) obj2)).shouldExecute((intValue30 & 17) != 16, intValue30 & 1)) {
                    // The modifier is built with b.e from Modifier.Companion and 1.0f on every
                    // executed pass; it is not remembered.
                    Modifier e = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
                    MyFlightsFilterViewState myFlightsFilterViewState = (MyFlightsFilterViewState) valueHolder1413.getValue();
                    boolean changed27 = ((Composer) ((Composer) obj2)).changed(flightsFeatureB);
                    Object rememberedValue27 = ((Composer) ((Composer) obj2)).rememberedValue();
                    // ReducerAdapter with trailing value 4, bound to the FlightsFeatureB receiver.
                    if (changed27 || rememberedValue27 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue27 = new ReducerAdapter(1, flightsFeatureB, FlightsFeatureB.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/my_flights_tab/sub_features/my_flights_filter/data/MyFlightsFilterViewOutEvent;)V", 0, 4);
                        ((Composer) ((Composer) obj2)).updateRememberedValue(rememberedValue27);
                    }
                    // The modifier comes first in this call, so the flags 6, which is 3 shifted
                    // left by 1, mark the first argument's group just above the force bit.
                    MyFlightsFilterComposables.Content(e, myFlightsFilterViewState, (Function1) ((FunctionDescriptor) rememberedValue27), (Composer) obj2, 6);
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    // Stores contentSpec as secondArg and contentHost as firstArg.
    public ScreenContentRouter(ContentSpec contentSpec, ContentHost contentHost, int i) {
        // The ContentSpec and ContentHost are stored only as Object. Whether they suit kind is
        // settled by the casts in invoke, not here.
        this.kind = i;
        this.secondArg = contentSpec;
        this.firstArg = contentHost;
    }
}
