package ru.obletro.byair.features.airport_info.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.database.tables.db.AppDatabase;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase;
import unnamed.AirportInfoAction;

/**
 * The airport info screen lets a user add a tip only when the stored user is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportInfoCheckCanAddTipsCommandHandlerTest {

    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
    private final AirportInfoCheckCanAddTipsCommandHandler handler =
            new AirportInfoCheckCanAddTipsCommandHandler(new GetLocalUserInfoUseCase(db.dao()));

    @After
    public void close() {
        db.close();
    }

    private void store(UserDTO user) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.dao().insertUser(user, c));
    }

    /** Everything the handler gives for one CheckCanAddTips command. */
    private List<Object> check() throws InterruptedException {
        List<Object> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(
                handler.handle(FlowKt.flowOf(new AirportInfoStoreCommand.CheckCanAddTips())), out, c));
        return out;
    }

    @Test
    public void aSignedInUserMayAddTips() throws InterruptedException {
        store(new UserDTO("u1", false, "Anna", null, null, null, new UserDTO.AuthType.Email("anna@example.org"), ""));

        List<Object> events = check();

        assertEquals(1, events.size());
        assertTrue(((AirportInfoAction.SubscriptionChecked) events.get(0)).isAvailable());
    }

    @Test
    public void aUserWhoNeverSignedInMayNot() throws InterruptedException {
        store(new UserDTO("u2", true, "", null, null, null, UserDTO.AuthType.None.INSTANCE, ""));

        List<Object> events = check();

        assertEquals(1, events.size());
        assertFalse(((AirportInfoAction.SubscriptionChecked) events.get(0)).isAvailable());
    }
}
