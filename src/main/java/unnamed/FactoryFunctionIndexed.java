/*
 * Builds objects for a Koin-style container, with one factory body per value of kind, all behind
 * the single invoke entry point. Most bodies cast the first argument to KoinScope and the second
 * to KoinParametersHolder. They fetch each dependency by its type key from
 * ReflectionTypeFactory.factory and construct one object for the connections, connection setup,
 * email editing or flight details screens. Several bodies request types that other bodies
 * construct and pass their own params onward, so a screen's params reach its view model, actor and
 * repository alike. Kinds 17 to 19 instead render a composable or pack UI state into a list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.auto_import_flights_via_email.sub_features.edit_email.store.commands.EditAutoImportFlightsEmailRemoveEmailCommandHandler;
import ru.obletro.byair.features.auto_import_flights_via_email.sub_features.edit_email.store.commands.EditAutoImportFlightsEmailUpdatePurposeCommandHandler;
import ru.obletro.byair.features.connections.store.commands.ConnectionsListenScreenOpenedCommandHandler;
import ru.obletro.byair.features.connections.store.commands.ConnectionsLoadDataCommandHandler;
import ru.obletro.byair.features.connections.store.commands.ConnectionsSubscribeToUserInfoCommandHandler;
import ru.obletro.byair.features.connections.sub_features.setup.store.commands.ConnectionSetupLoadDataCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsSubscribeToPushesCommandHandler;

public final class FactoryFunctionIndexed implements Function2 {
    /**
     * Selects the body that invoke runs and is fixed at construction. Values 0 to 28 each have
     * their own case, and any other value reaches the default.
     */
    public final int kind;

    // This constructor always creates the kind-17 function.
    public FactoryFunctionIndexed(int kind) {
        this.kind = 17;
    }

    /**
     * The byte parameter only tells this overload apart from the one-argument constructor; the
     * given kind is stored unchanged.
     */
    public FactoryFunctionIndexed(int kind, byte arity) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        // Each case casts its arguments to the types it expects, so invoking a kind with other
        // argument types fails with ClassCastException. Bodies that forward params to a dependency
        // pass them as the third argument of scope.get; the others pass null there.
        switch (this.kind) {
            case 0: {
                // Nothing is read from paramsObj; all three collaborators come from the scope.
                KoinScope scope = (KoinScope) scopeObj;
                KClassFactory factory = ReflectionTypeFactory.factory;
                DelegatingSuspend participantRepository = (DelegatingSuspend) scope.get(factory.typeOf(DelegatingSuspend.class), null, null);
                ButtonRepository buttonRepository = (ButtonRepository) scope.get(factory.typeOf(ButtonRepository.class), null, null);
                ProfileSubscriptionRepository profileRepository = (ProfileSubscriptionRepository) scope.get(factory.typeOf(ProfileSubscriptionRepository.class), null, null);
                return new ConnectionSetupLoadDataCommandHandler(participantRepository, buttonRepository, profileRepository);
            }
            case 1: {
                KoinScope scope = (KoinScope) scopeObj;
                KoinParametersHolder koinParametersHolder = (KoinParametersHolder) paramsObj;
                KClassFactory cls = ReflectionTypeFactory.factory;
                // Position 0 of the holder must hold a ConnectionSetupParams. It supplies both the
                // resolver's parameters and the target handed to the setup holder.
                ConnectionSetupParams userPublicRoute = (ConnectionSetupParams) koinParametersHolder.elementAt(0, cls.typeOf(ConnectionSetupParams.class));
                // The setup holder gets exactly one command handler, of the type kind 0
                // constructs, in an immutable single-element list.
                List commandHandlers = Collections.singletonList(scope.get(cls.typeOf(ConnectionSetupLoadDataCommandHandler.class), null, null));
                Object[] objArr = {userPublicRoute};
                ConnectionSetupMapper ordinal = (ConnectionSetupMapper) scope.get(cls.typeOf(ConnectionSetupMapper.class), null, null);
                // The params are forwarded as the resolver's parameter list, so the resolver is
                // requested with the same route this holder is built for.
                ConnectionSetupResolver resolver = (ConnectionSetupResolver) scope.get(cls.typeOf(ConnectionSetupResolver.class), null, AppTheme2.immutableListOf(objArr));
                ConnectionTarget target = userPublicRoute.target;
                return new ConnectionSetupHolder(ordinal, resolver, commandHandlers, target);
            }
            case 2: {
                KoinScope scope = (KoinScope) scopeObj;
                Object[] objArr = new Object[1];
                KoinParametersHolder koinParametersHolder = (KoinParametersHolder) paramsObj;
                KClassFactory cls = ReflectionTypeFactory.factory;
                // The same ConnectionSetupParams is forwarded when requesting
                // ConnectionSetupHolder, which kind 1 builds from position 0 of its parameters.
                // The holder and this view model therefore see one set of params.
                objArr[0] = (ConnectionSetupParams) koinParametersHolder.elementAt(0, cls.typeOf(ConnectionSetupParams.class));
                TypeKey kCls = cls.typeOf(ConnectionSetupHolder.class);
                ConnectionSetupHolder setupHolder = (ConnectionSetupHolder) scope.get(kCls, null, AppTheme2.immutableListOf(objArr));
                AnrReporter2 reporter = (AnrReporter2) scope.get(cls.typeOf(AnrReporter2.class), null, null);
                ConnectionSetupMapper ordinal = (ConnectionSetupMapper) scope.get(cls.typeOf(ConnectionSetupMapper.class), null, null);
                ExternalAppLauncher launcher = (ExternalAppLauncher) scope.get(cls.typeOf(ExternalAppLauncher.class), null, null);
                WebViewLauncher webView = (WebViewLauncher) scope.get(cls.typeOf(WebViewLauncher.class), null, null);
                ButtonRepository buttonRepository = (ButtonRepository) scope.get(cls.typeOf(ButtonRepository.class), null, null);
                return new ConnectionSetupViewModel(reporter, ordinal, setupHolder, launcher, webView, buttonRepository);
            }
            case 3: {
                KClassFactory factory = ReflectionTypeFactory.factory;
                // Kinds 3 to 10 build the connections data layer from the scope alone, with no
                // parameters.
                ConnectionsDataSource repository = (ConnectionsDataSource) ((KoinScope) scopeObj).get(factory.typeOf(ConnectionsDataSource.class), null, null);
                return new ConnectionsDataRepository(repository);
            }
            case 4: {
                KClassFactory factory = ReflectionTypeFactory.factory;
                ServiceFactory sessionRepository = (ServiceFactory) ((KoinScope) scopeObj).get(factory.typeOf(ServiceFactory.class), null, null);
                // The service comes from the factory's create call for the ConnectionsApiService
                // interface, not from a constructor.
                return (ConnectionsApiService) sessionRepository.create(ConnectionsApiService.class);
            }
            case 5: {
                KClassFactory factory = ReflectionTypeFactory.factory;
                AvailabilityChecker checker = (AvailabilityChecker) ((KoinScope) scopeObj).get(factory.typeOf(AvailabilityChecker.class), null, null);
                return new ConnectionsSessionHolder(checker);
            }
            case 6: {
                KoinScope scope = (KoinScope) scopeObj;
                KClassFactory factory = ReflectionTypeFactory.factory;
                SourceProvider sourceProvider = (SourceProvider) scope.get(factory.typeOf(SourceProvider.class), null, null);
                RequestPipeline pipeline = (RequestPipeline) scope.get(factory.typeOf(RequestPipeline.class), null, null);
                ConnectionsApiService startFlightSessionMarker = (ConnectionsApiService) scope.get(factory.typeOf(ConnectionsApiService.class), null, null);
                ConnectionsSessionHolder sessionHolder = (ConnectionsSessionHolder) scope.get(factory.typeOf(ConnectionsSessionHolder.class), null, null);
                // The store combines the source provider and the pipeline with the API service and
                // session holder types that kinds 4 and 5 construct.
                return new ConnectionsStore(sourceProvider, pipeline, startFlightSessionMarker, sessionHolder);
            }
            case 7: {
                KClassFactory factory = ReflectionTypeFactory.factory;
                ConnectionsSessionHolder sessionHolder = (ConnectionsSessionHolder) ((KoinScope) scopeObj).get(factory.typeOf(ConnectionsSessionHolder.class), null, null);
                return new ConnectionsSessionReader(sessionHolder);
            }
            case 8: {
                KClassFactory factory = ReflectionTypeFactory.factory;
                ConnectionsStore store = (ConnectionsStore) ((KoinScope) scopeObj).get(factory.typeOf(ConnectionsStore.class), null, null);
                // Kinds 0 and 13 request DelegatingSuspend, so they reach the store through this
                // wrapper.
                return new DelegatingSuspend(store);
            }
            case 9: {
                KClassFactory factory = ReflectionTypeFactory.factory;
                ConnectionsStore store = (ConnectionsStore) ((KoinScope) scopeObj).get(factory.typeOf(ConnectionsStore.class), null, null);
                return new ConnectionsStoreObserver(store);
            }
            case 10: {
                // The only body that needs neither the scope nor parameters.
                return new ConnectionsMapper();
            }
            case 11: {
                KoinParametersHolder koinParametersHolder = (KoinParametersHolder) paramsObj;
                KClassFactory cls = ReflectionTypeFactory.factory;
                TypeKey kCls = cls.typeOf(ConnectionsParams.class);
                // Position 0 must hold a ConnectionsParams; only its source field is used here.
                ConnectionsParams flightSession = (ConnectionsParams) koinParametersHolder.elementAt(0, kCls);

                // The coroutine scope is derived from the Koin scope by ScopeUtils rather than
                // fetched by type.
                CoroutineHandle coroutineScope = ScopeUtils.coroutineScopeOf((KoinScope) scopeObj);
                TypeKey sinkKls = cls.typeOf(EventSink.class);
                EventSink sink = (EventSink) ((KoinScope) scopeObj).get(sinkKls, null, null);
                TypeKey mapperKls = cls.typeOf(ConnectionsMapper.class);
                ConnectionsMapper mapper = (ConnectionsMapper) ((KoinScope) scopeObj).get(mapperKls, null, null);
                ConnectionsSource source = flightSession.source;
                return new ConnectionsRepository(coroutineScope, sink, mapper, source);
            }
            case 12: {
                KClassFactory factory = ReflectionTypeFactory.factory;
                TypeKey kCls = factory.typeOf(ScreenEventSource.class);
                // Unlike the other handlers, the event source comes from the parameters. Whoever
                // requests this handler must pass one at position 0, as kind 16 does with the
                // reporter's screenEvents.
                ScreenEventSource insets = (ScreenEventSource) ((KoinParametersHolder) paramsObj).elementAt(0, kCls);
                return new ConnectionsListenScreenOpenedCommandHandler(insets);
            }
            case 13: {
                KClassFactory factory = ReflectionTypeFactory.factory;
                TypeKey kCls = factory.typeOf(DelegatingSuspend.class);
                DelegatingSuspend participantRepository = (DelegatingSuspend) ((KoinScope) scopeObj).get(kCls, null, null);
                return new ConnectionsLoadDataCommandHandler(participantRepository);
            }
            case 14: {
                KClassFactory factory = ReflectionTypeFactory.factory;
                ProfileSubscriptionRepository profileRepository = (ProfileSubscriptionRepository) ((KoinScope) scopeObj).get(factory.typeOf(ProfileSubscriptionRepository.class), null, null);
                return new ConnectionsSubscribeToUserInfoCommandHandler(profileRepository);
            }
            case 15: {
                KoinScope scope = (KoinScope) scopeObj;
                KoinParametersHolder koinParametersHolder = (KoinParametersHolder) paramsObj;
                KClassFactory cls = ReflectionTypeFactory.factory;
                ConnectionsParams connectionsParams = (ConnectionsParams) koinParametersHolder.elementAt(0, cls.typeOf(ConnectionsParams.class));
                // Handler order is fixed: screen opened, then load data, then the user info
                // subscription. Arrays.asList gives a fixed-size list backed by this array.
                List commandHandlers = Arrays.asList(new ConnectionsCommandHandler[]{
                        (ConnectionsCommandHandler) scope.get(cls.typeOf(ConnectionsListenScreenOpenedCommandHandler.class), null, null),
                        (ConnectionsCommandHandler) scope.get(cls.typeOf(ConnectionsLoadDataCommandHandler.class), null, null),
                        (ConnectionsCommandHandler) scope.get(cls.typeOf(ConnectionsSubscribeToUserInfoCommandHandler.class), null, null)});
                Object[] objArr = {connectionsParams};
                ConnectionsMapper mapper = (ConnectionsMapper) scope.get(cls.typeOf(ConnectionsMapper.class), null, null);
                // The params are forwarded so the repository is requested with the
                // ConnectionsParams that kind 11 reads at position 0 for its source.
                ConnectionsRepository tipsRepository = (ConnectionsRepository) scope.get(cls.typeOf(ConnectionsRepository.class), null, AppTheme2.immutableListOf(objArr));
                return new ConnectionsActor(mapper, tipsRepository, commandHandlers);
            }
            case 16: {
                Object[] objArr = new Object[1];
                KoinScope scope = (KoinScope) scopeObj;
                KoinParametersHolder koinParametersHolder = (KoinParametersHolder) paramsObj;
                KClassFactory cls = ReflectionTypeFactory.factory;
                ConnectionsParams connectionsParams = (ConnectionsParams) koinParametersHolder.elementAt(0, cls.typeOf(ConnectionsParams.class));
                AnrReporter2 reporter = (AnrReporter2) scope.get(cls.typeOf(AnrReporter2.class), null, null);
                TypeKey kCls = cls.typeOf(ConnectionsListenScreenOpenedCommandHandler.class);
                // Supplies the event source that the screen-opened handler built by kind 12 reads
                // at position 0.
                objArr[0] = reporter.screenEvents;
                // The resolved handler is not used here.
                scope.get(kCls, null, AppTheme2.immutableListOf(objArr));
                // The actor request carries the params, which kind 15 reads at position 0 and
                // forwards to the repository.
                ConnectionsActor actor = (ConnectionsActor) scope.get(cls.typeOf(ConnectionsActor.class), null, AppTheme2.immutableListOf(connectionsParams));
                ConnectionsMapper mapper = (ConnectionsMapper) scope.get(cls.typeOf(ConnectionsMapper.class), null, null);
                ExternalAppLauncher launcher = (ExternalAppLauncher) scope.get(cls.typeOf(ExternalAppLauncher.class), null, null);
                ButtonRepository buttonRepository = (ButtonRepository) scope.get(cls.typeOf(ButtonRepository.class), null, null);
                return new ConnectionsViewModel(reporter, mapper, actor, launcher, buttonRepository);
            }
            case 17: {
                // Here the first argument is a ComposeContext, not a scope; paramsObj is ignored
                // and the result is always Unit.INSTANCE.
                ComposableScreens.render((ComposeContext) scopeObj, ComposeFlags.update(1));
                return Unit.INSTANCE;
            }
            case 18: {
                Object[] objArr = new Object[5];
                // The second argument is a DatePickerModel, and the first is ignored.
                DatePickerModel pickerState = (DatePickerModel) paramsObj;
                objArr[0] = pickerState.selectedValue();
                objArr[1] = ((DisplayedMonth) pickerState.displayedMonth.getValue()).startValue;
                kotlin.ranges.a range = pickerState.range;
                objArr[2] = range.a;
                objArr[3] = range.b;
                objArr[4] = pickerState.modeValue();
                // Five entries in a fixed order: selected value, displayed month start, the
                // range's a and b, and mode value. Anything reading this list back depends on that
                // order.
                return Arrays.asList(objArr);
            }
            case 19: {
                Object[] objArr = new Object[3];
                ConnectionItem item = (ConnectionItem) paramsObj;
                objArr[0] = ((FlowCollector6) item.scrollPosition.index).getIntValue();
                // The offset is clamped to [-0.5, 0.5] before storage: 0.8 becomes 0.5, -0.7
                // becomes -0.5, and 0.2 stays 0.2.
                objArr[1] = MathUtil.coerceIn(((ParcelableFloatState) item.scrollPosition.offset).getFloatValue(), -0.5f, 0.5f);
                objArr[2] = item.count();
                // Three entries, in this order: index, clamped offset and count.
                return Arrays.asList(objArr);
            }
            case 20: {
                KoinScope scope = (KoinScope) scopeObj;
                KoinParametersHolder koinParametersHolder = (KoinParametersHolder) paramsObj;
                KClassFactory cls = ReflectionTypeFactory.factory;
                EmailEditParams userPublicRoute = (EmailEditParams) koinParametersHolder.elementAt(0, cls.typeOf(EmailEditParams.class));
                Object[] objArr = new Object[1];
                // Two single-element arrays hold the same params: objArr2 goes to the session
                // request and objArr to the actor request.
                Object[] objArr2 = {userPublicRoute};
                AnrReporter2 reporter = (AnrReporter2) scope.get(cls.typeOf(AnrReporter2.class), null, null);
                TypeKey sessionRepoKls = cls.typeOf(EmailEditSession.class);
                objArr[0] = userPublicRoute;
                // Kind 21 builds the session from position 0 of these parameters and kind 25
                // builds the actor from them. Both therefore refer to the same EmailEditParams as
                // this view model.
                EmailEditSession sessionRepository = (EmailEditSession) scope.get(sessionRepoKls, null, AppTheme2.immutableListOf(objArr2));
                EmailEditActor tipsRepository = (EmailEditActor) scope.get(cls.typeOf(EmailEditActor.class), null, AppTheme2.immutableListOf(objArr));
                AdaptationRepository adaptationRepository = (AdaptationRepository) scope.get(cls.typeOf(AdaptationRepository.class), null, null);
                return new EmailEditViewModel(reporter, sessionRepository, tipsRepository, userPublicRoute, adaptationRepository);
            }
            case 21: {
                KClassFactory factory = ReflectionTypeFactory.factory;
                EmailEditParams userPublicRoute = (EmailEditParams) ((KoinParametersHolder) paramsObj).elementAt(0, factory.typeOf(EmailEditParams.class));
                return new EmailEditSession(userPublicRoute);
            }
            case 22: {
                KoinScope scope = (KoinScope) scopeObj;
                KoinParametersHolder koinParametersHolder = (KoinParametersHolder) paramsObj;
                KClassFactory cls = ReflectionTypeFactory.factory;
                EmailEditParams userPublicRoute = (EmailEditParams) koinParametersHolder.elementAt(0, cls.typeOf(EmailEditParams.class));
                Object[] objArr = {userPublicRoute};
                CoroutineHandle coroutineScope = ScopeUtils.coroutineScopeOf(scope);
                EventSink sink = (EventSink) scope.get(cls.typeOf(EventSink.class), null, null);
                EmailEditSession sessionRepository = (EmailEditSession) scope.get(cls.typeOf(EmailEditSession.class), null, AppTheme2.immutableListOf(objArr));
                // The repository receives the params directly, and also a session requested with
                // those same params.
                return new EmailEditRepository(coroutineScope, sink, userPublicRoute, sessionRepository);
            }
            case 23: {
                KClassFactory cls = ReflectionTypeFactory.factory;
                EmailDelegate emailDelegate = (EmailDelegate) ((KoinScope) scopeObj).get(cls.typeOf(EmailDelegate.class), null, null);
                return new EditAutoImportFlightsEmailUpdatePurposeCommandHandler(emailDelegate);
            }
            case 24: {
                KClassFactory cls = ReflectionTypeFactory.factory;
                EmailRemover delegate = (EmailRemover) ((KoinScope) scopeObj).get(cls.typeOf(EmailRemover.class), null, null);
                return new EditAutoImportFlightsEmailRemoveEmailCommandHandler(delegate);
            }
            case 25: {
                KoinScope scope = (KoinScope) scopeObj;
                KoinParametersHolder koinParametersHolder = (KoinParametersHolder) paramsObj;
                KClassFactory cls = ReflectionTypeFactory.factory;
                EmailEditParams userPublicRoute = (EmailEditParams) koinParametersHolder.elementAt(0, cls.typeOf(EmailEditParams.class));
                // Handler order is update purpose, then remove email.
                List commandHandlers = Arrays.asList(new EmailEditCommandHandler[]{
                        (EmailEditCommandHandler) scope.get(cls.typeOf(EditAutoImportFlightsEmailUpdatePurposeCommandHandler.class), null, null),
                        (EmailEditCommandHandler) scope.get(cls.typeOf(EditAutoImportFlightsEmailRemoveEmailCommandHandler.class), null, null)});
                Object[] objArr = new Object[1];
                Object[] objArr2 = {userPublicRoute};
                TypeKey sessionRepoKls = cls.typeOf(EmailEditSession.class);
                objArr[0] = userPublicRoute;
                EmailEditSession sessionRepository = (EmailEditSession) scope.get(sessionRepoKls, null, AppTheme2.immutableListOf(objArr2));
                // Forwarding the params lets kind 22 read them at position 0 when building the
                // repository.
                EmailEditRepository editRepository = (EmailEditRepository) scope.get(cls.typeOf(EmailEditRepository.class), null, AppTheme2.immutableListOf(objArr));
                return new EmailEditActor(sessionRepository, editRepository, commandHandlers);
            }
            case 26: {
                KoinScope scope = (KoinScope) scopeObj;
                KClassFactory cls = ReflectionTypeFactory.factory;
                FormatBundle mapper = (FormatBundle) scope.get(cls.typeOf(FormatBundle.class), null, null);
                ResourceProvider resourceProvider = (ResourceProvider) scope.get(cls.typeOf(ResourceProvider.class), null, null);
                return new FlightBannerActionsMapper(mapper, resourceProvider);
            }
            case 27: {
                KoinScope scope = (KoinScope) scopeObj;
                KClassFactory cls = ReflectionTypeFactory.factory;
                FormatBundle formatBundle = (FormatBundle) scope.get(cls.typeOf(FormatBundle.class), null, null);
                ResourceProvider resourceProvider = (ResourceProvider) scope.get(cls.typeOf(ResourceProvider.class), null, null);
                PrimaryHintMapper timelineMapper = (PrimaryHintMapper) scope.get(cls.typeOf(PrimaryHintMapper.class), null, null);
                PreReservationHintsMapper preReservationHintsMapper = (PreReservationHintsMapper) scope.get(cls.typeOf(PreReservationHintsMapper.class), null, null);
                FeatureHintsCompleteMapper featureHintsCompleteMapper = (FeatureHintsCompleteMapper) scope.get(cls.typeOf(FeatureHintsCompleteMapper.class), null, null);
                BannerStatusUpdatesMapper bannerStatusUpdatesMapper = (BannerStatusUpdatesMapper) scope.get(cls.typeOf(BannerStatusUpdatesMapper.class), null, null);
                ProfileHintsSubscription session = (ProfileHintsSubscription) scope.get(cls.typeOf(ProfileHintsSubscription.class), null, null);
                // The banner actions mapper is the type that kind 26 constructs.
                FlightBannerActionsMapper useCase = (FlightBannerActionsMapper) scope.get(cls.typeOf(FlightBannerActionsMapper.class), null, null);
                ViewCommandsDispatchers dispatchersProvider = (ViewCommandsDispatchers) scope.get(cls.typeOf(ViewCommandsDispatchers.class), null, null);
                ActionDispatchers actionDispatchers = (ActionDispatchers) scope.get(cls.typeOf(ActionDispatchers.class), null, null);
                TimeProvider clock = (TimeProvider) scope.get(cls.typeOf(TimeProvider.class), null, null);
                // Eleven collaborators, passed in the constructor's order.
                return new ScreenDependencies(formatBundle, resourceProvider, timelineMapper, preReservationHintsMapper, featureHintsCompleteMapper, bannerStatusUpdatesMapper, session, useCase, dispatchersProvider, actionDispatchers, clock);
            }
            case 28: {
                KoinScope scope = (KoinScope) scopeObj;
                KoinParametersHolder koinParametersHolder = (KoinParametersHolder) paramsObj;
                KClassFactory cls = ReflectionTypeFactory.factory;
                TypeKey kCls = cls.typeOf(FlightDetailsParams.class);
                FlightDetailsParams flightDetails = (FlightDetailsParams) koinParametersHolder.elementAt(0, kCls);

                CalendarProvider calendarProvider = (CalendarProvider) scope.get(cls.typeOf(CalendarProvider.class), null, null);
                // ScreenDependencies is the bundle kind 27 builds; only the details field of the
                // params reaches the presenter.
                ScreenDependencies featureHintsProvider = (ScreenDependencies) scope.get(cls.typeOf(ScreenDependencies.class), null, null);
                FlightDetailsData details = flightDetails.details;
                return new FlightDetailsPresenter(calendarProvider, featureHintsProvider, details);
            }
            // Reached by any kind outside 0 to 28, including negative values.
            default: {
                KClassFactory factory = ReflectionTypeFactory.factory;
                TypeKey kCls = factory.typeOf(PushEventsHolder.class);
                PushEventsHolder eventHolder = (PushEventsHolder) ((KoinScope) scopeObj).get(kCls, null, null);
                return new FlightDetailsSubscribeToPushesCommandHandler(eventHolder);
            }
        }
    }
}
