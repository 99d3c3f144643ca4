package ru.obletro.i_airport_tips.repository.airports;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.domain.airport.tips.AirportTipCategory;
import ru.obletro.domain.airport.tips.AirportTipInfo;
import ru.obletro.i_airport_tips.api.AirportTipsApi;
import ru.obletro.network.common_response.CommonAirportTipResponseObj;
import ru.obletro.network.response.TransformableListApiResponse;
import unnamed.RequestDataDelegateImpl;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * An airport's tips: the network answer is stored per airport and category, read back first the
 * next time, and the unfiltered tips are kept apart from one category's.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportTipsRepositoryImplTest {

    // the started app's handler, as the app's Koin gives it to the repositories
    private final RequestResultHandler HANDLER = KoinJavaComponent.get(RequestResultHandler.class);

    private final List<String> calls = new ArrayList<>();

    private final AirportTipsRepositoryImpl repository = new AirportTipsRepositoryImpl(HANDLER, new RequestDataDelegateImpl(),
            new AirportTipsStorage(RuntimeEnvironment.getApplication()),
            (AirportTipsApi) Proxy.newProxyInstance(AirportTipsApi.class.getClassLoader(), new Class<?>[]{AirportTipsApi.class}, (proxy, method, args) -> {
                calls.add(method.getName() + " " + args[0] + " " + args[1]);
                return new TransformableListApiResponse<>(List.of(new CommonAirportTipResponseObj(7L, "Try the noodle bar at gate 12", null,
                        args[1] == null ? "other" : (String) args[1], "approved", "upvote", null, List.of("p.jpg"), List.of("t.jpg"),
                        null, null, false, false, null)));
            }));

    @SuppressWarnings("unchecked")
    private List<Object> tips(AirportTipCategory category) throws InterruptedException {
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(
                (Flow<Object>) repository.getAirportTips(42L, category, (Continuation<Object>) (Continuation<?>) c), new ArrayList<>(), c));
    }

    private static Wrapper<?> wrapper(Object result) {
        return (Wrapper<?>) ((RequestResult.Success<?>) result).getValue();
    }

    @Test
    public void theStoredTipsComeFirstForTheSameAirportAndCategory() throws InterruptedException {
        List<Object> first = tips(AirportTipCategory.Food);
        List<Object> second = tips(AirportTipCategory.Food);

        assertEquals(List.of("getAirportTips 42 food", "getAirportTips 42 food"), calls);
        assertEquals(1, first.size());
        assertEquals(WrapperState.Cached, wrapper(second.get(0)).getState());
        AirportTipInfo tip = (AirportTipInfo) ((List<?>) wrapper(second.get(0)).getData()).get(0);
        assertEquals(AirportTipCategory.Food, tip.getCategory());
        assertEquals("t.jpg", tip.getPhotos().get(0).getPreview());
    }

    @Test
    public void theUnfilteredTipsAreKeptApartFromOneCategorys() throws InterruptedException {
        tips(AirportTipCategory.Food);
        List<Object> all = tips(null);

        assertEquals("getAirportTips 42 null", calls.get(1));
        assertEquals(1, all.size());
        assertEquals(WrapperState.Loaded, wrapper(all.get(0)).getState());
    }
}
