package ru.obletro.byair.features.email_subscription.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
import unnamed.NewsletterEvent;
import unnamed.RequestResult;
import unnamed.UserInfo;

/**
 * The email subscription form starts from the stored user's newsletter email, read once.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailSubscriptionLoadUserProfileCommandHandlerTest {

    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
    private final EmailSubscriptionLoadUserProfileCommandHandler handler =
            new EmailSubscriptionLoadUserProfileCommandHandler(new GetLocalUserInfoUseCase(db.dao()));

    @After
    public void close() {
        db.close();
    }

    private void store(UserDTO user) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.dao().insertUser(user, c));
    }

    /** Everything the handler gives for one LoadUserProfile command (it completes after one read). */
    private List<Object> load() throws InterruptedException {
        List<Object> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(
                handler.handle(FlowKt.flowOf(EmailSubscriptionStoreCommand.LoadUserProfile.INSTANCE)), out, c));
        return out;
    }

    private static UserInfo user(Object event) {
        RequestResult<?> result = ((NewsletterEvent.Internal.UserLoaded) event).getResult();
        return (UserInfo) ((RequestResult.Success<?>) result).getData();
    }

    @Test
    public void theStoredNewsletterEmailIsLoadedOnce() throws InterruptedException {
        store(new UserDTO("u1", false, "Anna", null, "anna@example.org", null, new UserDTO.AuthType.Email("anna@example.org"), ""));

        List<Object> events = load();

        assertEquals(1, events.size());
        assertEquals("anna@example.org", user(events.get(0)).getNewsletterEmail());
    }

    @Test
    public void aUserWithoutNewsletterEmailLoadsWithNone() throws InterruptedException {
        store(new UserDTO("u2", true, "", null, null, null, UserDTO.AuthType.None.INSTANCE, ""));

        assertNull(user(load().get(0)).getNewsletterEmail());
    }
}
