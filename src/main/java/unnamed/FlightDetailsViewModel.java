/*
 * Screen view model for a flight's details. process receives each user action and turns it into a
 * navigation, a dialog, a router or contact-picker call, a posted message, or an error. Screen
 * navigation goes through runEffect, which hands a destination to the state's navigator; dialogs
 * go through FlowUtils.showDialog. Several dialog and edit-screen args carry request keys that the
 * constructor registers. Suspending branches pass COROUTINE_SUSPENDED back unchanged and otherwise
 * end in Unit. onCleared removes this screen's key from the map provider's bound-flights map
 * before the base cleanup runs.
 */
package unnamed;

import com.norraren.android.R;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class FlightDetailsViewModel extends BaseScreenViewModel {
    /**
     * Opens links and copies text to the clipboard for the OpenLink, StringValue7, CopyText and
     * CopyCheckInCode actions.
     */
    public final ExternalAppLauncher router;
    /**
     * Contact picker used only by the ShareWithContact branch.
     */
    public final ContactPicker repository;
    /**
     * Handler put into the delegates map when the airline social details screen is opened.
     */
    public final SocialLinkActionHandler socialDelegate;
    /**
     * Its delegates map receives the social-link handler under a string key, and the same key goes
     * into the social details args.
     */
    public final DelegateRegistry savedStateHandle;
    /**
     * Held for the screen's analytics.
     */
    public final FlightDetailsAnalytics analytics;
    /**
     * Holds the bound-flights map from which onCleared removes this screen's key.
     */
    public final FlightDetailsMapDataProvider mapDataProvider;
    /**
     * Key of this screen's entry in the bound-flights map.
     */
    public final String screenKey;
    public final IndexedLambda pendingEvents;

    public FlightDetailsViewModel(FlightDetailsState state, ScreenStateStore stateHolder, FlightCardBuilder cardBuilder,
                                   ExternalAppLauncher router, ContactPicker repository, FlightSource flightSource,
                                   SocialLinkActionHandler socialDelegate, DelegateRegistry savedStateHandle,
                                   FlightDetailsAnalytics analytics, FlightDetailsMapDataProvider mapDataProvider,
                                   String screenKey) {
        // The base class receives default cards built from cardBuilder, together with the shared
        // state and its state holder.
        super(FlightCardBuilder.buildDefaultCards(cardBuilder), state, stateHolder);
        this.router = router;
        this.repository = repository;
        this.socialDelegate = socialDelegate;
        this.savedStateHandle = savedStateHandle;
        this.analytics = analytics;
        this.mapDataProvider = mapDataProvider;
        this.screenKey = screenKey;
        this.pendingEvents = new IndexedLambda(29);

        // Five of these keys reappear in args built in process: transfer options, remove-flight
        // confirmation, manual flight update, check-in code alert and edit name. They are
        // registered here, before any action can open those screens.
        registerResultKeys("RequestKeyTransferOptions", "RequestKeyProUpdatesExplained",
                "RequestKeyConfirmRemoveFlight", "RequestKeyUpdateManualFlight",
                "RequestKeyOpenTravelDocs", "RequestKeyCheckInBookingCodeAlert",
                "RequestKeyEditFlightName");

        launch(new Effect(20, null, this));
    }

    /**
     * Dispatches on the runtime type of the action through an instanceof chain, and the first
     * match handles it. An action that matches no branch reaches the NoWhenBranchMatchedException
     * near the end. A navigation or dialog call that suspends returns COROUTINE_SUSPENDED straight
     * up, so the coroutine machinery can resume later. A call that completes collapses to Unit.
     */
    @Override
    public final Object process(Continuation continuation, Object event) {
        FlightDetailsAction action = (FlightDetailsAction) event;
        // Upsell is always opened with FlightPage as its source.
        boolean isFlightPage = action instanceof ShowUpsell;

        if (isFlightPage) {
            UpsellSource source = UpsellSource.FlightPage;
            UpsellArgs upsellArgs = new UpsellArgs(source);
            Object result = runEffect(new ArgParamsDestination(upsellArgs), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof ShowInfoScreen) {
            Object result = runEffect(new InfoScreenDestination(), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof ShareFlightWithFamily) {
            ShareFlightWithFamily share = (ShareFlightWithFamily) action;
            long flightId = share.getFlightId();
            Long tripId = share.getTripId();
            String title = share.getTitle();
            ShareFlightWithFamilyData shareData = new ShareFlightWithFamilyData(flightId, tripId, title);
            ShareFlightWithFamilyParams shareParams = new ShareFlightWithFamilyParams(flightId, tripId, title, shareData);
            Object result = runEffect(new ShareFlightWithFamilyDestination(shareParams), continuation);
            // Any non-suspended result is replaced by Unit before the check, so the branch ends
            // with either COROUTINE_SUSPENDED or Unit.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof ShowCheckInRules) {
            ShowCheckInRules checkIn = (ShowCheckInRules) action;
            FlightEvent.CheckInRules rules = checkIn.getRules();
            List primaryItems = checkIn.getPrimaryItems();
            List secondaryItems = checkIn.getSecondaryItems();
            // Check-in rules and both item lists are wrapped as-is into the itinerary args.
            ItineraryParcelable itinerary = new ItineraryParcelable(rules, primaryItems, secondaryItems);
            Object result = runEffect(new ItineraryDestination(itinerary), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof OpenBooking) {
            OpenBooking openBooking = (OpenBooking) action;
            long flightId = openBooking.getFlightId();
            String flightNumber = openBooking.getFlightNumber();
            String departureCode = openBooking.getDepartureCode();
            String arrivalCode = openBooking.getArrivalCode();
            LocalDate date = openBooking.getDate();
            FlightStatus status = openBooking.getStatus();
            Clock clock = openBooking.getClock();
            // The Booking constructor takes the id, status and clock first, then the flight
            // number, airports and date, which differs from the getter order above.
            Booking booking = new Booking(flightId, status, clock, flightNumber, departureCode, arrivalCode, date);
            Object result = runEffect(new BookingDestination(booking), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof OpenTimestamp) {
            long timestamp = ((OpenTimestamp) action).getTimestamp();
            TimestampParcelable timestampArgs = new TimestampParcelable(timestamp);
            Object result = runEffect(new ParamsArg(timestampArgs), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof OpenFlightExtras) {
            long flightId = ((OpenFlightExtras) action).getFlightId();
            FlightExtrasArgs extrasArgs = new FlightExtrasArgs(flightId);
            Object result = runEffect(new FlightExtrasDestination(extrasArgs), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof LabeledDuration) {
            LabeledDuration labeledDuration = (LabeledDuration) action;
            String label = labeledDuration.getLabel();
            long duration = labeledDuration.getDuration();
            LabeledDurationArgs durationArgs = new LabeledDurationArgs(label, duration);
            Object result = runEffect(new LabeledDurationDestination(durationArgs), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof OpenFlightMap) {
            OpenFlightMap openMap = (OpenFlightMap) action;
            long flightId = openMap.getFlightId();
            String title = openMap.getTitle();
            boolean arrival = openMap.isArrival();
            LatLng2 location = openMap.getLocation();
            Integer selectedIndex = openMap.getSelectedIndex();
            Integer itemCount = openMap.getItemCount();
            // Map args tag the page type as FlightPage. The nullable selectedIndex and itemCount
            // pass through unchanged.
            PageType2 pageType = PageType2.FlightPage;
            ParcelableRecord2 mapArgs = new ParcelableRecord2(flightId, location, title, pageType, arrival, selectedIndex, itemCount);
            Object result = runEffect(new ArgsRoute(mapArgs), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof OpenPlace) {
            OpenPlace openPlace = (OpenPlace) action;
            long placeId = openPlace.getPlaceId();
            String name = openPlace.getName();
            // The place search is tagged with FlightPage as its source.
            SearchSource searchSource = SearchSource.FlightPage;
            PlaceData placeData = new PlaceData(placeId, name, searchSource);
            Object result = runEffect(new PlaceItem(placeData), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof EditManualFlight) {
            FlightDetailsInfo flight = ((EditManualFlight) action).getFlight();
            // The edit mode is restricted only when the flight has subscription info, its edit
            // rules are present and getStaticRule() is true. A null subscription, null rules or a
            // false static rule all give a full edit. Example: subscription present, rules
            // present, getStaticRule() false gives FullManualFlightEdit.
            ManualFlightEntity entity = ComposeUtils.toEntity(flight);
            ManualFlightSource source = ManualFlightSource.FlightPage;
            FlightDetailsInfo.SubscriptionInfo subscription = flight.subscription;
            EditRules editRules;
            ManualFlightEditMode editMode;
            if (subscription != null && (editRules = subscription.getEditRules()) != null && editRules.getStaticRule()) {
                editMode = new RestrictedManualFlightEdit(entity, source);
            } else {
                editMode = new FullManualFlightEdit(entity, source);
            }
            // The request key is one of those registered in the constructor, so the update result
            // is matched to this view model.
            ManualFlightEditArgs editArgs = new ManualFlightEditArgs(editMode, "RequestKeyUpdateManualFlight");
            Object result = runEffect(new ManualFlightEditDestination(editArgs), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof OpenVisibilitySettings) {
            OpenVisibilitySettings openVisibility = (OpenVisibilitySettings) action;
            long flightId = openVisibility.getFlightId();
            Long tripId = openVisibility.getTripId();
            String title = openVisibility.getTitle();
            VisibilityMode visibility = openVisibility.getVisibility();
            RecordKind recordKind = RecordKind.FlightPage;
            ParcelableState2 visibilityArgs = new ParcelableState2(flightId, tripId, title, recordKind, visibility);
            Object result = runEffect(new ArgParamsRoute3(visibilityArgs), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof TripRecord) {
            TripRecord tripRecord = (TripRecord) action;
            long flightId = tripRecord.getFlightId();
            FlightBookingDetailsInfo bookingDetails = tripRecord.getBookingDetails();
            String flightNumber = tripRecord.getFlightNumber();
            String departureCode = tripRecord.getDepartureCode();
            String arrivalCode = tripRecord.getArrivalCode();
            LocalDate date = tripRecord.getDate();
            BookingFieldType fieldType = tripRecord.getFieldType();
            // The field type is mapped by ordinal: 0 becomes SeatNumber, 1 becomes BookingNumber,
            // and any other ordinal throws NoWhenBranchMatchedException. A new BookingFieldType
            // constant without a branch here fails at runtime.
            int ordinal = fieldType.ordinal();
            BookingField bookingField;
            if (ordinal == 0) {
                bookingField = BookingField.SeatNumber;
            } else {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                bookingField = BookingField.BookingNumber;
            }
            Args bookingArgs = new Args(flightId, bookingDetails, flightNumber, departureCode, arrivalCode, date, bookingField);
            Object result = runEffect(new ArgParamsDestination2(bookingArgs), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof StringValue8) {
            String value = ((StringValue8) action).getValue();
            TextValueArgs textArgs = new TextValueArgs(value);
            Object result = runEffect(new TextValueDestination(textArgs), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof OpenContinuationFlight) {
            // Continuation and continued flights both open a new flight page through
            // sendPageRequest, differing only in the analytics screen passed.
            Object result = sendPageRequest(((OpenContinuationFlight) action).getFlightId(),
                    AnalyticsScreen.FlightPageContinuation, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof OpenContinuedFlight) {
            Object result = sendPageRequest(((OpenContinuedFlight) action).getFlightId(),
                    AnalyticsScreen.FlightPageContinued, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        // The branches from here on read the state's navigator and localized resources to show
        // dialogs, instead of going through runEffect.
        boolean isRemoveFlight = action instanceof EmptyCallback10;
        FlightDetailsState state = this.state;

        if (isRemoveFlight) {
            DataStoreKey context = state.navigator;
            LocalizedResources resources = state.resources;
            String title = resources.getString(R.string.common_are_you_sure);
            String message = resources.getString(R.string.my_flights_tab_remove_flight_alert_text);
            String confirmText = resources.getString(R.string.common_remove_flight);
            String cancelText = resources.getString(R.string.common_cancel_text);
            DialogButtonStyle buttonStyle = DialogButtonStyle.Destructive;
            // The confirm button uses destructive styling, and the user's answer comes back under
            // RequestKeyConfirmRemoveFlight.
            AlertArgs alertArgs = new AlertArgs(title, message, confirmText, cancelText, "RequestKeyConfirmRemoveFlight", buttonStyle);
            Object result = FlowUtils.showDialog(context, new ArgParamsScreen2(alertArgs), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof EditFlightName) {
            EditFlightName editName = (EditFlightName) action;
            DataStoreKey context = state.navigator;
            LocalizedResources resources = state.resources;
            String title = resources.getString(R.string.flight_edit_name_alert_title);
            String subtitle = resources.getString(R.string.trip_edit_subtitle);
            String customName = editName.getCustomName();
            // A custom name wins when present; otherwise the default name prefills the input.
            String currentName = customName != null ? customName : editName.getDefaultName();
            String saveText = resources.getString(R.string.common_save);
            InputLambda inputLambda = new InputLambda(30);
            InputFilterSet inputFilters = new InputFilterSet();
            // The edited text comes back under RequestKeyEditFlightName, which the constructor
            // registered.
            TextInputDialogArgs inputArgs = new TextInputDialogArgs(title, subtitle, currentName, "RequestKeyEditFlightName", false,
                    inputLambda, saveText, inputFilters, null, 1024);
            Object result = FlowUtils.showDialog(context, new TextInputDialogDestination(inputArgs), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof CopyCheckInCode) {
            CopyCheckInCode copyCode = (CopyCheckInCode) action;
            // The code is copied first, then an alert names the copied code. The alert has only an
            // OK button, since the cancel text is null.
            router.copyToClipboard(copyCode.getBookingCode());
            DataStoreKey context = state.navigator;
            LocalizedResources resources = state.resources;
            String title = resources.getString(R.string.common_online_check_in);
            String message = resources.getString(R.string.flight_details_balert_booking_code_copied_text, copyCode.getBookingCode());
            String okText = resources.getString(R.string.common_ok_text);
            AlertArgs alertArgs = new AlertArgs(title, message, okText, null, "RequestKeyCheckInBookingCodeAlert");
            Object result = FlowUtils.showDialog(context, new ArgParamsScreen2(alertArgs), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof ShowTransferOptions) {
            DataStoreKey context = state.navigator;
            List options = ((ShowTransferOptions) action).getOptions();
            // The chosen option comes back under RequestKeyTransferOptions.
            TransferOptionsArgs optionsArgs = new TransferOptionsArgs("RequestKeyTransferOptions", options, null);
            Object result = FlowUtils.showDialog(context, new TransferOptionsDestination(optionsArgs), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof ShowFlightSummary) {
            DataStoreKey context = state.navigator;
            FlightDetailsInfo flight = ((ShowFlightSummary) action).getFlight();
            // The flight is mapped to a summary model before the dialog args are built.
            FlightSummary summary = FlightSummaryMapper.map(flight);
            FlightSummaryArgs summaryArgs = new FlightSummaryArgs(summary);
            Object result = FlowUtils.showDialog(context, new FlightSummaryDestination(summaryArgs), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof ShowInfoDialog) {
            DataStoreKey context = state.navigator;
            ShowInfoDialog infoDialog = (ShowInfoDialog) action;
            String title = infoDialog.getTitle();
            String message = infoDialog.getMessage();
            // Only the title and message are filled; the remaining dialog fields are null.
            InfoDialogArgs infoArgs = new InfoDialogArgs(title, message, null, null);
            Object result = FlowUtils.showDialog(context, new InfoDialogDestination(infoArgs), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        if (action instanceof OpenAirlineSocial) {
            OpenAirlineSocial openSocial = (OpenAirlineSocial) action;
            SocialLinkActionHandler socialDelegate = this.socialDelegate;
            // The handler goes into the delegates map before showDialog, under the same string
            // later put into SocialDetailsArgs, which pairs the opened screen with this handler.
            this.savedStateHandle.delegates.put("FlightDetailsAirlineSocialDetailsOpenedDelegate", socialDelegate);
            DataStoreKey context = state.navigator;
            String airlineName = openSocial.getAirlineName();
            String facebookUrl = openSocial.getSocialLinks().facebookUrl;
            String twitterUrl = openSocial.getSocialLinks().twitterUrl;
            String instagramUrl = openSocial.getSocialLinks().instagramUrl;
            String websiteUrl = openSocial.getSocialLinks().websiteUrl;
            // Only the four social URLs from the action are filled; the other link slots stay
            // null.
            SocialLinksArgs linksArgs = new SocialLinksArgs(null, facebookUrl, twitterUrl, instagramUrl, websiteUrl, null, null);
            SocialDetailsArgs detailsArgs = new SocialDetailsArgs(airlineName, linksArgs, "FlightDetailsAirlineSocialDetailsOpenedDelegate");
            Object result = FlowUtils.showDialog(context, new ScreenArgs(detailsArgs), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }

        // Reload, link, copy, contact-share and message actions do not wait on navigation. They
        // fall through to the Unit return at the end, as does ErrorOccurred after onError.
        if (action instanceof ReloadRequested) {
            launch(new SuspendBlock(this, action, null, 25));
        } else if (action instanceof OpenLink) {
            ExternalAppLauncher.openLinkDefault(router, ((OpenLink) action).getUrl());
        } else if (action instanceof StringValue7) {
            // Unlike OpenLink, this path passes a callback adapter bound to this view model.
            router.openLink(((StringValue7) action).getValue(), new SwitchLambdaAdapter(this, 23));
        } else if (action instanceof CopyText) {
            router.copyToClipboard(((CopyText) action).getText());
        } else if (action instanceof ShareWithContact) {
            ShareWithContact shareWithContact = (ShareWithContact) action;
            String flightNumber = shareWithContact.getFlightNumber();
            LocalDate date = shareWithContact.getDate();
            String departureCode = shareWithContact.getDepartureCode();
            String arrivalCode = shareWithContact.getArrivalCode();
            ContactShareRequest shareRequest = new ContactShareRequest(flightNumber, date, departureCode, arrivalCode);
            SwitchLambdaAdapter callback = new SwitchLambdaAdapter(this, 24);
            // The picker receives the flight number, date and airports, plus a callback adapter
            // bound to this view model.
            repository.pickContact(shareRequest, callback);
        } else if (action instanceof ShowMessage) {
            // The result listener is cast to EffectSink to post the message text.
            ResultListener2 listener = getResultListener();
            String message = ((ShowMessage) action).getMessage();
            ((EffectSink) listener).post(1, message);
        } else {
            // ErrorOccurred skips this block and reaches onError below. Any other action here must
            // be CloseRequested, NavigateBack or FlightRemoved, or the exception is thrown.
            if (!(action instanceof ErrorOccurred)) {
                if (action instanceof CloseRequested) {
                    PlaceholderMarker3 marker = new PlaceholderMarker3();
                    // Close sends a marker on the events channel rather than navigating directly.
                    Object result = this.events.send(marker, continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    return Unit.INSTANCE;
                }
                if (action instanceof NavigateBack) {
                    Object result = FlowUtils.navigateBack(state.navigator, true, continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    return Unit.INSTANCE;
                }
                if (!(action instanceof FlightRemoved)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Removal posts the message first, then navigates in one call with two result
                // factories: a flight list update tagged FlightPage, and a list splitter.
                String message = ((FlightRemoved) action).getMessage();
                ((EffectSink) getResultListener()).post(1, message);
                DataStoreKey context = state.navigator;
                FlightListSource listSource = FlightListSource.FlightPage;
                UnitPreference preference = new UnitPreference(listSource);
                ArgsBundle bundle = new ArgsBundle(preference);
                Object result = context.navigateAll(new ResultFactory[]{
                        new FlightListUpdater(bundle, 0), new ListPairSplitter(true)
                }, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                if (result == suspended) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            onError(((ErrorOccurred) action).getError());
        }

        return Unit.INSTANCE;
    }

    /**
     * Builds flight page args holding the analytics screen and the given flight id, with the
     * optional fields left null, then navigates there through runEffect.
     */
    public final Object sendPageRequest(long pageId, AnalyticsScreen screen,
                                        Continuation continuation) {
        FlightPageArgs pageArgs = new FlightPageArgs(screen, new FlightIdArg(pageId), null, null,
                null, null, 60);
        FlightPageDestination destination = new FlightPageDestination(pageArgs);
        Object result = runEffect(destination, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Single path for screen navigation. It passes the destination to the state's navigator,
     * returns COROUTINE_SUSPENDED untouched and turns any completed result into Unit.
     */
    public final Object runEffect(ScreenDestination effect, Continuation continuation) {
        Object result = FlowUtils.navigate(state.navigator, effect, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Removes this screen's entry from the shared bound-flights map before the base cleanup, so
     * the entry is gone by the time super.onCleared runs.
     */
    @Override
    public final void onCleared() {
        CurrentSource boundFlights = mapDataProvider.boundFlights;
        // The lookup only feeds the debug log; the removal below does not depend on it.
        Map value = (Map) boundFlights.getValue();
        String key = screenKey;
        Object record = value.get(key);
        ViewAnnotationUtils.debug("FlightDetailsMapDataProvider",
                "flightId=" + record + " unbound from screenKey=" + key);

        // Retry until the screen key is removed without a concurrent change in between
        Object current;
        // Each pass reads the current map, builds one without the key and retries if another
        // writer replaced the map meanwhile. Example: {A=1, B=2} with key B ends as {A=1}.
        while (!boundFlights.compareAndSet(current = boundFlights.getValue(), CollectionHelpers.without((Map) current, key))) {}
        super.onCleared();
    }

    /**
     * Logs the error and hands it to showError. ErrorOccurred actions from process arrive here.
     */
    @Override
    public final void onError(Throwable error) {
        Object logger = Logger2.instance;
        Logger2.error("FlightDetailsVm. onError. error=" + error);
        showError(error);
    }
}
