/*
 * Builds one of several app objects per call, chosen by the integer fixed at construction: each
 * call to invoke takes a scope and a parameter holder, looks up collaborators in the scope by
 * Kotlin class, and constructs or returns the result. Variants 2 and 4 first read an argument
 * object from the parameters, then pass parts of it into a nested lookup before building the outer
 * object. No state is kept beyond the selector, so calls can repeat in any order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.obletro.byair.features.airport_tips.sub_features.create.CreateTipContract;
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipCommandHandler;
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipPrepareImageCommandHandler;
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipValidateFieldsCommandHandler;
import ru.obletro.byair.features.flight_details.FlightDetailsContract;
import ru.obletro.byair.features.flight_details.FlightDetailsVm;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabFetchFlightStatsRecapBannerCommandHandler;
import ru.obletro.database.tables.db.AppDatabase;
import ru.obletro.i_calendars.feature_request.CheckIfUserEligibleForCalendarImportRequest;
import ru.obletro.i_calendars.repository.upload.CalendarUploadRepository;
import ru.obletro.i_calendars.use_case.GetUserCalendarEventsUseCase;
import ru.obletro.i_calendars.use_case.ReconcileImportCalendarsUseCase;
import ru.obletro.i_calendars.use_case.UploadUserCalendarEventsUseCase;
import ru.obletro.i_flights.repository.details.FlightDetailsRepository;
import ru.obletro.i_flights.use_case.UpdateFlightDetailCacheFromPushUseCase;
import ru.obletro.i_tooltips.use_case.TooltipsUseCase;
import ru.obletro.i_user.api.UserApi;
import ru.obletro.i_user.use_case.DeleteUserEmailUseCase;

/* Dependency factory lambdas (scope, parameters) -> instance, selected by variant. */
public final class UploadFactory implements Function2 {
    /**
     * Selects the branch in invoke; it never changes after construction, so every call on one
     * instance builds the same kind of object.
     */
    public final int variant;

    public UploadFactory(int i) {
        this.variant = i;
    }

