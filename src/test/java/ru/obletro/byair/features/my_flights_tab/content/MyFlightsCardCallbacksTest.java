package ru.obletro.byair.features.my_flights_tab.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.domain.flights.MyFlightsFilter;
import unnamed.MyFlightsIntent;
import unnamed.MyFlightsFixtures;
import unnamed.MyFlightsItem;

@RunWith(RobolectricTestRunner.class)
public class MyFlightsCardCallbacksTest {

    /** A state whose handler is swapped after the callbacks are made, as on recomposition. */
    private static final class HandlerState implements State<Function1<MyFlightsIntent, Unit>> {
        Function1<MyFlightsIntent, Unit> handler;

        @Override
        public Function1<MyFlightsIntent, Unit> getValue() {
            return handler;
        }
    }

    @Test
    public void eachCardCallbackSendsItsOwnIntentWithItsItemToTheLatestHandler() {
        HandlerState state = new HandlerState();
        MyFlightsItem.FlightItem item = MyFlightsFixtures.item(1, 10);
        List<Function0<Unit>> callbacks = List.of(
                new FlightCardClick(item, state),
                new FlightCardDetailClick(item, state),
                new FlightPrimaryActionClick(item, state),
                new FlightSecondaryActionClick(item, state),
                new FlightTertiaryActionClick(item, state),
                new FlightQuaternaryActionClick(item, state),
                new FlightQuinaryActionClick(item, state),
                new FlightSenaryActionClick(item, state),
                new FlightSeptenaryActionClick(item, state));
        List<MyFlightsIntent> stale = new ArrayList<>();
        List<MyFlightsIntent> latest = new ArrayList<>();
        state.handler = intent -> { stale.add(intent); return Unit.INSTANCE; };
        state.handler = intent -> { latest.add(intent); return Unit.INSTANCE; };

        for (Function0<Unit> callback : callbacks) {
            callback.invoke();
        }

        assertTrue(stale.isEmpty());
        assertEquals(new MyFlightsIntent.FlightCardTap(item), latest.get(0));
        assertEquals(new MyFlightsIntent.FlightCardDetailTap(item), latest.get(1));
        assertEquals(new MyFlightsIntent.PrimaryAction(item), latest.get(2));
        assertEquals(new MyFlightsIntent.SecondaryAction(item), latest.get(3));
        assertEquals(new MyFlightsIntent.TertiaryAction(item), latest.get(4));
        assertEquals(new MyFlightsIntent.QuaternaryAction(item), latest.get(5));
        assertEquals(new MyFlightsIntent.QuinaryAction(item), latest.get(6));
        assertEquals(new MyFlightsIntent.SenaryAction(item), latest.get(7));
        assertEquals(new MyFlightsIntent.SeptenaryAction(item), latest.get(8));
        assertEquals(9, latest.size());
    }

    @Test
    public void statusFilterChipSendsTheChosenStatus() {
        HandlerState state = new HandlerState();
        List<MyFlightsIntent> sent = new ArrayList<>();
        state.handler = intent -> { sent.add(intent); return Unit.INSTANCE; };
        MyFlightsFilter.Status finished = new MyFlightsFilter.Status.Finished();

        new StatusFilterCallback(state).invoke(finished);

        assertEquals(1, sent.size());
        assertSame(finished, ((MyFlightsIntent.StatusFilter) sent.get(0)).getFilter());
    }
}
