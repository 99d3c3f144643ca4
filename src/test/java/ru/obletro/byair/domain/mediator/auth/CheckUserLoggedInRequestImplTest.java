package ru.obletro.byair.domain.mediator.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.i_airport_tips.use_case.GetAirportTipsUseCase;
import ru.obletro.i_airports.repository.info.AirportInfoRepository;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesDTO;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage;
import ru.obletro.i_flights.use_case.ConnectTripsUseCase;
import ru.obletro.i_flights.use_case.GetFlightDetailsUseCase;
import ru.obletro.i_flights.use_case.GetUserTripsFiltersForDisplayUseCase;
import ru.obletro.i_flights.use_case.PrefetchUserTripsUseCase;
import ru.obletro.i_flights.use_case.SearchFlightsUseCase;
import ru.obletro.i_notifications.use_case.UpdateFcmTokenUseCase;
import ru.obletro.i_tooltips.use_case.TooltipsUseCase;
import ru.obletro.i_user.use_case.GenerateUserReferralLinkUseCase;
import ru.obletro.i_user.use_case.GetUserPreferencesUseCase;
import unnamed.CheckUserLoggedInRequest;
import unnamed.RequestResult;

/**
 * The sync and the push token ask the app's Koin whether a user is logged in: no until a token is
 * stored; and the use cases the tabs ask for resolve from the app's bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckUserLoggedInRequestImplTest {

    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private final AuthTokenPreferencesStorage tokens = get(AuthTokenPreferencesStorage.class);

    // The token's DataStore outlives one test in this JVM.
    @After
    public void clearToken() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tokens.clear(c));
    }

    private Object loggedIn() throws InterruptedException {
        CheckUserLoggedInRequest request = get(CheckUserLoggedInRequest.class);
        return ((RequestResult.Success<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> request.invoke(c))).getValue();
    }

    @Test
    public void aUserIsLoggedInOnlyWhileATokenIsStored() throws InterruptedException {
        clearToken();
        assertEquals(false, loggedIn());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tokens.set(new AuthTokenPreferencesDTO("t0k3n"), c));
        assertEquals(true, loggedIn());
    }

    @Test
    public void theTabsUseCasesResolveFromTheAppsBindings() {
        for (Class<?> type : List.of(SearchFlightsUseCase.class, GetUserPreferencesUseCase.class, GetUserTripsFiltersForDisplayUseCase.class,
                GetFlightDetailsUseCase.class, PrefetchUserTripsUseCase.class, TooltipsUseCase.class, ConnectTripsUseCase.class,
                GetAirportTipsUseCase.class, ru.obletro.i_notifications.use_case.SubscribeToFlightUseCase.class, AirportInfoRepository.class, GenerateUserReferralLinkUseCase.class, UpdateFcmTokenUseCase.class)) {
            assertNotNull(type.getSimpleName(), get(type));
        }
    }
}
