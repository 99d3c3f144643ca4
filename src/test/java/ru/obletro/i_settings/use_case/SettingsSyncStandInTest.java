package ru.obletro.i_settings.use_case;

import static org.junit.Assert.assertEquals;

import java.nio.file.Path;
import java.time.Clock;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.domain.notifications.NotificationReminder;
import ru.obletro.domain.notifications.NotificationsPreferences;
import ru.obletro.domain.notifications.NotificationsPreferences.NotificationsType;
import ru.obletro.i_settings.data.user.UserSettingsDTO;
import ru.obletro.i_settings.data.user.UserSettingsStorage;

/**
 * The notification settings through the app's Koin against the backend's stand-in: a level picked is
 * saved on the server (UpdateNotificationsSettingsCase), and the user data sync's settings step
 * (SyncUserSettingsUseCase) reads it back into the user's settings, where the notifications screen
 * shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsSyncStandInTest {

    private static server.Backend backend;
    private static String baseUrl;

    @BeforeClass
    public static void startTheStandIn() throws Exception {
        backend = new server.Backend(Path.of("stubs/server/world.json"), Clock.systemUTC());
        int port = backend.start(0);
        baseUrl = System.getProperty("api.base.url");
        System.setProperty("api.base.url", "http://localhost:" + port + "/");
    }

    @AfterClass
    public static void stopTheStandIn() {
        if (baseUrl == null) System.clearProperty("api.base.url");
        else System.setProperty("api.base.url", baseUrl);
        backend.stop();
    }

    private static <T> T koin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Test
    public void aPickedLevelIsSavedOnTheServerAndSyncedBack() throws InterruptedException {
        UserSettingsStorage storage = koin(UserSettingsStorage.class);
        UpdateNotificationsSettingsCase update = koin(UpdateNotificationsSettingsCase.class);
        UpdateNotificationsSettingsCase.Params picked = new UpdateNotificationsSettingsCase.Params(
                NotificationReminder.Companion.fromSeconds(7200), null, null,
                new NotificationsPreferences(NotificationsType.Basic.INSTANCE, false, false), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> update.invoke(picked, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear(c));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> koin(SyncUserSettingsUseCase.class).invoke(c));
        UserSettingsDTO stored = (UserSettingsDTO) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> unnamed.DataStorageKt.loadNotNull(storage, c));

        assertEquals(NotificationsType.Basic.INSTANCE, stored.getNotifications().getSelfNotifications());
        assertEquals(NotificationReminder.Companion.fromSeconds(7200), stored.getNotifications().getFirstReminder());
        assertEquals(NotificationsType.Basic.INSTANCE, stored.getNotifications().getFriendsNotifications());
    }
}
