/*
 * Adapts three stored objects to the two-argument Function2 shape that takes a Composer and a
 * boxed Int, forwarding each invoke to one composable function chosen by selector. Each branch
 * casts target, callback and context to the parameter types that function expects, adds the
 * Composer and a fixed flag constant run through RecomposeScopeImplKt.updateChangedFlags, and
 * returns Unit. The selector and the three objects are fixed at construction, so the creator must
 * pair the selector with objects of matching runtime types; a mismatch surfaces only as a
 * ClassCastException when invoke runs.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.obletro.uikit.TextSource;

public final class DispatchLambda implements Function2 {
    /**
     * Chooses the branch of invoke; values 0 to 28 each have their own case and every other value,
     * 29 included, takes the default tripItem call.
     */
    public final int selector;
    /**
     * Always passed as the first argument of the chosen call, cast to that branch's state type.
     */
    public final Object target;
    /**
     * Usually cast to Modifier and passed third; case 24 casts it to the Function2 content, and
     * the default branch passes it second as TripItemOptions.
     */
    public final Object context;
    /**
     * Usually the Function1 or Function0 handler passed second; case 11 treats it as a
     * TextStyleOverride, case 24 as the second ComposeKey, and the default branch passes it third.
     */
    public final Object callback;

    // Selector 29 is handled by the default branch of invoke.
    public DispatchLambda(TripItemData target, TripItemOptions context, Function1 callback, int unused) {
        // The trailing int is ignored; context receives the TripItemOptions that the default
        // branch reads from that slot.
        this.selector = 29;
        this.target = target;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Called with the Composer and a boxed changed value in Function2 order; the drawing happens
     * as a side effect of the composable call, and the returned value is Unit.INSTANCE in every
     * branch.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // All fields are final, so a given instance takes the same branch on every invoke.
        switch (this.selector){
            case 0:{
                // Cases 0 to 13 never read changedObject; they pass a fixed constant through
                // updateChangedFlags, so the caller's changed bits do not reach the callee.
                PanelViews.panel(
                   (PanelState) this.target,
                   (Function1) this.callback,
                   (Modifier) this.context,
                   (Composer) composerObject,
                      RecomposeScopeImplKt.updateChangedFlags(0b1_1000_0001))
                ;
                return Unit.INSTANCE;
            }
            case 1:{
                TypefaceTarget.newsletter(
                   (NewsletterState) this.target,
                   (Function1) this.callback,
                   (Modifier) this.context,
                   (Composer) composerObject,
                      RecomposeScopeImplKt.updateChangedFlags(0b1))
                ;
                return Unit.INSTANCE;
            }
            case 2:{
                // Cases 2 to 4 all go to AirlineListViews and differ in the state cast, so
                // swapping their selectors fails on that cast instead of drawing the wrong item.
                AirlineListViews.listOwner(
                   (ListOwner5) this.target,
                   (Function1) this.callback,
                   (Modifier) this.context,
                   (Composer) composerObject,
                      RecomposeScopeImplKt.updateChangedFlags(0b1_1000_0001))
                ;
                return Unit.INSTANCE;
            }
            case 3:{
                AirlineListViews.airlineItem(
                   (AirlineItem2) this.target,
                   (Function1) this.callback,
                   (Modifier) this.context,
                   (Composer) composerObject,
                      RecomposeScopeImplKt.updateChangedFlags(0b1_1000_0001))
                ;
                return Unit.INSTANCE;
            }
            case 4:{
                AirlineListViews.listSection(
                   (ListSectionState) this.target,
                   (Function1) this.callback,
                   (Modifier) this.context,
                   (Composer) composerObject,
                      RecomposeScopeImplKt.updateChangedFlags(0b1_1000_0001))
                ;
                return Unit.INSTANCE;
            }
            case 5:{
                // Cases 5 to 9 all go to CharCodec, each with its own state type; case 6 alone
                // passes 0b1 where the others pass 0b1_1000_0001.
                CharCodec.rulesContent(
                   (RulesContentState) this.target,
                   (Function1) this.callback,
                   (Modifier) this.context,
                   (Composer) composerObject,
                      RecomposeScopeImplKt.updateChangedFlags(0b1_1000_0001))
                ;
                return Unit.INSTANCE;
            }
            case 6:{
                CharCodec.rulesItem(
                   (RulesItemState) this.target,
                   (Function1) this.callback,
                   (Modifier) this.context,
                   (Composer) composerObject,
                      RecomposeScopeImplKt.updateChangedFlags(0b1))
                ;
                return Unit.INSTANCE;
            }
            case 7:{
                CharCodec.boardingRules(
                   (FlightBoardingRulesViewState) this.target,
                   (Function1) this.callback,
                   (Modifier) this.context,
                   (Composer) composerObject,
                      RecomposeScopeImplKt.updateChangedFlags(0b1_1000_0001))
                ;
                return Unit.INSTANCE;
            }
            case 8:{
                CharCodec.baggageTypeChips(
                   (BaggageTypeChipsItem) this.target,
                   (Function1) this.callback,
                   (Modifier) this.context,
                   (Composer) composerObject,
                      RecomposeScopeImplKt.updateChangedFlags(0b1_1000_0001))
                ;
                return Unit.INSTANCE;
            }
            case 9:{
                CharCodec.rulesGroup(
                   (RulesGroupState) this.target,
                   (Function1) this.callback,
                   (Modifier) this.context,
                   (Composer) composerObject,
                      RecomposeScopeImplKt.updateChangedFlags(0b1_1000_0001))
                ;
                return Unit.INSTANCE;
            }
            case 10:{
                HowItWorksViews.howItWorks(
                   (HowItWorks) this.target,
                   (Function1) this.callback,
                   (Modifier) this.context,
                   (Composer) composerObject,
                      RecomposeScopeImplKt.updateChangedFlags(0b0001))
                ;
                return Unit.INSTANCE;
            }
            case 11:{
                // Here callback is cast to TextStyleOverride rather than a function, so an
                // instance built for selector 11 must carry a style object in that slot.
                HowItWorksViews.identifierText(
                   (Identifier) this.target,
                   (TextStyleOverride) this.callback,
                   (Modifier) this.context,
                   (Composer) composerObject,
                      RecomposeScopeImplKt.updateChangedFlags(0b0001))
                ;
                return Unit.INSTANCE;
            }
            case 12:{
                ReviewViews.noFlightsForReview(
                   (NoFlightsForReview) this.target,
                   (Function1) this.callback,
                   (Modifier) this.context,
                   (Composer) composerObject,
                      RecomposeScopeImplKt.updateChangedFlags(0b0001))
                ;
                return Unit.INSTANCE;
            }
            case 13:{
                ItemListContent2.itemList(
                   (ItemListState) this.target,
                   (Function1) this.callback,
                   (Modifier) this.context,
                   (Composer) composerObject,
                      RecomposeScopeImplKt.updateChangedFlags(0b11_0001))
                ;
                return Unit.INSTANCE;
            }
            case 14:{
                // From this case on, changedObject is unboxed only for its cast: anything other
                // than an Integer throws ClassCastException, and the unboxed value itself is
                // discarded, with the flags again coming from the constant.
                FlightDetailsBookingDetailsState state = (FlightDetailsBookingDetailsState) this.target;
                // The cast follows the callee: selectors 14, 17, 21, 23, 25 and 28 need a
                // Function0 click handler in callback, while the other cases with a handler expect
                // a Function1.
                Function0 onClick = (Function0) this.callback;
                Modifier modifier = (Modifier) this.context;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                BookingDetailsViews.bookingDetails(state, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(0b1_1000_0001));
                return Unit.INSTANCE;
            }
            case 15:{
                ByAirPredict state = (ByAirPredict) this.target;
                Function1 onAction = (Function1) this.callback;
                Modifier modifier = (Modifier) this.context;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                PredictionComposables.byAirPredict(state, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(0b11_0001));
                return Unit.INSTANCE;
            }
            case 16:{
                FlightDetailsState state = (FlightDetailsState) this.target;
                Function1 onAction = (Function1) this.callback;
                Modifier modifier = (Modifier) this.context;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                FlightDetailsContent.flightDetails(state, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(0b11_0001));
                return Unit.INSTANCE;
            }
            case 17:{
                NotificationsPreferences state = (NotificationsPreferences) this.target;
                Function0 onClick = (Function0) this.callback;
                Modifier modifier = (Modifier) this.context;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ManualFlightComponents.notificationsPreferences(state, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(0b0001));
                return Unit.INSTANCE;
            }
            case 18:{
                FlightTime state = (FlightTime) this.target;
                Function1 onAction = (Function1) this.callback;
                Modifier modifier = (Modifier) this.context;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ViewUtils2.flightTime(state, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(0b11_0001));
                return Unit.INSTANCE;
            }
            case 19:{
                LastUpdated state = (LastUpdated) this.target;
                Function1 onAction = (Function1) this.callback;
                Modifier modifier = (Modifier) this.context;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                LastUpdatedViews.lastUpdated(state, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(0b11_0001));
                return Unit.INSTANCE;
            }
            case 20:{
                FlightInfoState state = (FlightInfoState) this.target;
                Function1 onAction = (Function1) this.callback;
                Modifier modifier = (Modifier) this.context;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                FlightInfoViews.flightInfo(state, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(0b11_0001));
                return Unit.INSTANCE;
            }
            case 21:{
                FlightInfoNotice state = (FlightInfoNotice) this.target;
                Function0 onClick = (Function0) this.callback;
                Modifier modifier = (Modifier) this.context;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                FlightInfoViews.flightInfoNotice(state, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(0b0001));
                return Unit.INSTANCE;
            }
            case 22:{
                ShareWithFamily state = (ShareWithFamily) this.target;
                Function1 onAction = (Function1) this.callback;
                Modifier modifier = (Modifier) this.context;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                FlightVariantsKt.shareWithFamily(state, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(0b11_0001));
                return Unit.INSTANCE;
            }
            case 23:{
                FlightDetailsTimelineRules state = (FlightDetailsTimelineRules) this.target;
                Function0 onClick = (Function0) this.callback;
                Modifier modifier = (Modifier) this.context;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                FlightStatusViews.timelineRules(state, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(0b0001));
                return Unit.INSTANCE;
            }
            case 24:{
                // The only case whose third argument is not a Modifier: target and callback both
                // hold ComposeKey values, and context holds the Function2 content handed on to
                // statusLayout.
                ComposeKey first = (ComposeKey) this.target;
                ComposeKey second = (ComposeKey) this.callback;
                Function2 content = (Function2) this.context;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // This flag constant differs from every other branch's and, like the rest, is
                // fixed here rather than taken from changedObject.
                FlightStatusViews.statusLayout(first, second, content, composer, RecomposeScopeImplKt.updateChangedFlags(0b1_1011_0111));
                return Unit.INSTANCE;
            }
            case 25:{
                TextSource state = (TextSource) this.target;
                Function0 onClick = (Function0) this.callback;
                Modifier modifier = (Modifier) this.context;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                FlightStatusViews.departureStatus(state, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(0b0001));
                return Unit.INSTANCE;
            }
            case 26:{
                ServiceList state = (ServiceList) this.target;
                Function1 onAction = (Function1) this.callback;
                Modifier modifier = (Modifier) this.context;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ComposeHelpers.serviceList(state, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(0b0001));
                return Unit.INSTANCE;
            }
            case 27:{
                ReviewItemState state = (ReviewItemState) this.target;
                Function1 onAction = (Function1) this.callback;
                Modifier modifier = (Modifier) this.context;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // ReviewViews also serves case 12; the two branches differ in state type and in
                // the constant, 0b0001 there versus 0b1_1000_0001 here.
                ReviewViews.reviewItem(state, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(0b1_1000_0001));
                return Unit.INSTANCE;
            }
            case 28:{
                CommonLayoverInfo state = (CommonLayoverInfo) this.target;
                Function0 onClick = (Function0) this.callback;
                Modifier modifier = (Modifier) this.context;
                ((Integer) changedObject).intValue();
                // Same pattern as the cases above, with the Composer cast inline instead of
                // through a local.
                TripItemsKt.layoverInfo(state, onClick, modifier, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(0b0001));
                return Unit.INSTANCE;
            }
            default:{
                // Reached for selector 29 and for any value outside 0 to 28, so a target that is
                // not a TripItemData fails this cast.
                TripItemData state = (TripItemData) this.target;
                TripItemOptions options = (TripItemOptions) this.context;
                Function1 onAction = (Function1) this.callback;
                ((Integer) changedObject).intValue();
                // Unlike the other branches there is no Modifier: options goes second and onAction
                // third, following tripItem's parameter order.
                TripItemsKt.tripItem(state, options, onAction, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(0b0001));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: selector must match the runtime types of the three objects, since
     * invoke casts them without checking; the fourth int argument is ignored.
     */
    public DispatchLambda(Object target, Object callback, Object context, int unused, int selector) {
        this.selector = selector;
        this.target = target;
        // callback is the second parameter here but the last field assigned, so callers building
        // instances positionally must pass the handler before the modifier or context object.
        this.callback = callback;
        this.context = context;
    }
}
