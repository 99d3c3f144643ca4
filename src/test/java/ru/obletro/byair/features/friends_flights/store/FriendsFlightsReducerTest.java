package ru.obletro.byair.features.friends_flights.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.features.friends_flights.FriendsFlightsEffect;
import ru.obletro.byair.features.friends_flights.FriendsFlightsState;
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsStoreCommand;
import ru.obletro.byair.features.friends_flights.store.commands.UserWithFriendsFlights;
import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.flights.UserFlightTripConnectionInfo;
import ru.obletro.domain.flights.UserFlightTripConnectionRiskType;
import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.domain.user.UserFullInfo;
import unnamed.DisplayFormatter;
import unnamed.BaseReducer;
import unnamed.CombineButtonClick;
import unnamed.FlightsStateBuilder;
import unnamed.FriendsFlightsStoreAction;
import unnamed.MyFlightsFixtures;
import unnamed.MyFlightsIntent;
import unnamed.MyFlightsItem;
import unnamed.RequestResult;
import unnamed.TripsDeletedEvent;
import unnamed.UnfollowFlightResult;
import unnamed.UserInfo;

/**
 * The tab's actions on the trips added by the user: the multiselect's trips reach the bar's
 * command, and a change's outcome is shown or reloads the trips.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsFlightsReducerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final FriendsFlightsReducer reducer = new FriendsFlightsReducer(new FlightsStateBuilder(context.getResources(), new DisplayFormatter(context)));

    private static UserFlightTripInfo trip(long id) {
        return MyFlightsFixtures.trip(id, List.of(MyFlightsFixtures.flight(id * 10, "SU " + id, LocalDate.now().plusDays(id))), List.of());
    }

    /** The tab with no friends' trips and two one-flight trips added by the user. */
    private FriendsFlightsState loaded() {
        FriendsFlightsState state = reducer.process(FriendsFlightsState.Loading.INSTANCE,
                new FriendsFlightsStoreAction.ObserveAllTripsResult(new RequestResult.Success<>(List.of()))).state;
        UserInfo user = new UserInfo("u1", false, "Anna", null, null, null, UserFullInfo.AuthType.None.INSTANCE, UserFullInfo.TravelStatus.None);
        return reducer.process(state, new UserWithFriendsFlights(user, List.of(), List.of(trip(1), trip(2)), List.of())).state;
    }

    private static MyFlightsItem.FlightItem card(FriendsFlightsState state, long tripId) {
        return ((FriendsFlightsState.Data) state).getOwnItems().stream()
                .filter(it -> it instanceof MyFlightsItem.FlightItem && ((MyFlightsItem.FlightItem) it).getTripId() == tripId)
                .map(it -> (MyFlightsItem.FlightItem) it).findFirst().orElseThrow();
    }

    @Test
    public void longPressedTripsAreMergedByTheBarAndTheSelectionEnds() {
        FriendsFlightsState state = loaded();
        state = reducer.process(state, new MyFlightsIntent.QuinaryAction(card(state, 1))).state;
        state = reducer.process(state, new MyFlightsIntent.QuinaryAction(card(state, 2))).state;
        assertNotNull(((FriendsFlightsState.Data) state).getMultiselectBar());

        BaseReducer<FriendsFlightsState, Object, FriendsFlightsStoreCommand, FriendsFlightsEffect>.ReducerScope merged =
                reducer.process(state, CombineButtonClick.INSTANCE);
        FriendsFlightsStoreCommand.MergeTrips merge = (FriendsFlightsStoreCommand.MergeTrips) merged.getCommands$app().get(0);
        assertEquals(new HashSet<>(List.of(1L, 2L)), new HashSet<>(merge.getIds()));
        assertNull(((FriendsFlightsState.Data) merged.state).getMultiselectBar());
    }

    @Test
    public void aFailedChangeShowsItsErrorAndOneThatSucceedsReadsTheTripsAgain() {
        FriendsFlightsState state = loaded();
        BaseReducer<FriendsFlightsState, Object, FriendsFlightsStoreCommand, FriendsFlightsEffect>.ReducerScope unfollow =
                reducer.process(state, new MyFlightsIntent.SecondaryAction(card(state, 1)));
        FriendsFlightsStoreCommand.UnfollowFlight sent = (FriendsFlightsStoreCommand.UnfollowFlight) unfollow.getCommands$app().get(0);
        assertEquals(10L, sent.getFlightId());

        IllegalStateException error = new IllegalStateException("no");
        List<FriendsFlightsEffect> shown = reducer.process(unfollow.state, new UnfollowFlightResult(new RequestResult.Failure(error))).getNews$app();
        assertTrue(((FriendsFlightsEffect.ShowMessage) shown.get(0)).getError() == error);

        List<FriendsFlightsStoreCommand> reload = reducer.process(state, new TripsDeletedEvent(new RequestResult.Success<>(kotlin.Unit.INSTANCE))).getCommands$app();
        assertTrue(reload.get(0) instanceof FriendsFlightsStoreCommand.LoadData);
    }

    @Test
    public void aFriendsConnectingTripShowsItsConnectionBetweenItsFlights() {
        LocalDate day = LocalDate.now().plusDays(1);
        UserFlightTripInfo connecting = MyFlightsFixtures.trip(7, List.of(MyFlightsFixtures.flight(71, "NW 101", day),
                MyFlightsFixtures.flight(72, "NW 102", day)), List.of(new UserFlightTripConnectionInfo.Common(
                UserFlightTripConnectionRiskType.Normal, 0f, null, null, null, null, 60L,
                new AirportBriefInfo(3, "Heathrow", "", "London", "LHR", false, "", new MeasureUnit.DistanceUnit.Km(0), null),
                null, 120L, 72L, 71L)));
        FriendsFlightsState state = reducer.process(FriendsFlightsState.Loading.INSTANCE,
                new FriendsFlightsStoreAction.ObserveAllTripsResult(new RequestResult.Success<>(List.of(connecting)))).state;

        List<MyFlightsItem> items = ((FriendsFlightsState.Data) state).getFriendsItems();
        int first = items.indexOf(items.stream().filter(it -> it instanceof MyFlightsItem.FlightItem).findFirst().orElseThrow());
        MyFlightsItem.ConnectionItem connection = (MyFlightsItem.ConnectionItem) items.get(first + 1);
        assertTrue(connection.getDescription(), connection.getDescription().contains("LHR"));
        assertEquals(72L, ((MyFlightsItem.FlightItem) items.get(first + 2)).getFlightId());
    }
}
