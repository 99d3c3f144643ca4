/*
 * Factory function whose kind field picks what to build from a DI scope. Kind 0 builds a
 * flight-stats repository from four scope lookups. Any other kind builds a widget storage from the
 * app context.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.obletro.i_flight_stats.api.FlightStatsApi;
import ru.obletro.i_flight_stats.repository.flight_stats.UserStatsFlightsRepositoryImpl;
import ru.obletro.i_flight_stats.repository.flight_stats.UserStatsFlightsStorage;
import ru.obletro.i_flights.repository.widget.FlightWidgetStorage;

/**
 * Repository factory lambdas selected by {@code kind}; each case builds one component from the
 * scope.
 */
public final class RepositoryFactory implements Function2 {
    public final int kind;

    public RepositoryFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        int kind = this.kind;
        DiScope scope = (DiScope) scopeArg;
        ParametersHolder params = (ParametersHolder) paramsArg;
        switch (kind) {
            case 0:
                // Each dependency is requested by its Kotlin class, with null passed for the first
                // two arguments of scope.get.
                return new UserStatsFlightsRepositoryImpl((RequestResultHandler) scope.get(null, null,
                        Reflection.getOrCreateKotlinClass(RequestResultHandler.class)),
                        (UserStatsFlightsMapper) scope.get(null, null, Reflection.getOrCreateKotlinClass(UserStatsFlightsMapper.class)),
                        (FlightStatsApi) scope.get(null, null, Reflection.getOrCreateKotlinClass(FlightStatsApi.class)),
                        (UserStatsFlightsStorage) scope.get(null, null,
                        Reflection.getOrCreateKotlinClass(UserStatsFlightsStorage.class)));
            // Every kind other than 0 lands here, so a new kind needs its own case above this
            // default.
            default:
                return new FlightWidgetStorage(AppContextAccess.appContext(scope));
        }
    }
}
