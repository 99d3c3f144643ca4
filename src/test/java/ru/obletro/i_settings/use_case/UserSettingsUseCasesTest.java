package ru.obletro.i_settings.use_case;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.notifications.NotificationsPreferences;
import ru.obletro.domain.settings.UserSettingsInfo;
import ru.obletro.i_settings.data.user.UserSettingsStorage;
import unnamed.RequestResult;

@RunWith(RobolectricTestRunner.class)
public class UserSettingsUseCasesTest {

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static UpdateUserSettingsUseCase.Params params(
            MeasureUnit.DistanceUnit distance,
            Boolean compensations,
            NotificationsPreferences self,
            NotificationsPreferences friends) {
        return new UpdateUserSettingsUseCase.Params(null, distance, null, null, null, null,
                UpdateUserSettingsUseCase.ExportCalendar.None.INSTANCE, null, compensations, self, friends);
    }

    @SuppressWarnings("unchecked")
    private static UserSettingsInfo read(GetUserSettingsUseCase get) throws InterruptedException {
        Flow<RequestResult<UserSettingsInfo>> flow =
                (Flow<RequestResult<UserSettingsInfo>>) run((scope, c) -> get.invoke(c));
        RequestResult.Success<UserSettingsInfo> first =
                (RequestResult.Success<UserSettingsInfo>) run((scope, c) -> FlowKt.first(flow, c));
        return first.getValue();
    }

    @Test
    public void theStoredSettingsReadBackAsTheUpdateWroteThem() throws InterruptedException {
        UserSettingsStorage storage = new UserSettingsStorage(RuntimeEnvironment.getApplication());
        UpdateUserSettingsUseCase update = new UpdateUserSettingsUseCase(storage);
        GetUserSettingsUseCase get = new GetUserSettingsUseCase(storage);
        // the settings' DataStore outlives one test in this JVM: start from a fresh install's state
        run((scope, c) -> storage.clear(c));

        UserSettingsInfo fresh = read(get);
        assertEquals("a fresh install reads miles", new MeasureUnit.DistanceUnit.Miles(0), fresh.getPreferredDistance());
        assertFalse(fresh.getUserNotificationsSettingsInfo().getNotifyCompensations());

        NotificationsPreferences self = new NotificationsPreferences(NotificationsPreferences.NotificationsType.All.INSTANCE, true, false);
        run((scope, c) -> update.invoke(params(new MeasureUnit.DistanceUnit.Km(5), true, self, null), c));

        UserSettingsInfo updated = read(get);
        assertEquals(new MeasureUnit.DistanceUnit.Km(0), updated.getPreferredDistance());
        assertEquals(true, updated.getUserNotificationsSettingsInfo().getNotifyCompensations());
        assertEquals("the own flights' type and live updates are both written",
                new NotificationsPreferences(NotificationsPreferences.NotificationsType.All.INSTANCE, true, false),
                updated.getUserNotificationsSettingsInfo().getSelfNotificationPreferences());
        assertEquals("friends' preferences not given stay as stored",
                new NotificationsPreferences(), updated.getUserNotificationsSettingsInfo().getFriendsNotificationPreferences());
    }
}
