package ru.obletro.byair.features.airport_info.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import ru.obletro.i_airport_tips.api.AirportTipsApi;
import ru.obletro.i_airport_tips.api.request.RateAirportTipRequest;
import ru.obletro.i_airport_tips.use_case.RateAirportTipUseCase;
import ru.obletro.network.result_handler.AdaptiveLayoutConfig;
import ru.obletro.network.result_handler.RequestResultHandlerDelegate;
import unnamed.AirportInfoAction;
import unnamed.DispatcherProvider;
import unnamed.RequestResult;

/**
 * A vote on a tip of the airport page goes to the server for that tip, and the page gets the
 * server's answer back with the tip and the vote, a failure included (the page then rolls its
 * vote back).
 */
public class AirportInfoRateTipCommandHandlerTest {

    private final List<String> sent = new ArrayList<>();
    private boolean offline;

    private final AirportTipsApi api = (AirportTipsApi) Proxy.newProxyInstance(
            AirportTipsApi.class.getClassLoader(), new Class<?>[]{AirportTipsApi.class}, (proxy, method, args) -> {
                if (!method.getName().equals("rateTip")) throw new UnsupportedOperationException(method.getName());
                if (offline) throw new IOException("offline");
                sent.add(args[0] + " " + ((RateAirportTipRequest) args[1]).isUpvote());
                return Unit.INSTANCE;
            });

    private final AirportInfoRateTipCommandHandler handler = new AirportInfoRateTipCommandHandler(
            new RateAirportTipUseCase(
                    new RequestResultHandlerDelegate(new AdaptiveLayoutConfig(
                            DispatcherProvider.create(), new AdaptiveLayoutConfig.BannerState(), Json.Default, error -> new IllegalStateException(error))),
                    api));

    private AirportInfoAction.TipRated rate(long tipId, boolean upvote) throws InterruptedException {
        List<Object> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(
                handler.handle(FlowKt.flowOf(new AirportInfoStoreCommand.RateTip(7L, tipId, upvote))), out, c));
        assertEquals(1, out.size());
        return (AirportInfoAction.TipRated) out.get(0);
    }

    @Test
    public void aVoteReachesTheServerForThatTipAndComesBackWithIt() throws InterruptedException {
        AirportInfoAction.TipRated rated = rate(42L, false);

        assertEquals(List.of("42 false"), sent);
        assertTrue(rated.getResult() instanceof RequestResult.Success);
        assertEquals(42L, rated.getTipId());
        assertEquals(false, rated.isLiked());
    }

    @Test
    public void aFailedVoteStillNamesTheTipAndTheVote() throws InterruptedException {
        offline = true;

        AirportInfoAction.TipRated rated = rate(5L, true);

        assertTrue(rated.getResult() instanceof RequestResult.Failure);
        assertEquals(5L, rated.getTipId());
        assertEquals(true, rated.isLiked());
    }
}
