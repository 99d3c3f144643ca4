package ru.obletro.byair.features.airports_tab.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import ru.obletro.i_airports.api.AirportsApi;
import ru.obletro.i_airports.api.response.ToggleAirportsFavoriteResponseObj;
import ru.obletro.i_airports.repository.favorites.FavoriteAirportsRepository;
import ru.obletro.i_airports.repository.main_list.AirportsMainListRepository;
import ru.obletro.i_airports.use_case.ToggleAirportsFavoriteUseCase;
import ru.obletro.network.response.TransformableApiResponse;
import ru.obletro.network.result_handler.AdaptiveLayoutConfig;
import ru.obletro.network.result_handler.RequestResultHandlerDelegate;
import unnamed.AirportsTabAction;
import unnamed.DispatcherProvider;
import unnamed.FavoriteAirportChangedListener;
import unnamed.RequestResult;

/**
 * The star on an airport card: the tab marks the airport at once, then hands on the server's answer
 * for that airport, a failure included (the store flips the mark back on it).
 */
@RunWith(RobolectricTestRunner.class)
public class AirportsTabToggleFavoriteTest {

    private Boolean answer;

    private final AirportsApi api = (AirportsApi) Proxy.newProxyInstance(
            AirportsApi.class.getClassLoader(), new Class<?>[]{AirportsApi.class}, (proxy, method, args) -> {
                if (answer == null) throw new IOException("offline");
                return new TransformableApiResponse<>(new ToggleAirportsFavoriteResponseObj(answer));
            });

    private final AirportsTabToggleFavoriteCommandHandler handler = new AirportsTabToggleFavoriteCommandHandler(
            CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
            new ToggleAirportsFavoriteUseCase(
                    new RequestResultHandlerDelegate(new AdaptiveLayoutConfig(
                            DispatcherProvider.create(), new AdaptiveLayoutConfig.BannerState(), Json.Default, error -> new IllegalStateException(error))),
                    api,
                    (FavoriteAirportsRepository) Proxy.newProxyInstance(FavoriteAirportsRepository.class.getClassLoader(),
                            new Class<?>[]{FavoriteAirportsRepository.class}, (proxy, method, args) -> new RequestResult.Success<>(Unit.INSTANCE)),
                    (AirportsMainListRepository) Proxy.newProxyInstance(AirportsMainListRepository.class.getClassLoader(),
                            new Class<?>[]{AirportsMainListRepository.class}, (proxy, method, args) -> Unit.INSTANCE)),
            new FavoriteAirportChangedListener());

    private List<Object> toggle() throws InterruptedException {
        List<Object> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(FlowKt.take(
                handler.handle(FlowKt.flowOf(new AirportsTabStoreCommand.ToggleFavorite(7L, false))), 2), out, c));
        return out;
    }

    @Test
    public void theAirportIsMarkedAtOnceThenTheAnswerFollows() throws InterruptedException {
        answer = true;

        List<Object> out = toggle();

        assertEquals(7L, ((AirportsTabAction.FavoriteSet) out.get(0)).getAirportId());
        AirportsTabAction.FavoriteToggleFinished loaded = (AirportsTabAction.FavoriteToggleFinished) out.get(1);
        assertEquals(7L, loaded.getAirportId());
        assertTrue(loaded.getResult() instanceof RequestResult.Success);
    }

    @Test
    public void aFailedToggleIsHandedOnForTheStoreToUndo() throws InterruptedException {
        answer = null;

        List<Object> out = toggle();

        assertTrue(((AirportsTabAction.FavoriteToggleFinished) out.get(1)).getResult() instanceof RequestResult.Failure);
    }
}
