package ru.obletro.database.tables.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private AppDatabase db;
    private UserDao dao;

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private UserDTO stored() throws InterruptedException {
        return (UserDTO) run((scope, c) -> FlowKt.first(dao.observeUser(), c));
    }

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
        dao = db.dao();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void replacingTheUserKeepsTheSubscriptionAndTheStoredFieldsReadBack() throws InterruptedException {
        assertNull(stored());
        UserDTO.HomeAirportDTO bcn = new UserDTO.HomeAirportDTO(7L, "BCN", 41.29, 2.07);
        run((scope, c) -> dao.insertUser(new UserDTO("u1", true, "Ann", null, "ann@example.org", bcn,
                new UserDTO.AuthType.Email("ann@example.org"), "traveler"), c));

        UserDTO first = stored();
        assertEquals("BCN", first.getHomeAirport().getCode());
        assertTrue(first.getAuthType() instanceof UserDTO.AuthType.Email);
        assertNull(first.getAvatarUrl());

        // The new user arrives as a non-subscriber and without a home airport.
        run((scope, c) -> dao.replaceUser(new UserDTO("u2", false, "Bob", "https://a/b.png", null, null,
                UserDTO.AuthType.None.INSTANCE, "new"), c));
        UserDTO second = stored();
        assertEquals("u2", second.getId());
        assertTrue(second.isSubscriber());
        assertNull(second.getHomeAirport());
        assertEquals(UserDTO.AuthType.None.INSTANCE, second.getAuthType());

        run((scope, c) -> dao.setSubscriber(false, c));
        assertFalse(stored().isSubscriber());
        assertEquals("Bob", stored().getName());
    }

    @Test
    public void settingTheSubscriptionWithNoUserStoresNothing() throws InterruptedException {
        run((scope, c) -> dao.setSubscriber(true, c));
        assertNull(stored());
    }
}