    /**
     * The first argument is cast to DiScope and the second to DiParameters only in the branches
     * that use them, so variants 0 and the default branch accept any values, even null.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // Ignores both arguments and returns a new instance on each call.
                return new SimpleDependency();
            }
            case 1: {
                DiScope scope = (DiScope) obj;
                // Five collaborators are resolved with no parameters; a registration of the wrong
                // type would fail here with ClassCastException from the casts.
                return new UploadUserCalendarEventsUseCase((CalendarUploadRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(CalendarUploadRepository.class)), (ReconcileImportCalendarsUseCase) scope.get(null, null, Reflection.getOrCreateKotlinClass(ReconcileImportCalendarsUseCase.class)), (CheckIfUserEligibleForCalendarImportRequest) scope.get(null, null, Reflection.getOrCreateKotlinClass(CheckIfUserEligibleForCalendarImportRequest.class)), (GetUserCalendarEventsUseCase) scope.get(null, null, Reflection.getOrCreateKotlinClass(GetUserCalendarEventsUseCase.class)), (AppLogger) scope.get(null, null, Reflection.getOrCreateKotlinClass(AppLogger.class)));
            }
            case 2: {
                DiScope scope = (DiScope) obj;
                DiParameters params = (DiParameters) obj2;
                // Reads parameter 0 as the screen arguments; both of their fields feed the feature
                // lookup below.
                CreateTipContract.Args args = (CreateTipContract.Args) params.getAt(0, Reflection.getOrCreateKotlinClass(CreateTipContract.Args.class));
                // The three handlers are fetched eagerly and kept in this order: image
                // preparation, field validation, then tip creation.
                List<CommandHandler> handlers = CollectionsKt.listOf(new CommandHandler[]{(CommandHandler) scope.get(null, null, Reflection.getOrCreateKotlinClass(CreateTipPrepareImageCommandHandler.class)), (CommandHandler) scope.get(null, null, Reflection.getOrCreateKotlinClass(CreateTipValidateFieldsCommandHandler.class)), (CommandHandler) scope.get(null, null, Reflection.getOrCreateKotlinClass(CreateTipCommandHandler.class))});
                // Only regnum and localPhoto are handed on, as a new parameter holder in the first
                // argument of get, so the feature receives those two values rather than the whole
                // Args object.
                CreateAirportTipFeature feature = (CreateAirportTipFeature) scope.get(DiParametersFactory.of(new Object[]{args.regnum, args.localPhoto}), null, Reflection.getOrCreateKotlinClass(CreateAirportTipFeature.class));
                // The reducer is resolved here, after the feature and handlers, and all three go
                // into the store.
                return new CreateTipStore((CreateTipReducer) scope.get(null, null, Reflection.getOrCreateKotlinClass(CreateTipReducer.class)), feature, handlers);
            }
            case 3: {
                DiScope scope = (DiScope) obj;
                // Returns whatever dao() yields from the resolved database instead of building a
                // new object.
                return ((AppDatabase) scope.get(null, null, Reflection.getOrCreateKotlinClass(AppDatabase.class))).dao();
            }
            case 4: {
                DiScope scope = (DiScope) obj;
                DiParameters params = (DiParameters) obj2;
                // Parameter 0 must be the flight details arguments; they are used twice below.
                FlightDetailsContract.Args args = (FlightDetailsContract.Args) params.getAt(0, Reflection.getOrCreateKotlinClass(FlightDetailsContract.Args.class));
                // Unlike variant 2, the whole Args object is forwarded as the single parameter of
                // the nested lookup.
                FlightDetailsFeature feature = (FlightDetailsFeature) scope.get(DiParametersFactory.of(new Object[]{args}), null, Reflection.getOrCreateKotlinClass(FlightDetailsFeature.class));
                // The final constructor argument is not resolved from the scope but computed by
                // keyOf from the argument's active ground service value.
                return new FlightDetailsVm((Router) scope.get(null, null, Reflection.getOrCreateKotlinClass(Router.class)), feature, (FlightDetailsReducer) scope.get(null, null, Reflection.getOrCreateKotlinClass(FlightDetailsReducer.class)), (AnalyticsTracker) scope.get(null, null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class)), (SupportChatManager) scope.get(null, null, Reflection.getOrCreateKotlinClass(SupportChatManager.class)), (FlightDetailsInteractor) scope.get(null, null, Reflection.getOrCreateKotlinClass(FlightDetailsInteractor.class)), (FlightDetailsActions) scope.get(null, null, Reflection.getOrCreateKotlinClass(FlightDetailsActions.class)), (ResourceProvider) scope.get(null, null, Reflection.getOrCreateKotlinClass(ResourceProvider.class)), (FlightDetailsMapper) scope.get(null, null, Reflection.getOrCreateKotlinClass(FlightDetailsMapper.class)), (FlightDetailsFormatter) scope.get(null, null, Reflection.getOrCreateKotlinClass(FlightDetailsFormatter.class)), FlightDetailsContract.Companion.keyOf(args.activeGroundService));
            }
            case 5: {
                DiScope scope = (DiScope) obj;
                // Needs only the scope; the parameter holder is ignored.
                return new MyFlightsTabFetchFlightStatsRecapBannerCommandHandler((FlightStatsRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(FlightStatsRepository.class)), (TooltipsUseCase) scope.get(null, null, Reflection.getOrCreateKotlinClass(TooltipsUseCase.class)));
            }
            case 6: {
                DiScope scope = (DiScope) obj;
                // Built from a single resolved repository; the parameters are unused.
                return new UpdateFlightDetailCacheFromPushUseCase((FlightDetailsRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(FlightDetailsRepository.class)));
            }
            case 7: {
                DiScope scope = (DiScope) obj;
                // Resolves local user storage and the user API together, so the use case is given
                // both.
                return new DeleteUserEmailUseCase((UserStorage) scope.get(null, null, Reflection.getOrCreateKotlinClass(UserStorage.class)), (UserApi) scope.get(null, null, Reflection.getOrCreateKotlinClass(UserApi.class)));
            }
            // Any selector outside 0 through 7, negatives included, falls here and yields a fresh
            // default object instead of throwing.
            default: {
                return new DefaultDependency();
            }
        }
    }
}
