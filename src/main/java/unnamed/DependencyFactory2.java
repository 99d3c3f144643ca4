/*
 * Packs many dependency definitions into one Function2, with factoryId selecting the branch that
 * invoke runs. Each branch receives a scope and a parameters holder. It resolves collaborators
 * from the scope by class reference, reads positional arguments from the holder where needed, and
 * constructs one object. Branches depend on each other's products: for example, the listener built
 * with id 8 asks for the handlers built with ids 6 and 7. Ids 0 to 28 have explicit branches, and
 * every other id falls to the default branch.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.add_manual_flight.store.commands.AddManualFlightAddCommandHandler;
import ru.obletro.byair.features.add_manual_flight.store.commands.AddManualFlightUpdateCommandHandler;
import ru.obletro.byair.features.add_manual_flight.store.commands.AddManualFlightUpdateFlightInfoCommandHandler;
import ru.obletro.byair.features.add_manual_flight.store.commands.AddManualFlightValidateCommandHandler;
import ru.obletro.byair.features.aircraft_details.store.commands.AircraftDetailsLoadDataCommandHandler;
import ru.obletro.byair.features.aircraft_details.store.commands.AircraftDetailsUpdateDataCommandHandler;
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoCheckCanAddTipsCommandHandler;
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoLaunchRateAppFlowCommandHandler;
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoLoadInfoCommandHandler;
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoRateTipCommandHandler;
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoToggleFavoriteCommandHandler;
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoUpdateTimeCommandHandler;
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.store.commands.AirportFlightBoardLoadDataCommandHandler;
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.store.commands.AirportFlightBoardSearchFlightCommandHandler;

public final class DependencyFactory2 implements Function2 {
    /**
     * Fixed at construction and never changed, so a given instance always builds the same kind of
     * object. Any value outside 0 to 28, including a negative one, selects the default branch.
     */
    public final int factoryId;

    public DependencyFactory2(int i) {
        this.factoryId = i;
    }

    // Builds the dependency selected by factoryId from the scope and its parameters.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.factoryId) {
            case 0: {
                KoinScope single = (KoinScope) obj;
                KoinParametersHolder it = (KoinParametersHolder) obj2;
                // Needs no collaborators. The scope and parameters are cast but not read, so a
                // wrong argument type still throws ClassCastException.
                return new AddManualFlightValidateCommandHandler();
            }
            case 1: {
                KoinScope single2 = (KoinScope) obj;
                KoinParametersHolder it2 = (KoinParametersHolder) obj2;
                // The handler order is fixed as add, update, update-flight-info, validate.
                // Arrays.asList returns a fixed-size list backed by this array, so the validator
                // always receives exactly these four.
                Object[] handlers = new CommandHandler[4];
                ClassReferenceFactory factory = ClassReferences.factory;
                handlers[0] = single2.get(factory.getOrCreate(AddManualFlightAddCommandHandler.class), null, null);
                handlers[1] = single2.get(factory.getOrCreate(AddManualFlightUpdateCommandHandler.class), null, null);
                handlers[2] = single2.get(factory.getOrCreate(AddManualFlightUpdateFlightInfoCommandHandler.class), null, null);
                // Resolves the same class that the id-0 branch constructs.
                handlers[3] = single2.get(factory.getOrCreate(AddManualFlightValidateCommandHandler.class), null, null);
                List list = Arrays.asList(handlers);
                ManualFlightStateFactory stateFactory = (ManualFlightStateFactory) single2.get(factory.getOrCreate(ManualFlightStateFactory.class), null, null);
                ManualFlightViewModel manualFlightViewModel = (ManualFlightViewModel) single2.get(factory.getOrCreate(ManualFlightViewModel.class), null, null);
                return new ManualFlightValidator(stateFactory, manualFlightViewModel, list);
            }
            case 2: {
                KoinScope single3 = (KoinScope) obj;
                KoinParametersHolder it3 = (KoinParametersHolder) obj2;
                return new ManualFlightStore();
            }
            case 3: {
                KoinScope viewModel = (KoinScope) obj;
                KoinParametersHolder it4 = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ClassReferences.factory;
                // Parameter index 0 must be a Booking. The id-4 branch supplies it through the
                // one-element array it hands to parametersOf.
                Booking booking = (Booking) it4.get(0, factory.getOrCreate(Booking.class));
                LocalizedResources resources = (LocalizedResources) viewModel.get(factory.getOrCreate(LocalizedResources.class), null, null);
                FormatBundle formatBundle = (FormatBundle) viewModel.get(factory.getOrCreate(FormatBundle.class), null, null);
                return new CardStyle(booking, resources, formatBundle);
            }
            case 4: {
                KoinScope viewModel2 = (KoinScope) obj;
                // Three separate one-element arrays each end up holding the same booking, one for
                // each parametersOf call below.
                Object[] listenerParams = new Object[1];
                Object[] syncParams = new Object[1];
                Object[] cardStyleParams = new Object[1];
                KoinParametersHolder parametersOf = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ClassReferences.factory;
                Booking booking = (Booking) parametersOf.get(0, factory.getOrCreate(Booking.class));
                cardStyleParams[0] = booking;
                ClassReference cardStyleClass = factory.getOrCreate(CardStyle.class);
                syncParams[0] = booking;
                // Resolved with the booking for their side effects; the results are not used.
                viewModel2.get(cardStyleClass, null, AppTheme2.parametersOf(cardStyleParams));
                ClassReference syncClass = factory.getOrCreate(AircraftSync.class);
                listenerParams[0] = booking;
                viewModel2.get(syncClass, null, AppTheme2.parametersOf(syncParams));
                // The listener receives the booking as its only parameter. The id-8 branch reads
                // it back at index 0.
                AircraftListener aircraftListener = (AircraftListener) viewModel2.get(factory.getOrCreate(AircraftListener.class), null, AppTheme2.parametersOf(listenerParams));
                FlightDetailsState flightDetailsState = (FlightDetailsState) viewModel2.get(factory.getOrCreate(FlightDetailsState.class), null, null);
                CardStyle cardStyle = (CardStyle) viewModel2.get(factory.getOrCreate(CardStyle.class), null, null);
                ContactPicker contactPicker = (ContactPicker) viewModel2.get(factory.getOrCreate(ContactPicker.class), null, null);
                EmailsCount emailsCount = (EmailsCount) viewModel2.get(factory.getOrCreate(EmailsCount.class), null, null);
                // Constructor order is state, style, listener, booking, picker, count, which
                // differs from the order in which they were resolved.
                return new AircraftCache(flightDetailsState, cardStyle, aircraftListener, booking, contactPicker, emailsCount);
            }
            case 5: {
                KoinScope viewModel3 = (KoinScope) obj;
                KoinParametersHolder parametersOf4 = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ClassReferences.factory;
                Booking booking = (Booking) parametersOf4.get(0, factory.getOrCreate(Booking.class));
                // The StoreScope is derived from the scope passed in rather than resolved by
                // class. The id-13 and id-27 branches do the same.
                StoreScope storeScope = AbstractFlowOperator.createScope(viewModel3);
                AppStartupTracker appStartupTracker = (AppStartupTracker) viewModel3.get(factory.getOrCreate(AppStartupTracker.class), null, null);
                CardStyle cardStyle = (CardStyle) viewModel3.get(factory.getOrCreate(CardStyle.class), null, null);
                // The booking comes from parameter index 0, which the id-4 branch fills with the
                // same booking it gives the listener.
                return new AircraftSync(storeScope, appStartupTracker, booking, cardStyle);
            }
            case 6: {
                KoinScope single5 = (KoinScope) obj;
                KoinParametersHolder it5 = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ClassReferences.factory;
                AircraftRepository aircraftRepository = (AircraftRepository) single5.get(factory.getOrCreate(AircraftRepository.class), null, null);
                ProfileSubscriptionRepository subscriptionRepository = (ProfileSubscriptionRepository) single5.get(factory.getOrCreate(ProfileSubscriptionRepository.class), null, null);
                // The two repositories are resolved in the same order the constructor takes them.
                return new AircraftDetailsLoadDataCommandHandler(aircraftRepository, subscriptionRepository);
            }
            case 7: {
                KoinScope single6 = (KoinScope) obj;
                KoinParametersHolder it6 = (KoinParametersHolder) obj2;
                AircraftDetailsDataSource dataSource = (AircraftDetailsDataSource) single6.get(ClassReferences.factory.getOrCreate(AircraftDetailsDataSource.class), null, null);
                return new AircraftDetailsUpdateDataCommandHandler(dataSource);
            }
            case 8: {
                KoinScope viewModel4 = (KoinScope) obj;
                KoinParametersHolder it7 = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ClassReferences.factory;
                Booking booking = (Booking) it7.get(0, factory.getOrCreate(Booking.class));
                // A fixed two-element list with the load handler (id 6) first and the update
                // handler (id 7) second.
                List list = Arrays.asList(new CommandHandler[]{(CommandHandler) viewModel4.get(factory.getOrCreate(AircraftDetailsLoadDataCommandHandler.class), null, null), (CommandHandler) viewModel4.get(factory.getOrCreate(AircraftDetailsUpdateDataCommandHandler.class), null, null)});
                CardStyle cardStyle = (CardStyle) viewModel4.get(factory.getOrCreate(CardStyle.class), null, null);
                AircraftSync aircraftSync = (AircraftSync) viewModel4.get(factory.getOrCreate(AircraftSync.class), null, null);
                return new AircraftListener(booking, cardStyle, aircraftSync, list);
            }
            case 9: {
                KoinScope viewModel5 = (KoinScope) obj;
                KoinParametersHolder params = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ClassReferences.factory;
                // The arguments at index 0 drive the whole statistics state, which is built
                // eagerly here rather than loaded later.
                AirportStatisticsArgs airportStatisticsArgs = (AirportStatisticsArgs) params.get(0, factory.getOrCreate(AirportStatisticsArgs.class));
                FlightDetailsState flightDetailsState = (FlightDetailsState) viewModel5.get(factory.getOrCreate(FlightDetailsState.class), null, null);
                FlightBoardLoader flightBoardLoader = (FlightBoardLoader) viewModel5.get(factory.getOrCreate(FlightBoardLoader.class), null, null);
                // Every count, index and average below is read from this one delays object.
                AirportDelaysInfo airportDelaysInfo = airportStatisticsArgs.getDelaysInfo();
                StringResource titleLabel = new StringResource(com.norraren.android.R.string.airport_info_flight_statistics);
                Toolbar2 toolbar = new Toolbar2(titleLabel);
                ChartWrapper chart = ComposeThemeHelpers.createWrapper(airportDelaysInfo.getChartData());
                StringResource totalLabel = new StringResource(com.norraren.android.R.string.airport_info_flights_total_flights);
                // The total is turned into text with String.valueOf, so 1234 becomes "1234" with
                // no grouping. The on-time, delayed and cancelled counts go through the bundle's
                // number formatter instead.
                String totalFlights = String.valueOf(airportDelaysInfo.getTotalFlights());
                StringSource totalValue = new StringSource(totalFlights);
                StringResource onTimeLabel = new StringResource(com.norraren.android.R.string.common_flight_on_time);
                FormatBundle formatBundle = flightBoardLoader.formatBundle;
                String onTime = formatBundle.formatter.format(airportDelaysInfo.getOnTime());
                StringSource onTimeValue = new StringSource(onTime);
                StatItem onTimeItem = new StatItem(onTimeLabel, onTimeValue);
                StringResource delayedLabel = new StringResource(com.norraren.android.R.string.common_flight_delayed);
                // The same formatter instance serves the delayed count, the cancelled count and
                // the delay index.
                NumberTextFormatter formatter = formatBundle.formatter;
                String delayed = formatter.format(airportDelaysInfo.getDelayed());
                StringSource delayedValue = new StringSource(delayed);
                StatItem delayedItem = new StatItem(delayedLabel, delayedValue);
                StringResource cancelledLabel = new StringResource(com.norraren.android.R.string.common_flight_status_cancelled);
                String cancelled = formatter.format(airportDelaysInfo.getCancelled());
                StringSource cancelledValue = new StringSource(cancelled);
                StatItem cancelledItem = new StatItem(cancelledLabel, cancelledValue);
                // Groups the total label and value with the three status items, in the order on
                // time, delayed, cancelled.
                DelayInfo delayInfo = new DelayInfo(totalLabel, totalValue, onTimeItem, delayedItem, cancelledItem);
                Object[] delayIndexArgs = new Object[1];
                LocalizedResources resources = flightBoardLoader.resources;
                // The formatted delay index becomes the single format argument of the percentage
                // string resource.
                delayIndexArgs[0] = formatter.format(airportDelaysInfo.getDelayIndex());
                String delayIndexText = resources.getString2(com.norraren.android.R.string.airport_delay_index_percentage_delayed, delayIndexArgs);
                StringSource delayIndexValue = new StringSource(delayIndexText);
                Object[] averageDelayArgs = new Object[1];
                DurationFormatter durationFormatter = formatBundle.durationFormatter;
                DurationCompanion durationCompanion = DurationConstants.companion;
                // The average delay is treated as a number of minutes and converted to a duration
                // before formatting. For example, 90 becomes a 90-minute duration. The second
                // argument, true, is passed through unchanged.
                averageDelayArgs[0] = durationFormatter.format(ComposeRenderer.toDuration(airportDelaysInfo.getAverageDelay(), DurationScale.MINUTES), true);
                String averageDelayText = resources.getString2(com.norraren.android.R.string.airport_delay_index_average_delay, averageDelayArgs);
                StringSource averageDelayValue = new StringSource(averageDelayText);
                AirportStatisticsState airportStatisticsState = new AirportStatisticsState(toolbar, delayInfo, chart, delayIndexValue, averageDelayValue);
                // The store starts from the fully built statistics state together with the shared
                // flight details state.
                StateStore flightBoardStore2 = new FlightBoardStore2(airportStatisticsState, flightDetailsState);
                String eventId = airportStatisticsArgs.getEventId();
                PageType pageType = airportStatisticsArgs.getPageType();
                // Each invocation of this branch dispatches exactly one analytics event, carrying
                // the event id and page type from the arguments, before the store is returned.
                flightBoardStore2.dispatch(new AnalyticsEvent2(eventId, pageType));
                return flightBoardStore2;
            }
            case 10: {
                KoinScope single7 = (KoinScope) obj;
                KoinParametersHolder it8 = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ClassReferences.factory;
                LocalizedResources resources = (LocalizedResources) single7.get(factory.getOrCreate(LocalizedResources.class), null, null);
                FormatBundle formatBundle = (FormatBundle) single7.get(factory.getOrCreate(FormatBundle.class), null, null);
                // Resources are resolved first but passed second. The id-9 branch later reads the
                // loader's formatBundle and resources fields.
                return new FlightBoardLoader(formatBundle, resources);
            }
            case 11: {
                KoinScope viewModel6 = (KoinScope) obj;
                KoinParametersHolder it9 = (KoinParametersHolder) obj2;
                FormatBundle formatBundle = (FormatBundle) viewModel6.get(ClassReferences.factory.getOrCreate(FormatBundle.class), null, null);
                // The store needs only the format bundle. Branches 12, 13 and 16 resolve it, and
                // only branch 12 passes the board arguments.
                return new AirportFlightsStore(formatBundle);
            }
            case 12: {
                KoinScope viewModel7 = (KoinScope) obj;
                Object[] featureParams = new Object[1];
                Object[] storeParams = new Object[1];
                KoinParametersHolder parametersOf5 = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ClassReferences.factory;
                // One AirportBoardArgs at index 0 is copied into two separate arrays, one for the
                // store and one for the feature.
                AirportBoardArgs args = (AirportBoardArgs) parametersOf5.get(0, factory.getOrCreate(AirportBoardArgs.class));
                storeParams[0] = args;
                ClassReference storeClass = factory.getOrCreate(AirportFlightsStore.class);
                featureParams[0] = args;
                AirportFlightsStore airportFlightsStore = (AirportFlightsStore) viewModel7.get(storeClass, null, AppTheme2.parametersOf(storeParams));
                // The feature is resolved with the same arguments. The id-16 branch reads them
                // back at index 0.
                FlightBoardFeature flightBoardFeature = (FlightBoardFeature) viewModel7.get(factory.getOrCreate(FlightBoardFeature.class), null, AppTheme2.parametersOf(featureParams));
                FlightDetailsState flightDetailsState = (FlightDetailsState) viewModel7.get(factory.getOrCreate(FlightDetailsState.class), null, null);
                FlightInfoSource flightInfoSource = (FlightInfoSource) viewModel7.get(factory.getOrCreate(FlightInfoSource.class), null, null);
                // The arguments object itself is kept in the cache alongside the resolved parts.
                return new FlightBoardCache(flightDetailsState, flightBoardFeature, args, airportFlightsStore, flightInfoSource);
            }
            case 13: {
                KoinScope viewModel8 = (KoinScope) obj;
                KoinParametersHolder parametersOf9 = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ClassReferences.factory;
                AirportBoardArgs args = (AirportBoardArgs) parametersOf9.get(0, factory.getOrCreate(AirportBoardArgs.class));
                // Like the id-5 branch, this creates its StoreScope from the incoming scope.
                StoreScope storeScope = AbstractFlowOperator.createScope(viewModel8);
                AppStartupTracker appStartupTracker = (AppStartupTracker) viewModel8.get(factory.getOrCreate(AppStartupTracker.class), null, null);
                // Airport id, title and subtitle are copied out of the arguments, so later changes
                // to the arguments object do not reach the store.
                long airportId = args.getAirportId();
                String title = args.getTitle();
                String subtitle = args.getSubtitle();
                AirportFlightsStore airportFlightsStore = (AirportFlightsStore) viewModel8.get(factory.getOrCreate(AirportFlightsStore.class), null, null);
                // The flights store is resolved without parameters here, unlike in the id-12
                // branch.
                return new FlightBoardStore(storeScope, appStartupTracker, airportId, title, subtitle, airportFlightsStore);
            }
            case 14: {
                KoinScope single8 = (KoinScope) obj;
                KoinParametersHolder it10 = (KoinParametersHolder) obj2;
                FlightDelegate flightDelegate = (FlightDelegate) single8.get(ClassReferences.factory.getOrCreate(FlightDelegate.class), null, null);
                // Depends only on the flight delegate.
                return new AirportFlightBoardLoadDataCommandHandler(flightDelegate);
            }
            case 15: {
                KoinScope single9 = (KoinScope) obj;
                KoinParametersHolder it11 = (KoinParametersHolder) obj2;
                AirportFlightSearcher searcher = (AirportFlightSearcher) single9.get(ClassReferences.factory.getOrCreate(AirportFlightSearcher.class), null, null);
                // Depends only on the airport flight searcher.
                return new AirportFlightBoardSearchFlightCommandHandler(searcher);
            }
            case 16: {
                KoinScope viewModel9 = (KoinScope) obj;
                Object[] storeParams = new Object[1];
                KoinParametersHolder parametersOf10 = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ClassReferences.factory;
                AirportBoardArgs args = (AirportBoardArgs) parametersOf10.get(0, factory.getOrCreate(AirportBoardArgs.class));
                storeParams[0] = args;
                // Transformer order is fixed: load data (id 14) first, then search (id 15).
                List list = Arrays.asList(new CommandTransformer[]{(CommandTransformer) viewModel9.get(factory.getOrCreate(AirportFlightBoardLoadDataCommandHandler.class), null, null), (CommandTransformer) viewModel9.get(factory.getOrCreate(AirportFlightBoardSearchFlightCommandHandler.class), null, null)});
                // The board store is resolved with the arguments, which the id-13 branch reads at
                // index 0.
                FlightBoardStore flightBoardStore = (FlightBoardStore) viewModel9.get(factory.getOrCreate(FlightBoardStore.class), null, AppTheme2.parametersOf(storeParams));
                long airportId = args.getAirportId();
                AirportFlightsStore airportFlightsStore = (AirportFlightsStore) viewModel9.get(factory.getOrCreate(AirportFlightsStore.class), null, null);
                // Only the airport id is taken from the arguments, not the title or subtitle.
                return new FlightBoardFeature(airportId, airportFlightsStore, flightBoardStore, list);
            }
            case 17: {
                KoinScope single10 = (KoinScope) obj;
                KoinParametersHolder it12 = (KoinParametersHolder) obj2;
                // Settings are built with no collaborators.
                return new AirportFlightBoardSettings();
            }
            case 18: {
                KoinScope single11 = (KoinScope) obj;
                KoinParametersHolder it13 = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ClassReferences.factory;
                FavoritesRepository favoritesRepository = (FavoritesRepository) single11.get(factory.getOrCreate(FavoritesRepository.class), null, null);
                SettingsStore settingsStore = (SettingsStore) single11.get(factory.getOrCreate(SettingsStore.class), null, null);
                // Takes the favorites repository first and the settings store second, matching the
                // resolution order.
                return new AirportInfoToggleFavoriteCommandHandler(favoritesRepository, settingsStore);
            }
            case 19: {
                KoinScope single12 = (KoinScope) obj;
                KoinParametersHolder it14 = (KoinParametersHolder) obj2;
                LaunchReviewUseCase launchReviewUseCase = (LaunchReviewUseCase) single12.get(ClassReferences.factory.getOrCreate(LaunchReviewUseCase.class), null, null);
                // Depends only on the review-launch use case.
                return new AirportInfoLaunchRateAppFlowCommandHandler(launchReviewUseCase);
            }
            case 20: {
                KoinScope single13 = (KoinScope) obj;
                KoinParametersHolder it15 = (KoinParametersHolder) obj2;
                ProfileSubscriptionRepository subscriptionRepository = (ProfileSubscriptionRepository) single13.get(ClassReferences.factory.getOrCreate(ProfileSubscriptionRepository.class), null, null);
                // Reuses the same subscription repository type that the id-6 branch needs.
                return new AirportInfoCheckCanAddTipsCommandHandler(subscriptionRepository);
            }
            case 21: {
                KoinScope single14 = (KoinScope) obj;
                KoinParametersHolder it16 = (KoinParametersHolder) obj2;
                CrashReporter crashReporter = (CrashReporter) single14.get(ClassReferences.factory.getOrCreate(CrashReporter.class), null, null);
                // Depends only on the crash reporter.
                return new AirportInfoRateTipCommandHandler(crashReporter);
            }
            case 22: {
                KoinScope single15 = (KoinScope) obj;
                KoinParametersHolder it17 = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ClassReferences.factory;
                RetainedStateHolder retainedStateHolder = (RetainedStateHolder) single15.get(factory.getOrCreate(RetainedStateHolder.class), null, null);
                SettingsStore settingsStore = (SettingsStore) single15.get(factory.getOrCreate(SettingsStore.class), null, null);
                // Holder first and settings second, matching the resolution order.
                return new AirportInfoMapDataProviderImpl(retainedStateHolder, settingsStore);
            }
            case 23: {
                KoinScope single16 = (KoinScope) obj;
                KoinParametersHolder it18 = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ClassReferences.factory;
                FormatBundle formatBundle = (FormatBundle) single16.get(factory.getOrCreate(FormatBundle.class), null, null);
                LocalizedResources resources = (LocalizedResources) single16.get(factory.getOrCreate(LocalizedResources.class), null, null);
                // Format bundle first and resources second, matching the resolution order.
                return new AirportInfoStateBuilder(formatBundle, resources);
            }
            case 24: {
                KoinScope viewModel10 = (KoinScope) obj;
                Object[] effectsParams = new Object[2];
                KoinParametersHolder params2 = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ClassReferences.factory;
                // Index 0 must be a String and index 1 a Number, unboxed to long. effectsParams
                // keeps that order, code at 0 and id at 1, which is the same order the id-27
                // branch reads them in.
                effectsParams[0] = (String) params2.get(0, factory.getOrCreate(String.class));
                long longValue = ((Number) params2.get(1, factory.getOrCreate(Long.class))).longValue();
                // Six transformers in fixed order: update time (id 28), load info (default
                // branch), toggle favorite (18), rate app (19), check tips (20), rate tip (21).
                List list = Arrays.asList(new CommandTransformer[]{(CommandTransformer) viewModel10.get(factory.getOrCreate(AirportInfoUpdateTimeCommandHandler.class), null, null), (CommandTransformer) viewModel10.get(factory.getOrCreate(AirportInfoLoadInfoCommandHandler.class), null, null), (CommandTransformer) viewModel10.get(factory.getOrCreate(AirportInfoToggleFavoriteCommandHandler.class), null, null), (CommandTransformer) viewModel10.get(factory.getOrCreate(AirportInfoLaunchRateAppFlowCommandHandler.class), null, null), (CommandTransformer) viewModel10.get(factory.getOrCreate(AirportInfoCheckCanAddTipsCommandHandler.class), null, null), (CommandTransformer) viewModel10.get(factory.getOrCreate(AirportInfoRateTipCommandHandler.class), null, null)});
                ClassReference effectsClass = factory.getOrCreate(AirportInfoEffects.class);
                // The second slot is filled after the list is built. Only its position matters, as
                // long as it is set before parametersOf copies the array.
                effectsParams[1] = longValue;
                AirportInfoEffects airportInfoEffects = (AirportInfoEffects) viewModel10.get(effectsClass, null, AppTheme2.parametersOf(effectsParams));
                AirportInfoStateBuilder airportInfoBuilder = (AirportInfoStateBuilder) viewModel10.get(factory.getOrCreate(AirportInfoStateBuilder.class), null, null);
                // The id is passed as a primitive long, next to the builder, the effects and the
                // transformer list.
                return new AirportInfoStore(longValue, airportInfoBuilder, airportInfoEffects, list);
            }
            case 25: {
                KoinScope viewModel11 = (KoinScope) obj;
                KoinParametersHolder it19 = (KoinParametersHolder) obj2;
                AppStartupTracker appStartupTracker = (AppStartupTracker) viewModel11.get(ClassReferences.factory.getOrCreate(AppStartupTracker.class), null, null);
                // Needs only the startup tracker.
                return new AirportInfoCache(appStartupTracker);
            }
            case 26: {
                KoinScope single17 = (KoinScope) obj;
                Object[] storeParams = new Object[2];
                KoinParametersHolder params3 = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ClassReferences.factory;
                PlaceData placeData = (PlaceData) params3.get(0, factory.getOrCreate(PlaceData.class));
                FlightDetailsState flightDetailsState = (FlightDetailsState) single17.get(factory.getOrCreate(FlightDetailsState.class), null, null);
                ClassReference storeClass = factory.getOrCreate(AirportInfoStore.class);
                // The two slots match what the id-24 branch reads. Swapping them would make index
                // 0 a Long and fail the String cast there.
                storeParams[0] = placeData.getAirportCode();
                storeParams[1] = placeData.getAirportId();
                AirportInfoStore airportInfoStore = (AirportInfoStore) single17.get(storeClass, null, AppTheme2.parametersOf(storeParams));
                AirportInfoStateBuilder airportInfoBuilder = (AirportInfoStateBuilder) single17.get(factory.getOrCreate(AirportInfoStateBuilder.class), null, null);
                ExternalAppLauncher externalAppLauncher = (ExternalAppLauncher) single17.get(factory.getOrCreate(ExternalAppLauncher.class), null, null);
                ContactPicker contactPicker = (ContactPicker) single17.get(factory.getOrCreate(ContactPicker.class), null, null);
                AirportInfoCache airportInfoCache = (AirportInfoCache) single17.get(factory.getOrCreate(AirportInfoCache.class), null, null);
                AirportShareHelper airportShareHelper = (AirportShareHelper) single17.get(factory.getOrCreate(AirportShareHelper.class), null, null);
                FlightInfoSource flightInfoSource = (FlightInfoSource) single17.get(factory.getOrCreate(FlightInfoSource.class), null, null);
                // Collects nine collaborators, including the raw PlaceData from parameter index 0.
                return new AirportActionHandler(flightDetailsState, airportInfoStore, airportInfoBuilder, placeData, externalAppLauncher, contactPicker, airportInfoCache, airportShareHelper, flightInfoSource);
            }
            case 27: {
                KoinScope viewModel12 = (KoinScope) obj;
                KoinParametersHolder params4 = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ClassReferences.factory;
                // Reads the code at index 0 and the id at index 1, the order in which the id-24
                // branch fills them.
                String airportCode = (String) params4.get(0, factory.getOrCreate(String.class));
                long longValue = ((Number) params4.get(1, factory.getOrCreate(Long.class))).longValue();
                StoreScope storeScope = AbstractFlowOperator.createScope(viewModel12);
                AppStartupTracker appStartupTracker = (AppStartupTracker) viewModel12.get(factory.getOrCreate(AppStartupTracker.class), null, null);
                AirportInfoStateBuilder airportInfoBuilder = (AirportInfoStateBuilder) viewModel12.get(factory.getOrCreate(AirportInfoStateBuilder.class), null, null);
                LocalizedResources resources = (LocalizedResources) viewModel12.get(factory.getOrCreate(LocalizedResources.class), null, null);
                // The constructor takes the id before the code, the reverse of the parameter
                // order.
                return new AirportInfoEffects(storeScope, appStartupTracker, longValue, airportCode, airportInfoBuilder, resources);
            }
            case 28: {
                KoinScope single18 = (KoinScope) obj;
                KoinParametersHolder it20 = (KoinParametersHolder) obj2;
                // The time-update handler needs no collaborators.
                return new AirportInfoUpdateTimeCommandHandler();
            }
            default: {
                KoinScope single19 = (KoinScope) obj;
                KoinParametersHolder it21 = (KoinParametersHolder) obj2;
                // Reached for every id outside 0 to 28. It builds the load-info handler from the
                // retained state holder.
                RetainedStateHolder retainedStateHolder = (RetainedStateHolder) single19.get(ClassReferences.factory.getOrCreate(RetainedStateHolder.class), null, null);
                return new AirportInfoLoadInfoCommandHandler(retainedStateHolder);
            }
        }
    }
}
