package ru.obletro.byair.features.airport_info.store.commands;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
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
import unnamed.DispatcherProvider;
import unnamed.FavoriteAirportChangedListener;
import unnamed.RequestResult;

/**
 * The airport page's star flips at once; adding the airport ends with the favourite alert, removing
 * it does not, and a failed toggle flips the star back and reports the error.
 */
public class AirportInfoToggleFavoriteCommandHandlerTest {

    /** The server's answer to the toggle: the airport's new state, or a failure. */
    private Boolean answer;

    private final AirportsApi api = (AirportsApi) Proxy.newProxyInstance(
            AirportsApi.class.getClassLoader(), new Class<?>[]{AirportsApi.class}, (proxy, method, args) -> {
                if (!method.getName().equals("toggleAirportsFavorite")) throw new UnsupportedOperationException(method.getName());
                if (answer == null) throw new IOException("offline");
                return new TransformableApiResponse<>(new ToggleAirportsFavoriteResponseObj(answer));
            });

    private final FavoriteAirportsRepository favorites = (FavoriteAirportsRepository) Proxy.newProxyInstance(
            FavoriteAirportsRepository.class.getClassLoader(), new Class<?>[]{FavoriteAirportsRepository.class}, (proxy, method, args) -> {
                if (!method.getName().equals("removeAirportFromFavorites")) throw new UnsupportedOperationException(method.getName());
                return new RequestResult.Success<>(Unit.INSTANCE);
            });

    private final AirportsMainListRepository mainList = (AirportsMainListRepository) Proxy.newProxyInstance(
            AirportsMainListRepository.class.getClassLoader(), new Class<?>[]{AirportsMainListRepository.class}, (proxy, method, args) -> {
                if (!method.getName().equals("toggleAirportFavorite")) throw new UnsupportedOperationException(method.getName());
                return Unit.INSTANCE;
            });

    private final AirportInfoToggleFavoriteCommandHandler handler = new AirportInfoToggleFavoriteCommandHandler(
            new ToggleAirportsFavoriteUseCase(
                    new RequestResultHandlerDelegate(new AdaptiveLayoutConfig(
                            DispatcherProvider.create(), new AdaptiveLayoutConfig.BannerState(), Json.Default, error -> new IllegalStateException(error))),
                    api, favorites, mainList),
            new FavoriteAirportChangedListener());

    /** The simple names of what the handler gives for one toggle. */
    private List<String> toggle(boolean wasFavorite) throws InterruptedException {
        List<Object> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(
                handler.handle(FlowKt.flowOf(new AirportInfoStoreCommand.ToggleFavorite(7L, wasFavorite))), out, c));
        List<String> names = new ArrayList<>();
        for (Object event : out) names.add(event.getClass().getSimpleName());
        return names;
    }

    @Test
    public void addingTheAirportEndsWithTheFavouriteAlert() throws InterruptedException {
        answer = true;

        assertEquals(List.of("FavoriteToggled", "FavoriteAlertRequested"), toggle(false));
    }

    @Test
    public void removingItOnlyFlipsTheStar() throws InterruptedException {
        answer = false;

        assertEquals(List.of("FavoriteToggled"), toggle(true));
    }

    @Test
    public void aFailedToggleFlipsTheStarBackAndReportsTheError() throws InterruptedException {
        answer = null;

        assertEquals(List.of("FavoriteToggled", "FavoriteToggled", "ErrorOccurred"), toggle(false));
    }
}
