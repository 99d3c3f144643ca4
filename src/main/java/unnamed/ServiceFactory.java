/*
 * Builds one object per call for the travel-documents, travel-preferences, airport-tips or
 * flight-stats screens, chosen by the index fixed at construction. In most cases the first
 * argument is cast to jpf, and the results of its c method, called with class objects from
 * p6f.a.b, are cast to the constructor argument types. The second argument is cast to gtd, and
 * some cases read the value at position 0 of its a method. Many cases request by class the same
 * types that other cases construct, and several forward values wrapped by AppTheme2.wrapParams as
 * the third argument of c.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.settings_tab.sub_features.travel_preferences.store.commands.TravelPreferencesLoadSettingsCommandHandler;
import ru.obletro.byair.features.settings_tab.sub_features.travel_preferences.store.commands.TravelPreferencesSaveSettingsCommandHandler;
import ru.obletro.byair.features.settings_tab.sub_features.travel_preferences.store.commands.TravelPreferencesUpdateSkipSettingsCommandHandler;
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsDeleteDocsCommandHandler;
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsEditDocCommandHandler;
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsFileValidator;
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsGetDocumentInfoCommandHandler;
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsGetFileNameCommandHandler;
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsGetFlightDocsCommandHandler;
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsHandleDocumentOpenedCommandHandler;
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsSubscribeToScreenOpenedCommandHandler;
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsSubscribeToUserInfoCommandHandler;
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsUploadFileCommandHandler;
import ru.obletro.byair.features.user_tips.store.commands.UserAirportTipsDeleteTipCommandHandler;
import ru.obletro.byair.features.user_tips.store.commands.UserAirportTipsListenToScreenOpenedCommandHandler;
import ru.obletro.byair.features.user_tips.store.commands.UserAirportTipsLoadTipsCommandHandler;

public final class ServiceFactory implements Function2 {

    /**
     * Picks the case in invoke. Values 0 through 28 build specific types; any other value,
     * negative ones included, builds an EmptyState.
     */
    public final int index;

    public ServiceFactory(int i) {
        this.index = i;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Each case casts o and o2 before use, so an argument of the wrong type fails with
        // ClassCastException. Many cases cast o2 without ever reading it.
        switch (index) {
            case 0: {
                final jpf factory = (jpf) o;
                gtd params = (gtd) o2;
                // This handler needs only a ProfileRepository3.
                return new TravelDocsGetDocumentInfoCommandHandler((ProfileRepository3) factory.c(p6f.a.b(ProfileRepository3.class), null, null));
            }
            case 1: {
                final jpf factory2 = (jpf) o;
                final gtd params = (gtd) o2;

                // This one TravelDocsArgs supplies two things: the wrapped parameter for the
                // TravelDocsEditReducer request and the travel id passed to TravelDocsCommands.
                final TravelDocsArgs args = (TravelDocsArgs) params.a(
                    0, p6f.a.b(TravelDocsArgs.class));
                // Nine handlers in a fixed order, held in a fixed-size list backed by the array.
                // Two of them are the types built in cases 0 and 5.
                final List handlers = Arrays.asList(new RequestHandler2[]{(RequestHandler2) factory2.c(p6f.a.b(TravelDocsSubscribeToUserInfoCommandHandler.class), null, null), (RequestHandler2) factory2.c(p6f.a.b(TravelDocsGetFlightDocsCommandHandler.class), null, null), (RequestHandler2) factory2.c(p6f.a.b(TravelDocsGetFileNameCommandHandler.class), null, null), (RequestHandler2) factory2.c(p6f.a.b(TravelDocsUploadFileCommandHandler.class), null, null), (RequestHandler2) factory2.c(p6f.a.b(TravelDocsEditDocCommandHandler.class), null, null), (RequestHandler2) factory2.c(p6f.a.b(TravelDocsDeleteDocsCommandHandler.class), null, null), (RequestHandler2) factory2.c(p6f.a.b(TravelDocsGetDocumentInfoCommandHandler.class), null, null), (RequestHandler2) factory2.c(p6f.a.b(TravelDocsSubscribeToScreenOpenedCommandHandler.class), null, null), (RequestHandler2) factory2.c(p6f.a.b(TravelDocsHandleDocumentOpenedCommandHandler.class), null, null)});
                // The reducer request carries args wrapped by AppTheme2.wrapParams. That is the
                // same TravelDocsArgs type that case 4 reads at position 0 when it builds a
                // TravelDocsEditReducer.
                final TravelDocsCommands travelDocsCommands = new TravelDocsCommands((TravelDocsStore) factory2.c(p6f.a.b(TravelDocsStore.class), null, null), (TravelDocsEditReducer) factory2.c(p6f.a.b(TravelDocsEditReducer.class), null, AppTheme2.wrapParams(args)), handlers, args.getTravelId());

                return travelDocsCommands;

            }
            case 2: {
                final jpf factory3 = (jpf) o;
                final gtd params = (gtd) o2;
                // The validator depends only on a FlightsRepository.
                return new TravelDocsFileValidator((FlightsRepository) factory3.c(p6f.a.b(FlightsRepository.class), null, null));
            }
            case 3: {
                final jpf factory4 = (jpf) o;
                final gtd params = (gtd) o2;

                final TravelDocsArgs args2 = (TravelDocsArgs) params.a(
                    0, p6f.a.b(TravelDocsArgs.class));
                // The FlightDetailsState is requested once and reused twice: its flightId goes
                // into the handler request below, and the state itself is the view model's first
                // argument.
                final FlightDetailsState flightDetailsState = (FlightDetailsState) factory4.c(
                    p6f.a.b(FlightDetailsState.class), null, null);
                // creates the screen-opened handler for this flight; the instance itself is not kept here
                factory4.c(p6f.a.b(TravelDocsSubscribeToScreenOpenedCommandHandler.class), null, AppTheme2.wrapParams(flightDetailsState.flightId));
                // args2 is wrapped and forwarded, matching the TravelDocsArgs that case 1 reads at
                // position 0 when building TravelDocsCommands.
                final TravelDocsCommands travelDocsCommands = (TravelDocsCommands) factory4.c(p6f.a.b(TravelDocsCommands.class), null, AppTheme2.wrapParams(args2));
                // The view model also receives args2 directly, along with the store and three
                // helpers that are requested with no parameters.
                return new TravelDocsUploadViewModel(flightDetailsState, (TravelDocsStore) factory4.c(p6f.a.b(TravelDocsStore.class), null, null), travelDocsCommands, args2, (NotificationPermissionChecker) factory4.c(p6f.a.b(NotificationPermissionChecker.class), null, null), (ExternalAppLauncher) factory4.c(p6f.a.b(ExternalAppLauncher.class), null, null), (FileOpener) factory4.c(p6f.a.b(FileOpener.class), null, null));
            }
            case 4: {
                final jpf scope = (jpf) o;
                final gtd params = (gtd) o2;

                final TravelDocsArgs args3 = (TravelDocsArgs) params.a(
                    0, p6f.a.b(TravelDocsArgs.class));
                // travelId and tab both come from the same TravelDocsArgs. For example, args with
                // travel id 42 produce a reducer bound to travel 42 and to that args' tab.
                final CoroutineScopeHolder coroutineScopeHolder = qh4.M(scope);
                final AppStartupTracker appStartupTracker = (AppStartupTracker) scope.c(p6f.a.b(AppStartupTracker.class), null, null);
                final LocalizedResources localizedResources = (LocalizedResources) scope.c(p6f.a.b(LocalizedResources.class), null, null);
                final FlightsRepository flightsRepository = (FlightsRepository) scope.c(p6f.a.b(FlightsRepository.class), null, null);
                final TravelDocsStore store = (TravelDocsStore) scope.c(p6f.a.b(TravelDocsStore.class), null, null);
                final long travelId = args3.getTravelId();
                final ScreenTab screenTab = args3.getTab();
                return new TravelDocsEditReducer(coroutineScopeHolder, appStartupTracker, localizedResources, flightsRepository, store, travelId, screenTab);

            }
            case 5: {
                final jpf factory7 = (jpf) o;
                final gtd params = (gtd) o2;
                // The only dependency is an AppReviewManager.
                return new TravelDocsHandleDocumentOpenedCommandHandler((AppReviewManager) factory7.c(p6f.a.b(AppReviewManager.class), null, null));
            }
            case 6: {
                final jpf factory8 = (jpf) o;
                final gtd params = (gtd) o2;
                // The preferences store is built from LocalizedResources alone; cases 7, 11 and 12
                // request this type.
                return new TravelPreferencesStore((LocalizedResources) factory8.c(p6f.a.b(LocalizedResources.class), null, null));
            }
            case 7: {
                final jpf scope2 = (jpf) o;
                final gtd params = (gtd) o2;
                // Combines the flight state with the preferences store and with
                // TravelPreferencesCommands, which is the type case 12 builds.
                return new DeferredStateHandler((FlightDetailsState) scope2.c(p6f.a.b(FlightDetailsState.class), null, null), (TravelPreferencesStore) scope2.c(p6f.a.b(TravelPreferencesStore.class), null, null), (TravelPreferencesCommands) scope2.c(p6f.a.b(TravelPreferencesCommands.class), null, null));
            }
            case 8: {
                final jpf factory11 = (jpf) o;
                final gtd params = (gtd) o2;
                // Cases 8, 9 and 10 build the three handler types that case 12 collects.
                return new TravelPreferencesLoadSettingsCommandHandler((FlightDataSource) factory11.c(p6f.a.b(FlightDataSource.class), null, null));
            }
            case 9: {
                final jpf factory12 = (jpf) o;
                final gtd params = (gtd) o2;
                // The third argument is qh4.M applied to the same first argument, as in cases 4,
                // 11 and 16.
                return new TravelPreferencesSaveSettingsCommandHandler((RetryingFlowCollector) factory12.c(p6f.a.b(RetryingFlowCollector.class), null, null), (TravelPreferencesSettings) factory12.c(p6f.a.b(TravelPreferencesSettings.class), null, null), qh4.M(factory12));
            }
            case 10: {
                final jpf factory13 = (jpf) o;
                final gtd params = (gtd) o2;
                return new TravelPreferencesUpdateSkipSettingsCommandHandler((SkipSettingsStore) factory13.c(p6f.a.b(SkipSettingsStore.class), null, null));
            }
            case 11: {
                final jpf scope3 = (jpf) o;
                final gtd params = (gtd) o2;
                // Builds the TravelPreferencesSkipper type that case 12 requests.
                return new TravelPreferencesSkipper(qh4.M(scope3), (AppStartupTracker) scope3.c(p6f.a.b(AppStartupTracker.class), null, null), (TravelPreferencesStore) scope3.c(p6f.a.b(TravelPreferencesStore.class), null, null));
            }
            case 12: {
                final jpf factory15 = (jpf) o;
                final gtd params = (gtd) o2;
                // The handlers are load, save and update-skip, in that order. They are the types
                // built by cases 8, 9 and 10.
                final List handlers = Arrays.asList(new CommandHandler[]{(CommandHandler) factory15.c(p6f.a.b(TravelPreferencesLoadSettingsCommandHandler.class), null, null), (CommandHandler) factory15.c(p6f.a.b(TravelPreferencesSaveSettingsCommandHandler.class), null, null), (CommandHandler) factory15.c(p6f.a.b(TravelPreferencesUpdateSkipSettingsCommandHandler.class), null, null)});
                // The store and the skipper are requested with no parameters, so this case needs
                // nothing from params.
                return new TravelPreferencesCommands((TravelPreferencesStore) factory15.c(p6f.a.b(TravelPreferencesStore.class), null, null), (TravelPreferencesSkipper) factory15.c(p6f.a.b(TravelPreferencesSkipper.class), null, null), handlers);
            }
            case 13: {
                // keeps the first of the two values
                final StateSnapshot first = (StateSnapshot) o;
                // Both arguments must be StateSnapshot even though the second is unused: a
                // non-null value of another type still fails the cast.
                final StateSnapshot second = (StateSnapshot) o2;
                return first;
            }
            case 14: {
                final jpf scope4 = (jpf) o;
                final gtd params = (gtd) o2;
                // The flightId of this FlightDetailsState is wrapped as the parameter of the
                // AirportTipsStoreWrapper request, and case 20 builds that type.
                final FlightDetailsState flightDetailsState = (FlightDetailsState) scope4.c(p6f.a.b(FlightDetailsState.class), null, null);
                final AirportTipsStoreWrapper storeWrapper = (AirportTipsStoreWrapper) scope4.c(p6f.a.b(AirportTipsStoreWrapper.class), null, AppTheme2.wrapParams(flightDetailsState.flightId));
                return new UserAirportTipsStore(flightDetailsState, (UserAirportTipsRepository) scope4.c(p6f.a.b(UserAirportTipsRepository.class), null, null), storeWrapper, (TipsPolicy) scope4.c(p6f.a.b(TipsPolicy.class), null, null));
            }
            case 15: {
                final jpf factory17 = (jpf) o;
                final gtd params = (gtd) o2;
                // The repository needs only a FormatBundle; cases 14, 16 and 20 request this type.
                return new UserAirportTipsRepository((FormatBundle) factory17.c(p6f.a.b(FormatBundle.class), null, null));
            }
            case 16: {
                final jpf factory18 = (jpf) o;
                final gtd params = (gtd) o2;
                // The reducer is built here and requested in case 20.
                return new UserAirportTipsReducer(qh4.M(factory18), (AppStartupTracker) factory18.c(p6f.a.b(AppStartupTracker.class), null, null), (UserAirportTipsRepository) factory18.c(p6f.a.b(UserAirportTipsRepository.class), null, null));
            }
            case 17: {
                final jpf factory19 = (jpf) o;
                final gtd params = (gtd) o2;
                return new UserAirportTipsLoadTipsCommandHandler((WrappedSource2) factory19.c(p6f.a.b(WrappedSource2.class), null, null));
            }
            case 18: {
                final jpf factory20 = (jpf) o;
                final gtd params = (gtd) o2;
                return new UserAirportTipsDeleteTipCommandHandler((ForwardingFlow2) factory20.c(p6f.a.b(ForwardingFlow2.class), null, null));
            }
            case 19: {
                final jpf scope5 = (jpf) o;
                final gtd params = (gtd) o2;
                // Uses only the value at position 0 and never the jpf. The InsetsHost read here is
                // what case 20 forwards when it requests this handler.
                return new UserAirportTipsListenToScreenOpenedCommandHandler((InsetsHost) params.a(0, p6f.a.b(InsetsHost.class)));
            }
            case 20: {
                final jpf factory22 = (jpf) o;
                final gtd params = (gtd) o2;
                final InsetsHost insetsHost = (InsetsHost) params.a(0, p6f.a.b(InsetsHost.class));
                // The third handler request forwards insetsHost wrapped; the first two take no
                // parameters. The list keeps the order load, delete, listen.
                final List handlers = Arrays.asList(new CommandHandler[]{(CommandHandler) factory22.c(p6f.a.b(UserAirportTipsLoadTipsCommandHandler.class), null, null), (CommandHandler) factory22.c(p6f.a.b(UserAirportTipsDeleteTipCommandHandler.class), null, null), (CommandHandler) factory22.c(p6f.a.b(UserAirportTipsListenToScreenOpenedCommandHandler.class), null, AppTheme2.wrapParams(insetsHost))});
                return new AirportTipsStoreWrapper((UserAirportTipsRepository) factory22.c(p6f.a.b(UserAirportTipsRepository.class), null, null), (UserAirportTipsReducer) factory22.c(p6f.a.b(UserAirportTipsReducer.class), null, null), handlers);
            }
            case 21: {
                final jpf scope6 = (jpf) o;

                // The Boolean at position 0 is unboxed, so a null value throws
                // NullPointerException. The jpf is not used, and a value of true builds a store
                // constructed with true.
                final boolean _enabledState = ((Boolean) ((gtd) o2).a(0, p6f.a.b(Boolean.class))).booleanValue();
                final UserTipsScreenStore userTipsScreenStore = new UserTipsScreenStore(_enabledState);
                return userTipsScreenStore;

            }
            case 22: {
                final jpf scope7 = (jpf) o;
                final gtd parametersHolder = (gtd) o2;

                // parcelableState is both the source of the enabled flag forwarded above the
                // commands and a constructor argument of the commands themselves.
                final ParcelableState parcelableState = (ParcelableState) parametersHolder.a(
                    0, p6f.a.b(ParcelableState.class));
                // creates the screen store with its enabled flag before it is looked up below
                scope7.c(p6f.a.b(UserTipsScreenStore.class), null, AppTheme2.wrapParams(parcelableState.getEnabled()));
                final UserTipsScreenCommands userTipsScreenCommands = new UserTipsScreenCommands((FlightDetailsState) scope7.c(p6f.a.b(FlightDetailsState.class), null, null), parcelableState, (UserTipsScreenStore) scope7.c(p6f.a.b(UserTipsScreenStore.class), null, null), (AnalyticsTracker) scope7.c(p6f.a.b(AnalyticsTracker.class), null, null), (Marker24) scope7.c(p6f.a.b(Marker24.class), null, null));
                return userTipsScreenCommands;

            }
            case 23: {
                final jpf factory25 = (jpf) o;
                final gtd params = (gtd) o2;
                // TipsDetailStore here, and Placeholder3 in case 25, take no dependencies; both
                // arguments are cast but not used.
                return new TipsDetailStore();
            }
            case 24: {
                final jpf factory26 = (jpf) o;
                final gtd params = (gtd) o2;
                final FlightParams flightParams = (FlightParams) params.a(0, p6f.a.b(FlightParams.class));
                // Cases 24, 26 and 28 follow one pattern. Each passes the flight state, the
                // screen's parameter object read at position 0, that screen's store, an
                // AnalyticsTracker and a Marker24.
                return new TipsDetailCommands((FlightDetailsState) factory26.c(p6f.a.b(FlightDetailsState.class), null, null), flightParams, (TipsDetailStore) factory26.c(p6f.a.b(TipsDetailStore.class), null, null), (AnalyticsTracker) factory26.c(p6f.a.b(AnalyticsTracker.class), null, null), (Marker24) factory26.c(p6f.a.b(Marker24.class), null, null));
            }
            case 25: {
                final jpf factory27 = (jpf) o;
                final gtd params = (gtd) o2;
                return new Placeholder3();
            }
            case 26: {
                final jpf factory28 = (jpf) o;
                final gtd params = (gtd) o2;
                final TipsListParams tipsListParams = (TipsListParams) params.a(0, p6f.a.b(TipsListParams.class));
                // Placeholder3 here is the type that case 25 builds.
                return new TipsListCommands((FlightDetailsState) factory28.c(p6f.a.b(FlightDetailsState.class), null, null), tipsListParams, (Placeholder3) factory28.c(p6f.a.b(Placeholder3.class), null, null), (AnalyticsTracker) factory28.c(p6f.a.b(AnalyticsTracker.class), null, null), (Marker24) factory28.c(p6f.a.b(Marker24.class), null, null));
            }
            case 27: {
                final jpf factory29 = (jpf) o;
                final gtd params = (gtd) o2;
                final LocalizedResources localizedResources = (LocalizedResources) factory29.c(p6f.a.b(LocalizedResources.class), null, null);
                // LocalizedResources is requested before FormatBundle but is passed as the second
                // constructor argument.
                return new FlightStatsStore((FormatBundle) factory29.c(p6f.a.b(FormatBundle.class), null, null), localizedResources);
            }
            case 28: {
                final jpf factory30 = (jpf) o;
                final gtd params = (gtd) o2;
                final FlightStatsParams flightStatsParams = (FlightStatsParams) params.a(0, p6f.a.b(FlightStatsParams.class));
                // FlightStatsStore is the type that case 27 builds.
                return new FlightStatsCommands((FlightDetailsState) factory30.c(p6f.a.b(FlightDetailsState.class), null, null), flightStatsParams, (FlightStatsStore) factory30.c(p6f.a.b(FlightStatsStore.class), null, null), (AnalyticsTracker) factory30.c(p6f.a.b(AnalyticsTracker.class), null, null), (Marker24) factory30.c(p6f.a.b(Marker24.class), null, null));
            }
            default: {
                final jpf scope8 = (jpf) o;
                final gtd parametersHolder2 = (gtd) o2;
                // Reached for any index outside 0 through 28. Both arguments are still cast, so
                // each must be of its cast type or null.
                return new EmptyState();
            }
        }
    }

}
