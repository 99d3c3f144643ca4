/*
 * Bound function reference that lets one Function1 class serve many call sites. The kind field
 * picks a branch in invoke, and the receiver given to the superclass is cast to the type that
 * branch expects. Kinds 0 to 15 route events to view models or stores, either launching background
 * work or emitting a mapped update. Kinds 16, 17 and 22 to 28 forward a Throwable to a handler.
 * Kinds 18 to 21 wrap, escape, resolve or look up a value, and any other kind calls
 * CacheRetryHelper.checkConnection. Kind is final, so it is fixed per instance.
 */
package unnamed;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class SwitchLambdaAdapter extends ReflectiveFunctionReference implements Function1 {
    /**
     * Selects the branch in invoke. It must match the receiver's type and the argument type that
     * branch casts to, or a ClassCastException follows at call time. Branches exist for 0 to 28,
     * and any other value, including a negative one, takes the default branch.
     */
    public final int kind;

    /**
     * General constructor for kinds without a dedicated constructor below. It reorders its
     * parameters for the superclass, which takes arity and flags first.
     */
    public SwitchLambdaAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Dispatches on kind, and every branch casts both its argument and this.receiver. Event and
     * error branches return Unit, while kinds 18 to 21 and the default branch return the computed
     * value.
     */
    @Override
    public final Object invoke(Object event) {
        switch (this.kind) {
            // Refresh saves SubscriptionMarkerOn and launches request variant 0. Retry saves
            // SubscriptionMarkerOff and launches variant 1.
            case 0:
                SubscriptionEvent event2 = (SubscriptionEvent) event;
                SubscriptionBenefitsViewModel subscriptionBenefitsViewModel = (SubscriptionBenefitsViewModel) this.receiver;
                if (event2 instanceof SubscriptionRefresh) {
                    // The token is read again for each event, and saveState runs before the
                    // request is launched.
                    String token = subscriptionBenefitsViewModel.tokenSource.get();
                    subscriptionBenefitsViewModel.saveState(SubscriptionMarkerOn.INSTANCE, token);
                    subscriptionBenefitsViewModel.launchInBackground(new SubscriptionRequest(subscriptionBenefitsViewModel, null, 0));
                } else {
                    // Any other event, including null, throws NoWhenBranchMatchedException before
                    // any state is saved.
                    if (!(event2 instanceof SubscriptionRetry)) {
                        subscriptionBenefitsViewModel.getClass();
                        throw new NoWhenBranchMatchedException();
                    }
                    String token2 = subscriptionBenefitsViewModel.tokenSource.get();
                    subscriptionBenefitsViewModel.saveState(SubscriptionMarkerOff.INSTANCE, token2);
                    subscriptionBenefitsViewModel.launchInBackground(new SubscriptionRequest(subscriptionBenefitsViewModel, null, 1));
                }
                return Unit.INSTANCE;
            // Any non-null RequestEvent launches the same background action. The instanceof test
            // fails only for null, which throws.
            case 1:
                RequestEvent event3 = (RequestEvent) event;
                RequestWrapper2 requestWrapper2 = (RequestWrapper2) this.receiver;
                requestWrapper2.getClass();
                if (event3 instanceof RequestEvent) {
                    requestWrapper2.launchInBackground(new ActionLambda(10, null, requestWrapper2));
                    return Unit.INSTANCE;
                }
                throw new NoWhenBranchMatchedException();
            // Maps each of the eight SyncEvent subtypes to a new update object and emits it. Only
            // SyncStarted and SyncProgress carry data across, namely their state and progress.
            // Checks run in order, so an event that matches several types takes the first.
            case 2:
                SyncEvent event4 = (SyncEvent) event;
                SyncCalendarRoot syncCalendarRoot = (SyncCalendarRoot) this.receiver;
                syncCalendarRoot.syncState.getClass();
                Object syncUpdate;
                if (event4 instanceof NoOpTrigger) {
                    syncUpdate = new NoOpSink6();
                } else if (event4 instanceof SyncStarted) {
                    syncUpdate = new WrappedState(((SyncStarted) event4).state);
                } else if (event4 instanceof SyncFinished) {
                    syncUpdate = new SyncFinishedState();
                } else if (event4 instanceof SyncFailed) {
                    syncUpdate = new NoOpListener15();
                } else if (event4 instanceof SyncProgress) {
                    syncUpdate = new SyncProgressState(((SyncProgress) event4).progress);
                } else if (event4 instanceof SyncIdle) {
                    syncUpdate = new EmptyHandler5();
                } else if (event4 instanceof SyncPaused) {
                    syncUpdate = new SyncPausedState();
                } else {
                    // An unmatched event throws before emit, so nothing reaches syncCalendarRoot.
                    if (!(event4 instanceof SyncPlaceholderEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    syncUpdate = new SyncPlaceholderState();
                }
                syncCalendarRoot.emit(syncUpdate);
                return Unit.INSTANCE;
            // Mapping is delegated to EventMapper.map, and its result is emitted unchanged.
            case 3:
                ShareFlightEvent event5 = (ShareFlightEvent) event;
                TravelDocsUploadViewModel travelDocsUploadViewModel = (TravelDocsUploadViewModel) this.receiver;
                travelDocsUploadViewModel.pendingActions.getClass();
                travelDocsUploadViewModel.emit(EventMapper.map(event5));
                return Unit.INSTANCE;
            // Same shape as kind 3: StateMapper.map converts the event and the result is emitted.
            case 4:
                DeferredEvent event6 = (DeferredEvent) event;
                DeferredStateHandler deferredStateHandler = (DeferredStateHandler) this.receiver;
                deferredStateHandler.pool.getClass();
                deferredStateHandler.emit(StateMapper.map(event6));
                return Unit.INSTANCE;
            // Five AirportTipsEvent types are each mapped to a new update. DelayedValue passes its
            // timeoutMillis and source, and AirportTipsError passes its value. Anything else
            // throws before emit.
            case 5:
                AirportTipsEvent event7 = (AirportTipsEvent) event;
                UserAirportTipsStore userAirportTipsStore = (UserAirportTipsStore) this.receiver;
                userAirportTipsStore.store.getClass();
                Object tipsUpdate;
                if (event7 instanceof NoOpRouteModifier) {
                    tipsUpdate = new AirportTipsNoneState();
                } else if (event7 instanceof EmptyObserver) {
                    tipsUpdate = new NoOpCallback20();
                } else if (event7 instanceof AirportTipsLoading) {
                    tipsUpdate = new AirportTipsEmptyState();
                } else if (event7 instanceof DelayedValue) {
                    tipsUpdate = new Tinted(((DelayedValue) event7).timeoutMillis, ((DelayedValue) event7).source);
                } else {
                    if (!(event7 instanceof AirportTipsError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    tipsUpdate = new TimestampValue3(((AirportTipsError) event7).value);
                }
                userAirportTipsStore.emit(tipsUpdate);
                return Unit.INSTANCE;
            // Three events are handled. Loading launches a fetch. Select resolves the chosen model
            // or aircraft and launches a flight-stats fetch. A years change switches the period
            // and rebuilds the menu.
            case 6:
                UserTipsEvent event8 = (UserTipsEvent) event;
                UserTipsScreenCommands userTipsScreenCommands = (UserTipsScreenCommands) this.receiver;
                userTipsScreenCommands.getClass();
                if (event8 instanceof UserTipsLoading) {
                    userTipsScreenCommands.launchInBackground(new ActionLambda(13, null, userTipsScreenCommands));
                } else if (event8 instanceof UserTipsSelect) {
                    // Select does nothing unless stats are loaded and findSnapshot returns a
                    // snapshot for the current periodState.
                    UserFlightFullAircraftsStatsInfo userFlightFullAircraftsStatsInfo = userTipsScreenCommands.stats;
                    if (userFlightFullAircraftsStatsInfo != null) {
                        AircraftStatsSnapshot aircraftStatsSnapshot = AircraftStatsMapper.findSnapshot(userFlightFullAircraftsStatsInfo, userTipsScreenCommands.periodState);
                        if (aircraftStatsSnapshot != null) {
                            UserFlightFullStatsAircraftsInfo userFlightFullStatsAircraftsInfo = aircraftStatsSnapshot.aircraftsInfo;
                            // The holder starts with an empty label, which the branch below
                            // replaces. The holder itself is handed to the fetch lambda.
                            CallbackHolder2 callbackHolder2 = new CallbackHolder2(0);
                            callbackHolder2.value = "";
                            UserStatsFlightsReference userStatsFlightsReference = null;
                            // config.byId picks which list is searched. True searches models by
                            // id, labelled with manufacturer and model. False searches individual
                            // aircrafts, labelled with the tail number.
                            if (userTipsScreenCommands.config.byId) {
                                Object foundModel;
                                Iterator it = userFlightFullStatsAircraftsInfo.models.iterator();
                                // Linear scan that stops at the first element whose id equals the
                                // event's id. If nothing matches, the result is null.
                                while (true) {
                                    if (!it.hasNext()) {
                                        foundModel = null;
                                        break;
                                    }
                                    foundModel = it.next();
                                    if (((UserFlightFullStatsAircraftModelInfo) foundModel).id == ((UserTipsSelect) event8).id) {
                                        break;
                                    }
                                }
                                UserFlightFullStatsAircraftModelInfo userFlightFullStatsAircraftModelInfo = (UserFlightFullStatsAircraftModelInfo) foundModel;
                                String str = userFlightFullStatsAircraftModelInfo != null ? userFlightFullStatsAircraftModelInfo.manufacturer : null;
                                // The label joins manufacturer and model with one space, so
                                // manufacturer M and model X give "M X".
                                StringBuilder sb = new StringBuilder();
                                sb.append(str);
                                sb.append(" ");
                                sb.append(userFlightFullStatsAircraftModelInfo != null ? userFlightFullStatsAircraftModelInfo.model : null);
                                callbackHolder2.value = sb.toString();
                                if (userFlightFullStatsAircraftModelInfo != null) {
                                    userStatsFlightsReference = userFlightFullStatsAircraftModelInfo.flightsReference;
                                }
                                // If there is no match or the match has no reference, a
                                // placeholder reference built from "", 0 and null is used, so the
                                // fetch still launches.
                                if (userStatsFlightsReference == null) {
                                    userStatsFlightsReference = new UserStatsFlightsReference("", 0, null);
                                }
                            } else {
                                Object foundAircraft;
                                Iterator it2 = userFlightFullStatsAircraftsInfo.aircrafts.iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        foundAircraft = null;
                                        break;
                                    }
                                    foundAircraft = it2.next();
                                    if (((UserStatsAircraftInfo) foundAircraft).id == ((UserTipsSelect) event8).id) {
                                        break;
                                    }
                                }
                                UserStatsAircraftInfo userStatsAircraftInfo = (UserStatsAircraftInfo) foundAircraft;
                                String str2 = userStatsAircraftInfo != null ? userStatsAircraftInfo.tailNumber : null;
                                // A missing aircraft or a null tail number leaves the label as the
                                // empty string rather than null.
                                if (str2 == null) {
                                    str2 = "";
                                }
                                callbackHolder2.value = str2;
                                if (userStatsAircraftInfo != null) {
                                    userStatsFlightsReference = userStatsAircraftInfo.flightsReference;
                                }
                                if (userStatsFlightsReference == null) {
                                    userStatsFlightsReference = new UserStatsFlightsReference("", 0, null);
                                }
                            }
                            // Launches the fetch with the resolved reference and the label holder.
                            userTipsScreenCommands.launchInBackground(new FetchFlightStatsLambda(userStatsFlightsReference, userTipsScreenCommands, callbackHolder2, null));
                        }
                    }
                } else {
                    if (!(event8 instanceof UserTipsYearsChanged)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int aircraftYear = ((UserTipsYearsChanged) event8).year;
                    boolean aircraftAllTime = ((UserTipsYearsChanged) event8).allTime;
                    // allTime takes precedence: true selects StatsPeriodAll whatever year holds,
                    // and false with year y gives Year2(y).
                    StatsPeriod statsPeriodAll = aircraftAllTime ? StatsPeriodAll.INSTANCE : new Year2(aircraftYear);
                    // periodState is updated before the stats check, so a later Select uses the
                    // new period even if stats were not yet loaded.
                    userTipsScreenCommands.periodState = statsPeriodAll;
                    UserFlightFullAircraftsStatsInfo userFlightFullAircraftsStatsInfo2 = userTipsScreenCommands.stats;
                    if (userFlightFullAircraftsStatsInfo2 != null) {
                        // The snapshot for the new period may be null and is passed on unchecked.
                        // The final argument selects the menu variant for this screen.
                        userTipsScreenCommands.launchCoroutine(new StatsMenuLambda(userTipsScreenCommands, userFlightFullAircraftsStatsInfo2, AircraftStatsMapper.findSnapshot(userFlightFullAircraftsStatsInfo2, statsPeriodAll), 3));
                    }
                }
                return Unit.INSTANCE;
            // Same three-event pattern as kind 6, applied to TipsDetailCommands with its own
            // source and period fields.
            case 7:
                TipsDetailEvent event9 = (TipsDetailEvent) event;
                TipsDetailCommands tipsDetailCommands = (TipsDetailCommands) this.receiver;
                tipsDetailCommands.getClass();
                if (event9 instanceof TipsDetailLoading) {
                    tipsDetailCommands.launchInBackground(new ActionLambda(14, null, tipsDetailCommands));
                } else if (event9 instanceof TipsDetailSelect) {
                    // Source, snapshot, list and items may each be null. Any null, or an id with
                    // no match, ends the selection without launching anything.
                    TipsSource tipsSource = tipsDetailCommands.source;
                    if (tipsSource != null) {
                        TipsSnapshot snapshot = TipsMapper.findSnapshot(tipsSource, tipsDetailCommands.period);
                        if (snapshot != null) {
                            TipsList tipsList = snapshot.list;
                            if (tipsList != null) {
                                Iterable iterable = tipsList.items;
                                if (iterable != null) {
                                    Object foundTip;
                                    Iterator it3 = iterable.iterator();
                                    while (true) {
                                        if (!it3.hasNext()) {
                                            foundTip = null;
                                            break;
                                        }
                                        foundTip = it3.next();
                                        if (((TipsItem) foundTip).id == ((TipsDetailSelect) event9).id) {
                                            break;
                                        }
                                    }
                                    TipsItem tipsItem = (TipsItem) foundTip;
                                    if (tipsItem != null) {
                                        tipsDetailCommands.launchInBackground(new TipsItemLambda(tipsItem, tipsDetailCommands, null));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (!(event9 instanceof TipsDetailYearsChanged)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Same period rule as kind 6. The period is stored first, and the menu is
                    // rebuilt only when a source is loaded.
                    int tipsYear = ((TipsDetailYearsChanged) event9).year;
                    boolean tipsAllTime = ((TipsDetailYearsChanged) event9).allTime;
                    StatsPeriod statsPeriodAll2 = tipsAllTime ? StatsPeriodAll.INSTANCE : new Year2(tipsYear);
                    tipsDetailCommands.period = statsPeriodAll2;
                    TipsSource tipsSource2 = tipsDetailCommands.source;
                    if (tipsSource2 != null) {
                        tipsDetailCommands.launchCoroutine(new StatsMenuLambda(tipsDetailCommands, tipsSource2, TipsMapper.findSnapshot(tipsSource2, statsPeriodAll2), 4));
                    }
                }
                return Unit.INSTANCE;
            // Same three-event pattern for airports. A matched AirportItem launches
            // FlightStatsLoader.
            case 8:
                AirportEvent event10 = (AirportEvent) event;
                AirportEventCommands airportEventCommands = (AirportEventCommands) this.receiver;
                airportEventCommands.getClass();
                if (event10 instanceof AirportEventLoading) {
                    airportEventCommands.launchInBackground(new ActionLambda(15, null, airportEventCommands));
                } else if (event10 instanceof AirportEventSelect) {
                    // Each step of the lookup chain may be null, and a null at any step skips the
                    // launch.
                    UserAirportStatsInfo userAirportStatsInfo = airportEventCommands.source;
                    if (userAirportStatsInfo != null) {
                        AirportSnapshot snapshot2 = AirportMapper.findSnapshot(userAirportStatsInfo, airportEventCommands.period);
                        if (snapshot2 != null) {
                            AirportList airportList = snapshot2.list;
                            if (airportList != null) {
                                Iterable iterable2 = airportList.items;
                                if (iterable2 != null) {
                                    Object foundAirport;
                                    Iterator it4 = iterable2.iterator();
                                    while (true) {
                                        if (!it4.hasNext()) {
                                            foundAirport = null;
                                            break;
                                        }
                                        foundAirport = it4.next();
                                        if (((AirportItem) foundAirport).id == ((AirportEventSelect) event10).id) {
                                            break;
                                        }
                                    }
                                    AirportItem airportItem = (AirportItem) foundAirport;
                                    if (airportItem != null) {
                                        airportEventCommands.launchInBackground(new FlightStatsLoader(airportItem, airportEventCommands, null));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (!(event10 instanceof AirportEventYears)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int airportYear = ((AirportEventYears) event10).year;
                    boolean airportAllTime = ((AirportEventYears) event10).allTime;
                    // allTime true gives StatsPeriodAll, and otherwise Year2 of the event's year.
                    // The period is stored before the source check.
                    StatsPeriod statsPeriodAll3 = airportAllTime ? StatsPeriodAll.INSTANCE : new Year2(airportYear);
                    airportEventCommands.period = statsPeriodAll3;
                    UserAirportStatsInfo userAirportStatsInfo2 = airportEventCommands.source;
                    if (userAirportStatsInfo2 != null) {
                        airportEventCommands.launchCoroutine(new StatsMenuLambda(airportEventCommands, userAirportStatsInfo2, AirportMapper.findSnapshot(userAirportStatsInfo2, statsPeriodAll3), 5));
                    }
                }
                return Unit.INSTANCE;
            // Same pattern for countries and regions, but selection uses FlightStatsList.findById
            // instead of an inline scan.
            case 9:
                FlightEvent event11 = (FlightEvent) event;
                FlightStatsCommands flightStatsCommands = (FlightStatsCommands) this.receiver;
                flightStatsCommands.getClass();
                if (event11 instanceof FlightEventLoading) {
                    flightStatsCommands.launchInBackground(new ActionLambda(16, null, flightStatsCommands));
                } else if (event11 instanceof FlightEventSelect) {
                    UserFlightStatsYearsCountriesInfo userFlightStatsYearsCountriesInfo = flightStatsCommands.source;
                    if (userFlightStatsYearsCountriesInfo != null) {
                        FlightStatsSnapshot findMatchingRect = FlightUiHelper.findMatchingRect(userFlightStatsYearsCountriesInfo, flightStatsCommands.period);
                        if (findMatchingRect != null) {
                            FlightStatsList flightStatsList = findMatchingRect.list;
                            if (flightStatsList != null) {
                                UserFlightFullStatsRegionCountryInfo findById = flightStatsList.findById(((FlightEventSelect) event11).id);
                                if (findById != null) {
                                    flightStatsCommands.launchInBackground(new FlightStatsLambda(findById, flightStatsCommands, null));
                                }
                            }
                        }
                    }
                } else {
                    if (!(event11 instanceof FlightEventYears)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int flightYear = ((FlightEventYears) event11).year;
                    boolean flightAllTime = ((FlightEventYears) event11).allTime;
                    // The period rule matches the other stats kinds, and the menu variant here is
                    // 6.
                    StatsPeriod statsPeriodAll4 = flightAllTime ? StatsPeriodAll.INSTANCE : new Year2(flightYear);
                    flightStatsCommands.period = statsPeriodAll4;
                    UserFlightStatsYearsCountriesInfo userFlightStatsYearsCountriesInfo2 = flightStatsCommands.source;
                    if (userFlightStatsYearsCountriesInfo2 != null) {
                        flightStatsCommands.launchCoroutine(new StatsMenuLambda(flightStatsCommands, userFlightStatsYearsCountriesInfo2, FlightUiHelper.findMatchingRect(userFlightStatsYearsCountriesInfo2, statsPeriodAll4), 6));
                    }
                }
                return Unit.INSTANCE;
            // Three FlightStatsAction types map to updates. FlightStatsLoad passes its first and
            // second values to FlightStatsLoaded. Anything else throws before emit.
            case 10:
                FlightStatsAction event12 = (FlightStatsAction) event;
                FlightStatsFullRepository flightStatsFullRepository = (FlightStatsFullRepository) this.receiver;
                flightStatsFullRepository.cache.getClass();
                Object statsUpdate;
                if (event12 instanceof DefaultCallback) {
                    statsUpdate = new NoOpListener13();
                } else if (event12 instanceof FlightStatsLoad) {
                    statsUpdate = new FlightStatsLoaded(((FlightStatsLoad) event12).first, ((FlightStatsLoad) event12).second);
                } else {
                    if (!(event12 instanceof FlightStatsEmptyAction)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    statsUpdate = new FlightStatsEmpty();
                }
                flightStatsFullRepository.emit(statsUpdate);
                return Unit.INSTANCE;
            // Same three-event pattern for routes. On this view model, the period is held in the
            // field named state and the loaded data in statsHolder.
            case 11:
                RoutesEvent event13 = (RoutesEvent) event;
                FlightStatsRoutesViewModel flightStatsRoutesViewModel = (FlightStatsRoutesViewModel) this.receiver;
                flightStatsRoutesViewModel.getClass();
                if (event13 instanceof RoutesEventLoading) {
                    flightStatsRoutesViewModel.launchInBackground(new ActionLambda(17, null, flightStatsRoutesViewModel));
                } else if (event13 instanceof RoutesEventSelect) {
                    RoutesSource routesSource = flightStatsRoutesViewModel.statsHolder;
                    if (routesSource != null) {
                        // CharCodec.findSnapshot picks the routes part for the current period, and
                        // a null result ends selection.
                        UserFlightFullRoutesStatsPartInfo findSnapshot = CharCodec.findSnapshot(routesSource, flightStatsRoutesViewModel.state);
                        if (findSnapshot != null) {
                            UserFlightFullStatsRoutesInfo userFlightFullStatsRoutesInfo = findSnapshot.info;
                            if (userFlightFullStatsRoutesInfo != null) {
                                Iterable iterable3 = userFlightFullStatsRoutesInfo.list;
                                if (iterable3 != null) {
                                    Object foundRoute;
                                    Iterator it5 = iterable3.iterator();
                                    while (true) {
                                        if (!it5.hasNext()) {
                                            foundRoute = null;
                                            break;
                                        }
                                        foundRoute = it5.next();
                                        if (((UserFlightFullStatsRouteInfo) foundRoute).id == ((RoutesEventSelect) event13).id) {
                                            break;
                                        }
                                    }
                                    UserFlightFullStatsRouteInfo userFlightFullStatsRouteInfo = (UserFlightFullStatsRouteInfo) foundRoute;
                                    if (userFlightFullStatsRouteInfo != null) {
                                        flightStatsRoutesViewModel.launchInBackground(new RoutesLambda(userFlightFullStatsRouteInfo, flightStatsRoutesViewModel, null));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (!(event13 instanceof RoutesEventYears)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int routesYear = ((RoutesEventYears) event13).year;
                    boolean routesAllTime = ((RoutesEventYears) event13).allTime;
                    // The period rule matches the other stats kinds, and the menu variant here is
                    // 7.
                    StatsPeriod statsPeriodAll5 = routesAllTime ? StatsPeriodAll.INSTANCE : new Year2(routesYear);
                    flightStatsRoutesViewModel.state = statsPeriodAll5;
                    RoutesSource routesSource2 = flightStatsRoutesViewModel.statsHolder;
                    if (routesSource2 != null) {
                        flightStatsRoutesViewModel.launchCoroutine(new StatsMenuLambda(flightStatsRoutesViewModel, routesSource2, CharCodec.findSnapshot(routesSource2, statsPeriodAll5), 7));
                    }
                }
                return Unit.INSTANCE;
            // Like kinds 3 and 4, StatsMapper.map converts the event and the result is emitted.
            case 12:
                StatsEvent event14 = (StatsEvent) event;
                FlightStatsViewModel flightStatsViewModel = (FlightStatsViewModel) this.receiver;
                flightStatsViewModel.cache.getClass();
                flightStatsViewModel.emit(StatsMapper.map(event14));
                return Unit.INSTANCE;
            // Four event types map to card updates, and only PlaceholderB carries data, its value.
            // Anything else throws before emit.
            case 13:
                PlaceholderEvent event15 = (PlaceholderEvent) event;
                CardActionHandler cardActionHandler = (CardActionHandler) this.receiver;
                cardActionHandler.actionQueue.getClass();
                Object cardUpdate;
                if (event15 instanceof PlaceholderA) {
                    cardUpdate = new NoOpAdapter4();
                } else if (event15 instanceof PlaceholderB) {
                    cardUpdate = new DelegateHolder(((PlaceholderB) event15).value);
                } else if (event15 instanceof EmptySpec) {
                    cardUpdate = new PlaceholderC();
                } else {
                    if (!(event15 instanceof OtherAction)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    cardUpdate = new PlaceholderD();
                }
                cardActionHandler.emit(cardUpdate);
                return Unit.INSTANCE;
            // Any non-null ScreenEvent launches ObserveJob variant 1, and null throws.
            case 14:
                ScreenEvent screenEvent = (ScreenEvent) event;
                ScreenState screenState = (ScreenState) this.receiver;
                screenState.getClass();
                if (screenEvent instanceof ScreenEvent) {
                    screenState.launchInBackground(new ObserveJob(screenState, null, 1));
                    return Unit.INSTANCE;
                }
                throw new NoWhenBranchMatchedException();
            // Any non-null CallbackEvent launches the same background action, and null throws.
            case 15:
                CallbackEvent event16 = (CallbackEvent) event;
                CallbackViewModel callbackViewModel = (CallbackViewModel) this.receiver;
                callbackViewModel.getClass();
                if (event16 instanceof CallbackEvent) {
                    callbackViewModel.launchInBackground(new ActionLambda(19, null, callbackViewModel));
                    return Unit.INSTANCE;
                }
                throw new NoWhenBranchMatchedException();
            // Error-forwarding kind. The argument must be a Throwable and is passed directly to
            // the receiver's handler, then Unit is returned.
            case 16:
                ((ExternalLinkViewModel) this.receiver).showError((Throwable) event);
                return Unit.INSTANCE;
            // Same forwarding as kind 16, to AiIntegrationPresenter.
            case 17:
                ((AiIntegrationPresenter) this.receiver).showError((Throwable) event);
                return Unit.INSTANCE;
            // Wraps the argument, of any type, in an ItemHolder3 with ResponseDefaults.DEFAULT and
            // returns that holder instead of Unit. The receiver is only cast and checked.
            case 18:
                ((EmptyMarker15) this.receiver).getClass();
                ItemHolder3 requestData3 = new ItemHolder3(event, ResponseDefaults.DEFAULT);
                return requestData3;
            // Returns the escaped form of the string argument.
            case 19:
                return ((FormatOptions) this.receiver).escape((String) event);
            // Returns the resolver's result for the given argument.
            case 20:
                return ((ValueClassResolver) this.receiver).getValueClassPropertyType((rsc) event);
            // Looks the key up in the primary slot first, then in the fallback slot.
            case 21:
                String key = (String) event;
                StringCache cache = ((StringHolder) this.receiver).cache;
                StringSlot primary = cache.primary;
                String result = StringCache.lookup(primary, key);
                if (result != null) {
                    // Only a primary hit is stored back through cache.store, while a fallback hit
                    // is returned without storing.
                    cache.store(key, result);
                } else {
                    StringSlot fallback = cache.fallback;
                    result = StringCache.lookup(fallback, key);
                    // A key found in neither slot is reported and resolves to "", so this branch
                    // never returns null.
                    if (result == null) {
                        StringCache.reportMissing(key, "String");
                        result = "";
                    }
                }
                return result;
            // Forwards the Throwable to ErrorSink.showError.
            case 22:
                ((ErrorSink) this.receiver).showError((Throwable) event);
                return Unit.INSTANCE;
            // Kinds 23 and 24 behave identically and both call onError2 on the same view model
            // type.
            case 23:
                ((FlightDetailsViewModel) this.receiver).onError2((Throwable) event);
                return Unit.INSTANCE;
            case 24:
                ((FlightDetailsViewModel) this.receiver).onError2((Throwable) event);
                return Unit.INSTANCE;
            case 25:
                ((SessionStateController) this.receiver).showError((Throwable) event);
                return Unit.INSTANCE;
            // Same forwarding, to FlightTripDetailsMapViewModel.showError.
            case 26:
                ((FlightTripDetailsMapViewModel) this.receiver).showError((Throwable) event);
                return Unit.INSTANCE;
            // Kinds 27 and 28 behave identically and both forward to
            // AirportSelectionViewModel.showError.
            case 27:
                ((AirportSelectionViewModel) this.receiver).showError((Throwable) event);
                return Unit.INSTANCE;
            case 28:
                ((AirportSelectionViewModel) this.receiver).showError((Throwable) event);
                return Unit.INSTANCE;
            // Any kind outside 0 to 28: the argument must be a Continuation, and checkConnection's
            // result is returned as is.
            default:
                return CacheRetryHelper.checkConnection((CacheRetryHelper) this.receiver, (Continuation) event);
        }
    }

    /**
     * Fixes kind 18 with ItemHolder3.Companion as receiver, so no argument is needed.
     */
    public SwitchLambdaAdapter() {
        super(1, 0, EmptyMarker15.class, ItemHolder3.Companion, "ofLocal",
                "ofLocal(Ljava/lang/Object;)Lru/obletro/network/use_case/request/RequestData;");
        this.kind = 18;
    }

    /**
     * Binds an escape reference to the given options and fixes kind 19.
     */
    public SwitchLambdaAdapter(FormatOptions formatOptions) {
        super(1, 0, FormatOptions.class, formatOptions, "escape", "escape(Ljava/lang/String;)Ljava/lang/String;");
        this.kind = 19;
    }

    /**
     * Fixes kind 21, whose branch reads the holder's cache on each call.
     */
    public SwitchLambdaAdapter(StringHolder stringHolder) {
        super(1, 0, StringHolder.class, stringHolder, "getString", "getString(Ljava/lang/String;)Ljava/lang/String;");
        this.kind = 21;
    }

    /**
     * Fixes kind 22 for the given ErrorSink.
     */
    public SwitchLambdaAdapter(ErrorSink errorSink) {
        super(1, 0, ErrorSink.class, errorSink, "onError", "onError(Ljava/lang/Throwable;)V");
        this.kind = 22;
    }

    /**
     * The caller chooses the kind. Only 23 and 24 cast the receiver to FlightDetailsViewModel, so
     * other values fail at invoke.
     */
    public SwitchLambdaAdapter(FlightDetailsViewModel flightDetailsViewModel, int kind) {
        super(1, 0, FlightDetailsViewModel.class, flightDetailsViewModel, "onError", "onError(Ljava/lang/Throwable;)V");
        this.kind = kind;
    }

    /**
     * Fixes kind 25 for the given controller.
     */
    public SwitchLambdaAdapter(SessionStateController sessionStateController) {
        super(1, 0, SessionStateController.class, sessionStateController, "onError", "onError(Ljava/lang/Throwable;)V");
        this.kind = 25;
    }

    /**
     * Fixes kind 26 for the given map view model.
     */
    public SwitchLambdaAdapter(FlightTripDetailsMapViewModel flightTripDetailsMapViewModel) {
        super(1, 0, FlightTripDetailsMapViewModel.class, flightTripDetailsMapViewModel, "onError", "onError(Ljava/lang/Throwable;)V");
        this.kind = 26;
    }

    /**
     * The caller chooses the kind. Only 27 and 28 treat the receiver as AirportSelectionViewModel.
     */
    public SwitchLambdaAdapter(AirportSelectionViewModel airportSelectionViewModel, int kind) {
        super(1, 0, AirportSelectionViewModel.class, airportSelectionViewModel, "onError", "onError(Ljava/lang/Throwable;)V");
        this.kind = kind;
    }

    /**
     * The receiver is typed Object and fixes kind 20. A receiver that is not a ValueClassResolver
     * fails only when invoke casts it.
     */
    public SwitchLambdaAdapter(Object valueClassResolver) {
        super(1, 0, ValueClassResolver.class, valueClassResolver, "getValueClassPropertyType",
                "getValueClassPropertyType(Lorg/jetbrains/kotlin/name/Name;)Lorg/jetbrains/kotlin/types/SimpleType;");
        this.kind = 20;
    }
}
