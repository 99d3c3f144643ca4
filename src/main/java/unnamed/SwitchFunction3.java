/*
 * Routes one UI event to one of thirty screen handlers, chosen by the kind value fixed at
 * construction, acting as a single-argument function bound to the receiver held by
 * ReflectiveFunctionReference. Each branch casts the argument and the receiver to the types that
 * kind expects. It then either sends an effect built from the event, launches background work, or
 * updates the receiver's fields and state. Branches that test event subtypes throw
 * NoWhenBranchMatchedException for anything they do not list, null included. Every path that
 * completes returns Unit.INSTANCE, so the result carries no data.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Patterns;

import java.time.LocalDate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SwitchFunction3 extends ReflectiveFunctionReference implements Function1 {
    /**
     * Selects the branch of invoke. The values 0 to 28 each have their own case, and every other
     * value, negatives included, falls to the default branch for ImportFlightsViewModel. It must
     * agree with the receiver, because each branch casts receiver to a fixed class.
     */
    public final int kind;

    /**
     * The superclass constructor takes flags second and owner before receiver, so the arguments
     * are reordered here. Arity and flags are both int, and name and signature are both String, so
     * swapping either pair would still compile.
     */
    public SwitchFunction3(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                ResultEvent event = (ResultEvent) p1;
                LoaderPresenter receiver = (LoaderPresenter) this.receiver;
                // Calling getClass on mapper throws NullPointerException when it is null, so the
                // branch stops before any effect is sent. The mapping itself is done by the static
                // BoundedChannel.mapEvent, not through mapper.
                receiver.mapper.getClass();
                receiver.sendEffect(BoundedChannel.mapEvent(event));
                return Unit.INSTANCE;
            }
            case 1: {
                NavigationEvent event = (NavigationEvent) p1;
                BaseViewModel receiver = (NavigationViewModel) this.receiver;
                receiver.getClass();
                // The cast above already fixes the type, so this test fails only for a null event,
                // which is rejected with NoWhenBranchMatchedException instead of starting work.
                if (!(event instanceof NavigationEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Any non-null event starts the same background task, a CoroutineStateMachine2
                // built with 7, null and the receiver; the event's contents are not read.
                receiver.launchInBackground(new CoroutineStateMachine2(7, null, receiver));
                return Unit.INSTANCE;
            }
            case 2: {
                ChangeIconEvent event = (ChangeIconEvent) p1;
                ((ChangeAppIconViewModel) this.receiver).onEvent(event);
                return Unit.INSTANCE;
            }
            case 3: {
                LanguageEvent event = (LanguageEvent) p1;
                ChangeAppLanguageViewModel receiver = (ChangeAppLanguageViewModel) this.receiver;
                // Uses the same null check through mapper as the first branch, and
                // DeepLinkFactory.mapEvent builds the effect.
                receiver.mapper.getClass();
                receiver.sendEffect(DeepLinkFactory.mapEvent(event));
                return Unit.INSTANCE;
            }
            case 4: {
                ReferralEvent event = (ReferralEvent) p1;
                ClaimReferralRewardsViewModel receiver = (ClaimReferralRewardsViewModel) this.receiver;
                receiver.mapper.getClass();
                // NoOpDelegate and EmptyMarker2 each map to an effect with no data, while
                // ReferralRewardEvent copies its int value into an IntValueHolder. Any other
                // subtype, or null, throws.
                if (event instanceof NoOpDelegate) {
                    receiver.sendEffect(new NoOpHandler8());
                } else if (event instanceof EmptyMarker2) {
                    receiver.sendEffect(new EmptyMarker2Impl());
                } else if (event instanceof ReferralRewardEvent) {
                    int value = ((ReferralRewardEvent) event).value;
                    receiver.sendEffect(new IntValueHolder(value));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                PromptEvent event = (PromptEvent) p1;
                FlowCollectSuspendLambda receiver = (FlowCollectSuspendLambda) this.receiver;

                ValueState valueState = receiver.state;
                if (event instanceof FirstEvent) {
                    // FirstEvent acts only when the state holds a value: if value() returns null,
                    // nothing is tracked or launched. The value passed to track comes from a
                    // second value() call, not from current.
                    String current = valueState.value();
                    if (current != null) {
                        String value = valueState.value();
                        receiver.track(DefaultTarget.INSTANCE, value);
                        // PromptSuspend with 0 is launched only after track has been called, so
                        // the tracking call always comes first.
                        receiver.launchInBackground(new PromptSuspend(receiver, null, 0));
                    }
                } else if (event instanceof SecondEvent) {
                    // SecondEvent skips both the value check and tracking, and launches
                    // PromptSuspend with 1.
                    receiver.launchInBackground(new PromptSuspend(receiver, null, 1));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                EditEvent event = (EditEvent) p1;
                EditTripNameViewModel receiver = (EditTripNameViewModel) this.receiver;
                // tripName is read once, before the event is handled, so every sub-branch,
                // including the validation after a text change, uses the state as it was on entry.
                TripNameState tripName = receiver.state;
                if (event instanceof SaveEvent) {
                    // The old name is taken from state, and the new text is StringsKt.a0 applied
                    // to the current input. Both go to track before the save job, TripNameSuspend
                    // with 0, is launched.
                    String oldName = tripName.name;
                    String text = StringsKt.a0(receiver.input).toString();
                    receiver.track(new TripNameValue(text), oldName);
                    receiver.launchInBackground(new TripNameSuspend(receiver, null, 0));
                } else if (event instanceof CancelEvent) {
                    receiver.launchInBackground(new TripNameSuspend(receiver, null, 1));
                } else if (event instanceof TextChangedEvent) {
                    // input is overwritten first, so the validation below and the later
                    // updateState see the new text rather than the previous one.
                    receiver.input = ((TextChangedEvent) event).text;
                    TripNameKind tripNameKind = tripName.kind;
                    if (tripNameKind instanceof EmailKind) {
                        EmailValidator validator = receiver.emailValidator;
                        String trimmed = StringsKt.a0(receiver.input).toString();
                        validator.getClass();
                        // matches() requires the whole string produced by StringsKt.a0 to fit
                        // Patterns.EMAIL_ADDRESS, rather than searching for an address inside it
                        // as find() would.
                        receiver.isValid = Patterns.EMAIL_ADDRESS.matcher(trimmed).matches();
                    } else if (tripNameKind instanceof OtherKind) {
                        // an empty name is only accepted when the field is optional
                        receiver.isValid = tripName.optional || StringsKt.a0(receiver.input).toString().length() > 0;
                    } else {
                        // A kind that is neither EmailKind nor OtherKind throws after input has
                        // already been replaced, so the new text is kept but isValid and state are
                        // not updated.
                        throw new NoWhenBranchMatchedException();
                    }

                    // The state update is requested only after input and isValid are both set, so
                    // it follows this change. StateUpdateLambda is given the receiver and 15.
                    receiver.updateState(new StateUpdateLambda(receiver, 15));
                } else if (event instanceof SubmitEvent) {
                    // submitted works as a one-shot latch: the first SubmitEvent sets it and
                    // launches TripNameSuspend with 2, and later ones do nothing because this
                    // handler never clears it.
                    if (!receiver.submitted) {
                        receiver.submitted = true;
                        receiver.launchInBackground(new TripNameSuspend(receiver, null, 2));
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                TransformEvent event = (TransformEvent) p1;
                TransformViewModel receiver = (TransformViewModel) this.receiver;
                receiver.getClass();
                // EmptyTransform launches TransformSuspend with 0 without tracking, while
                // TransformValue first tracks the new name against args.id and then launches with
                // 1.
                if (event instanceof EmptyTransform) {
                    receiver.launchInBackground(new TransformSuspend(receiver, null, 0));
                } else if (event instanceof TransformValue) {
                    String id = receiver.args.id;
                    String name = ((TransformValue) event).name;
                    receiver.track(new NameValue(name), id);
                    receiver.launchInBackground(new TransformSuspend(receiver, null, 1));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RevokeEvent event = (RevokeEvent) p1;
                RevokeAccessViewModel receiver = (RevokeAccessViewModel) this.receiver;
                // As with the mapper fields elsewhere, the getClass call only throws if
                // scratchState is null. Both revoke events map to effects that carry no data.
                receiver.scratchState.getClass();

                if (event instanceof RevokeStartEvent) {
                    receiver.sendEffect(new RevokeStartEffect());
                } else if (event instanceof RevokeDoneEvent) {
                    receiver.sendEffect(new RevokeDoneEffect());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                LinkEvent event = (LinkEvent) p1;
                ExternalLinkViewModel receiver = (ExternalLinkViewModel) this.receiver;
                receiver.eventQueue.getClass();
                // The open and close events map to empty effects, and LinkErrorEvent passes its
                // LinkError object into LinkErrorEffect.
                if (event instanceof LinkOpenEvent) {
                    receiver.sendEffect(new LinkOpenEffect());
                } else if (event instanceof LinkCloseEvent) {
                    receiver.sendEffect(new LinkCloseEffect());
                } else if (event instanceof LinkErrorEvent) {
                    LinkError error = ((LinkErrorEvent) event).error;
                    receiver.sendEffect(new LinkErrorEffect(error));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                PresenterEvent event = (PresenterEvent) p1;
                AiIntegrationPresenter receiver = (AiIntegrationPresenter) this.receiver;

                // pendingLatch is only dereferenced, which throws if it is null. The four event
                // subtypes map one-to-one to effects, and only PresenterEventC carries data, its
                // Integration.
                receiver.pendingLatch.getClass();
                if (event instanceof PresenterEventA) {
                    receiver.sendEffect(new PresenterEffectA());
                } else if (event instanceof PresenterEventB) {
                    receiver.sendEffect(new PresenterEffectB());
                } else if (event instanceof PresenterEventC) {
                    Integration integration = ((PresenterEventC) event).integration;
                    receiver.sendEffect(new PresenterEffectC(integration));
                } else if (event instanceof PresenterEventD) {
                    receiver.sendEffect(new PresenterEffectD());
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                return Unit.INSTANCE;
            }
            case 11: {
                SelectEvent event = (SelectEvent) p1;
                FileSelectRequestHandler receiver = (FileSelectRequestHandler) this.receiver;
                receiver.mapper.getClass();
                // Six subtypes map one-to-one to effects. SelectCategory forwards its FileCategory
                // and SelectText its query string, while the four id events forward nothing.
                if (event instanceof SelectCategory) {
                    FileCategory category = ((SelectCategory) event).category;
                    receiver.sendEffect(new SelectCategoryEffect(category));
                } else if (event instanceof SelectIdA) {
                    receiver.sendEffect(new SelectIdAEffect());
                } else if (event instanceof SelectIdB) {
                    receiver.sendEffect(new SelectIdBEffect());
                } else if (event instanceof SelectIdC) {
                    receiver.sendEffect(new SelectIdCEffect());
                } else if (event instanceof SelectIdD) {
                    receiver.sendEffect(new SelectIdDEffect());
                } else if (event instanceof SelectText) {
                    String query = ((SelectText) event).query;
                    receiver.sendEffect(new SelectTextEffect(query));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                FlowEvent event = (FlowEvent) p1;
                FlowCollector9 receiver = (FlowCollector9) this.receiver;
                receiver.mapper.getClass();
                // Only FlowEventD carries data, a FlowPayload.Entry passed to FlowEffectD; A to C
                // become empty effects.
                if (event instanceof FlowEventA) {
                    receiver.sendEffect(new FlowEffectA());
                } else if (event instanceof FlowEventB) {
                    receiver.sendEffect(new FlowEffectB());
                } else if (event instanceof FlowEventC) {
                    receiver.sendEffect(new FlowEffectC());
                } else if (event instanceof FlowEventD) {
                    FlowPayload.Entry entry = ((FlowEventD) event).entry;
                    receiver.sendEffect(new FlowEffectD(entry));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ProfileEvent event = (ProfileEvent) p1;
                EditProfileViewModel receiver = (EditProfileViewModel) this.receiver;
                receiver.mapper.getClass();
                // Thirteen profile events each map to the effect with the same letter, and only
                // ProfileEventI carries a value, the string passed to ProfileEffectI. A subtype
                // with no branch here throws NoWhenBranchMatchedException.
                if (event instanceof ProfileEventA) {
                    receiver.sendEffect(new ProfileEffectA());
                } else if (event instanceof ProfileEventB) {
                    receiver.sendEffect(new ProfileEffectB());
                } else if (event instanceof ProfileEventC) {
                    receiver.sendEffect(new ProfileEffectC());
                } else if (event instanceof ProfileEventD) {
                    receiver.sendEffect(new ProfileEffectD());
                } else if (event instanceof ProfileEventE) {
                    receiver.sendEffect(new ProfileEffectE());
                } else if (event instanceof ProfileEventF) {
                    receiver.sendEffect(new ProfileEffectF());
                } else if (event instanceof ProfileEventG) {
                    receiver.sendEffect(new ProfileEffectG());
                } else if (event instanceof ProfileEventH) {
                    receiver.sendEffect(new ProfileEffectH());
                } else if (event instanceof ProfileEventI) {
                    String value = ((ProfileEventI) event).value;
                    receiver.sendEffect(new ProfileEffectI(value));
                } else if (event instanceof ProfileEventJ) {
                    receiver.sendEffect(new ProfileEffectJ());
                } else if (event instanceof ProfileEventK) {
                    receiver.sendEffect(new ProfileEffectK());
                } else if (event instanceof ProfileEventL) {
                    receiver.sendEffect(new ProfileEffectL());
                } else if (event instanceof ProfileEventM) {
                    receiver.sendEffect(new ProfileEffectM());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                SubscriptionEvent event = (SubscriptionEvent) p1;
                EmailSubscriptionViewModel receiver = (EmailSubscriptionViewModel) this.receiver;
                receiver.mapper.getClass();

                // SubscriptionEventC forwards its string value, and A and B become empty effects.
                if (event instanceof SubscriptionEventA) {
                    receiver.sendEffect(new SubscriptionEffectA());
                } else if (event instanceof SubscriptionEventB) {
                    receiver.sendEffect(new SubscriptionEffectB());
                } else if (event instanceof SubscriptionEventC) {
                    String value = ((SubscriptionEventC) event).value;
                    receiver.sendEffect(new SubscriptionEffectC(value));
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                return Unit.INSTANCE;
            }
            case 15: {
                FilterEvent event = (FilterEvent) p1;
                FilterFlightArlineViewModel receiver = (FilterFlightArlineViewModel) this.receiver;

                receiver.mapper.getClass();
                // FilterAirline forwards its Airline, FilterText forwards its query string, and
                // FilterAll becomes an empty effect.
                if (event instanceof FilterAirline) {
                    Airline airline = ((FilterAirline) event).airline;
                    receiver.sendEffect(new FilterAirlineEffect(airline));
                } else if (event instanceof FilterAll) {
                    receiver.sendEffect(new FilterAllEffect());
                } else if (event instanceof FilterText) {
                    String query = ((FilterText) event).query;
                    receiver.sendEffect(new FilterTextEffect(query));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                BoardingEvent event = (BoardingEvent) p1;
                FlightBoardingRulesViewModel receiver = (FlightBoardingRulesViewModel) this.receiver;
                receiver.stateHolder.getClass();

                // stateHolder is only dereferenced. B, C and D forward one object each,
                // BoardingEventE forwards a primitive long id, and BoardingEventA carries nothing.
                if (event instanceof BoardingEventA) {
                    receiver.sendEffect(new BoardingEffectA());
                } else if (event instanceof BoardingEventB) {
                    BoardingDetail detail = ((BoardingEventB) event).detail;
                    receiver.sendEffect(new BoardingEffectB(detail));
                } else if (event instanceof BoardingEventC) {
                    BoardingInfo info = ((BoardingEventC) event).info;
                    receiver.sendEffect(new BoardingEffectC(info));
                } else if (event instanceof BoardingEventD) {
                    BoardingData data = ((BoardingEventD) event).data;
                    receiver.sendEffect(new BoardingEffectD(data));
                } else if (event instanceof BoardingEventE) {
                    long id = ((BoardingEventE) event).id;
                    receiver.sendEffect(new BoardingEffectE(id));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                FlightBookingEvent event = (FlightBookingEvent) p1;
                FlightBookingViewModel receiver = (FlightBookingViewModel) this.receiver;
                receiver.getClass();
                // Same shape as the navigation branch: after the cast, only a null event fails
                // this test. Every other event launches CoroutineStateMachine2 built with 19 and
                // the receiver.
                if (!(event instanceof FlightBookingEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                receiver.launchInBackground(new CoroutineStateMachine2(19, null, receiver));
                return Unit.INSTANCE;
            }
            case 18: {
                Restorable event = (Restorable) p1;
                RestoreViewModel receiver = (RestoreViewModel) this.receiver;
                receiver.mapper.getClass();
                receiver.sendEffect(BaseEncoder.mapEvent(event));
                return Unit.INSTANCE;
            }
            case 19: {
                EmptyInterface event = (EmptyInterface) p1;
                FlightDetailsViewModel receiver = (FlightDetailsViewModel) this.receiver;
                // pendingEvents is only dereferenced, and FlightDetailsMapper.mapEvent builds the
                // effect.
                receiver.pendingEvents.getClass();
                receiver.sendEffect(FlightDetailsMapper.mapEvent(event));
                return Unit.INSTANCE;
            }
            case 20: {
                SessionEvent event = (SessionEvent) p1;
                SessionStateController receiver = (SessionStateController) this.receiver;
                receiver.stateCache.getClass();

                if (event instanceof SessionEventA) {
                    receiver.sendEffect(new SessionEffectA());
                } else if (event instanceof SessionEventB) {
                    receiver.sendEffect(new SessionEffectB());
                } else if (event instanceof SessionEventC) {
                    // The five fields are copied into SessionEffectC in the order first bitmap,
                    // stage, second, third, fourth. The last three parameters share the Bitmap
                    // type, so mixing them up would compile. fourthBitmap is read through a second
                    // cast of the same event, which yields the same object.
                    SessionEventC sessionEvent = (SessionEventC) event;
                    Bitmap firstBitmap = sessionEvent.firstBitmap;
                    Stage stage = sessionEvent.stage;
                    Bitmap secondBitmap = sessionEvent.secondBitmap;
                    Bitmap thirdBitmap = sessionEvent.thirdBitmap;
                    Bitmap fourthBitmap = ((SessionEventC) event).fourthBitmap;
                    receiver.sendEffect(new SessionEffectC(firstBitmap, stage, secondBitmap, thirdBitmap, fourthBitmap));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                TripEvent event = (TripEvent) p1;
                FlightTripDetailsMapViewModel receiver = (FlightTripDetailsMapViewModel) this.receiver;
                receiver.eventChannel.getClass();
                // eventChannel is only dereferenced, and TripEventMapper.mapEvent builds the
                // effect.
                receiver.sendEffect(TripEventMapper.mapEvent(event));
                return Unit.INSTANCE;
            }
            case 22: {
                Target event = (Target) p1;
                AirportSelectionViewModel receiver = (AirportSelectionViewModel) this.receiver;
                receiver.channel2.getClass();
                // Thirty-five subtypes, TargetA through TargetAi, each map to the effect with the
                // same suffix. A subtype added without a branch here throws
                // NoWhenBranchMatchedException.
                if (event instanceof TargetA) {
                    receiver.sendEffect(new TargetEffectA());
                } else if (event instanceof TargetB) {
                    receiver.sendEffect(new TargetEffectB());
                } else if (event instanceof TargetC) {
                    receiver.sendEffect(new TargetEffectC());
                } else if (event instanceof TargetD) {
                    receiver.sendEffect(new TargetEffectD());
                } else if (event instanceof TargetE) {
                    // TargetE forwards a boolean, and TargetN to TargetR each forward a string
                    // value.
                    boolean enabled = ((TargetE) event).enabled;
                    receiver.sendEffect(new TargetEffectE(enabled));
                } else if (event instanceof TargetF) {
                    receiver.sendEffect(new TargetEffectF());
                } else if (event instanceof TargetG) {
                    receiver.sendEffect(new TargetEffectG());
                } else if (event instanceof TargetH) {
                    receiver.sendEffect(new TargetEffectH());
                } else if (event instanceof TargetI) {
                    receiver.sendEffect(new TargetEffectI());
                } else if (event instanceof TargetJ) {
                    receiver.sendEffect(new TargetEffectJ());
                } else if (event instanceof TargetK) {
                    receiver.sendEffect(new TargetEffectK());
                } else if (event instanceof TargetL) {
                    receiver.sendEffect(new TargetEffectL());
                } else if (event instanceof TargetM) {
                    receiver.sendEffect(new TargetEffectM());
                } else if (event instanceof TargetN) {
                    String value = ((TargetN) event).value;
                    receiver.sendEffect(new TargetEffectN(value));
                } else if (event instanceof TargetO) {
                    String value = ((TargetO) event).value;
                    receiver.sendEffect(new TargetEffectO(value));
                } else if (event instanceof TargetP) {
                    String value = ((TargetP) event).value;
                    receiver.sendEffect(new TargetEffectP(value));
                } else if (event instanceof TargetQ) {
                    String value = ((TargetQ) event).value;
                    receiver.sendEffect(new TargetEffectQ(value));
                } else if (event instanceof TargetR) {
                    String value = ((TargetR) event).value;
                    receiver.sendEffect(new TargetEffectR(value));
                } else if (event instanceof TargetS) {
                    TargetOption option = ((TargetS) event).option;
                    receiver.sendEffect(new TargetEffectS(option));
                } else if (event instanceof TargetT) {
                    receiver.sendEffect(new TargetEffectT());
                } else if (event instanceof TargetU) {
                    LocalDate date = ((TargetU) event).date;
                    receiver.sendEffect(new TargetEffectU(date));
                } else if (event instanceof TargetV) {
                    receiver.sendEffect(new TargetEffectV());
                } else if (event instanceof TargetW) {
                    receiver.sendEffect(new TargetEffectW());
                } else if (event instanceof TargetX) {
                    receiver.sendEffect(new TargetEffectX());
                } else if (event instanceof TargetY) {
                    receiver.sendEffect(new TargetEffectY());
                } else if (event instanceof TargetZ) {
                    receiver.sendEffect(new TargetEffectZ());
                } else if (event instanceof TargetAa) {
                    receiver.sendEffect(new TargetEffectAa());
                } else if (event instanceof TargetAb) {
                    String sourceName = ((TargetAb) event).sourceName;
                    String destinationName = ((TargetAb) event).destinationName;
                    String formattedDate = ((TargetAb) event).formattedDate;
                    long groupIdToReserve = ((TargetAb) event).groupIdToReserve;
                    // The effect takes groupIdToReserve first, ahead of the three strings, unlike
                    // the order they are read in. sourceName, destinationName and formattedDate
                    // are all String, so swapping them would still compile.
                    receiver.sendEffect(new TargetEffectAb(groupIdToReserve, sourceName, destinationName, formattedDate));
                } else if (event instanceof TargetAc) {
                    String formattedDate = ((TargetAc) event).formattedDate;
                    long groupIdToReserve = ((TargetAc) event).groupIdToReserve;
                    String sourceName = ((TargetAc) event).sourceName;
                    boolean isFromList = ((TargetAc) event).isFromList;
                    // TargetEffectAc takes formattedDate, the long id, sourceName and isFromList
                    // in that order, which differs from TargetEffectAb.
                    receiver.sendEffect(new TargetEffectAc(formattedDate, groupIdToReserve, sourceName, isFromList));
                } else if (event instanceof TargetAd) {
                    // Here groupIdToReserve is a String, not the long carried by TargetAb and
                    // TargetAc.
                    String groupIdToReserve = ((TargetAd) event).groupIdToReserve;
                    receiver.sendEffect(new TargetEffectAd(groupIdToReserve));
                } else if (event instanceof TargetAe) {
                    long id = ((TargetAe) event).id;
                    // secondaryId is a boxed Long passed on as it is, so no unboxing happens and a
                    // null value is forwarded; id is a primitive long.
                    Long secondaryId = ((TargetAe) event).secondaryId;
                    receiver.sendEffect(new TargetEffectAe(id, secondaryId));
                } else if (event instanceof TargetAf) {
                    receiver.sendEffect(new TargetEffectAf());
                } else if (event instanceof TargetAg) {
                    receiver.sendEffect(new TargetEffectAg());
                } else if (event instanceof TargetAh) {
                    receiver.sendEffect(new TargetEffectAh());
                } else if (event instanceof TargetAi) {
                    receiver.sendEffect(new TargetEffectAi());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                FlowEvent4 event = (FlowEvent4) p1;
                FlowCollector4 receiver = (FlowCollector4) this.receiver;
                receiver.mapper.getClass();
                // FlowEvent4C forwards an AlertSettings.AlertLevel and FlowEvent4D an AlertOption,
                // while the other six map to empty effects.
                if (event instanceof FlowEvent4A) {
                    receiver.sendEffect(new FlowEffect4A());
                } else if (event instanceof FlowEvent4B) {
                    receiver.sendEffect(new FlowEffect4B());
                } else if (event instanceof FlowEvent4C) {
                    AlertSettings.AlertLevel level = ((FlowEvent4C) event).level;
                    receiver.sendEffect(new FlowEffect4C(level));
                } else if (event instanceof FlowEvent4D) {
                    AlertOption option = ((FlowEvent4D) event).option;
                    receiver.sendEffect(new FlowEffect4D(option));
                } else if (event instanceof FlowEvent4E) {
                    receiver.sendEffect(new FlowEffect4E());
                } else if (event instanceof FlowEvent4F) {
                    receiver.sendEffect(new FlowEffect4F());
                } else if (event instanceof FlowEvent4G) {
                    receiver.sendEffect(new FlowEffect4G());
                } else if (event instanceof FlowEvent4H) {
                    receiver.sendEffect(new FlowEffect4H());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                InviteEvent event = (InviteEvent) p1;
                FriendsInviteHandler receiver = (FriendsInviteHandler) this.receiver;

                // state is only dereferenced, and the five invite events each map to an empty
                // effect of the same letter.
                receiver.state.getClass();
                if (event instanceof InviteEventA) {
                    receiver.sendEffect(new InviteEffectA());
                } else if (event instanceof InviteEventB) {
                    receiver.sendEffect(new InviteEffectB());
                } else if (event instanceof InviteEventC) {
                    receiver.sendEffect(new InviteEffectC());
                } else if (event instanceof InviteEventD) {
                    receiver.sendEffect(new InviteEffectD());
                } else if (event instanceof InviteEventE) {
                    receiver.sendEffect(new InviteEffectE());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                MarkerFive event = (MarkerFive) p1;
                ConfirmDialogViewModel receiver = (ConfirmDialogViewModel) this.receiver;

                // resultListeners is only dereferenced. ConfirmDialogMapper.mapEvent builds the
                // effect, and the event's subtype is not checked here.
                receiver.resultListeners.getClass();
                receiver.sendEffect(ConfirmDialogMapper.mapEvent(event));
                return Unit.INSTANCE;
            }
            case 26: {
                TimelineEvent event = (TimelineEvent) p1;
                FlightTimelineStore receiver = (FlightTimelineStore) this.receiver;

                receiver.mapper.getClass();
                // The four timeline events map to empty effects with matching letters.
                if (event instanceof TimelineEventA) {
                    receiver.sendEffect(new TimelineEffectA());
                } else if (event instanceof TimelineEventB) {
                    receiver.sendEffect(new TimelineEffectB());
                } else if (event instanceof TimelineEventC) {
                    receiver.sendEffect(new TimelineEffectC());
                } else if (event instanceof TimelineEventD) {
                    receiver.sendEffect(new TimelineEffectD());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                SheetEvent event = (SheetEvent) p1;
                TimelineSheetViewModel receiver = (TimelineSheetViewModel) this.receiver;
                // gate is only dereferenced, and the four sheet events map to empty effects.
                receiver.gate.getClass();
                if (event instanceof SheetEventA) {
                    receiver.sendEffect(new SheetEffectA());
                } else if (event instanceof SheetEventB) {
                    receiver.sendEffect(new SheetEffectB());
                } else if (event instanceof SheetEventC) {
                    receiver.sendEffect(new SheetEffectC());
                } else if (event instanceof SheetEventD) {
                    receiver.sendEffect(new SheetEffectD());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Marker39 event = (Marker39) p1;
                ImportCalendarViewModel receiver = (ImportCalendarViewModel) this.receiver;

                receiver.mapper.getClass();
                // CalendarEventMapper.mapEvent builds the effect after mapper is dereferenced.
                receiver.sendEffect(CalendarEventMapper.mapEvent(event));
                return Unit.INSTANCE;
            }

            default: {
                // Reached for any kind outside 0 to 28. It still casts to EmptyMarker4 and
                // ImportFlightsViewModel, so an unexpected kind fails with ClassCastException
                // unless the receiver is that view model.
                EmptyMarker4 event = (EmptyMarker4) p1;
                ImportFlightsViewModel receiver = (ImportFlightsViewModel) this.receiver;

                receiver.queue.getClass();
                // The three import events map to empty effects, and null or any other subtype
                // throws.
                if (event instanceof EmptyMarkerA) {
                    receiver.sendEffect(new ImportEffectA());
                } else if (event instanceof EmptyMarkerB) {
                    receiver.sendEffect(new ImportEffectB());
                } else if (event instanceof EmptyMarkerC) {
                    receiver.sendEffect(new ImportEffectC());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
