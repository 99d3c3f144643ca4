package ru.obletro.byair.features.manage_friends.sub_features.friend_details.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.i_friends.FriendApiAnswers;
import ru.obletro.i_friends.api.response.FriendDetailsResponseObj;
import ru.obletro.i_friends.api.response.FriendNotificationsResponseObj;
import ru.obletro.i_friends.api.response.FriendResponseObj;
import ru.obletro.i_friends.use_case.GetFriendDetailsUseCase;
import ru.obletro.i_settings.data.user.UserSettingsDTO;
import ru.obletro.i_settings.data.user.UserSettingsStorage;
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.FriendDetailsInfo;
import unnamed.FriendDetailsLoaded;
import unnamed.FriendDetailsParams;
import unnamed.ExactAlarmChecker;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;

/**
 * The friend details screen loads the friend that it was opened for, with the user's distance unit.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendDetailsLoadDataCommandHandlerTest {

    private final List<String> asked = new ArrayList<>();

    private final FriendApiAnswers api = new FriendApiAnswers() {
        @Override
        public Object getFriend(String friendId, Continuation c) {
            asked.add(friendId);
            return new TransformableApiResponse<>(new FriendDetailsResponseObj(
                    new FriendResponseObj(friendId, "Bea", null, 2, null),
                    new FriendNotificationsResponseObj(null, true, false, null),
                    null));
        }
    };

    @Test
    public void theScreensFriendIsLoadedWithTheUsersDistanceUnit() throws InterruptedException {
        UserSettingsStorage storage = new UserSettingsStorage(RuntimeEnvironment.getApplication());
        UserSettingsDTO defaults = new UserSettingsDTO();
        UserSettingsDTO miles = new UserSettingsDTO("c", "miles", defaults.getNotifications(), "", defaults.getCurrency(), defaults.getCalendarSync());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> storage.set(miles, c));
        FriendDetailsLoadDataCommandHandler handler = new FriendDetailsLoadDataCommandHandler(
                new FriendDetailsParams("friend-42"),
                new GetFriendDetailsUseCase(KoinJavaComponent.get(RequestResultHandler.class), api),
                new GetUserSettingsUseCase(storage),
                new ExactAlarmChecker(RuntimeEnvironment.getApplication()));

        FriendDetailsLoaded loaded = (FriendDetailsLoaded) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(
                handler.handle(FlowKt.flowOf(new FriendDetailsStoreCommand.LoadData())), c));

        assertEquals(List.of("friend-42"), asked);
        FriendDetailsInfo details = (FriendDetailsInfo) ((RequestResult.Success<?>) loaded.getResponse()).getData();
        assertEquals("Bea", details.getFriend().getName());
        assertTrue(loaded.getDistanceInMiles());
    }
}
