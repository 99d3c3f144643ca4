package ru.obletro.byair.domain.mediator.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.notifications.NotificationReminder;
import ru.obletro.domain.notifications.NotificationsPreferences;
import ru.obletro.domain.notifications.UserNotificationsSettingsInfo;
import ru.obletro.domain.settings.UserSettingsInfo;
import ru.obletro.i_settings.api.SettingsApi;
import ru.obletro.i_settings.api.response.GetNotificationsSettingsResponseObj;
import ru.obletro.i_settings.data.user.UserSettingsStorage;
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase;
import ru.obletro.i_sync.feature_request.UpdateUserSettingsRequest;
import ru.obletro.i_user.api.UserApi;
import ru.obletro.network.common_response.CommonCurrencyResponseObj;
import ru.obletro.network.common_response.CommonSelfProfileResponseObj;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.RequestResult;

/**
 * The user data sync's settings step of the app's Koin stores what the server answers: the units
 * and currency of the user's profile, then the notification settings of SettingsApi.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsSyncTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    @After
    public void clearTheSettings() throws InterruptedException {
        UserSettingsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(UserSettingsStorage.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear(c));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void serve(Class<?> type, String call, Object answer) {
        Object api = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            assertEquals(call, method.getName());
            return answer;
        });
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), null, (scope, parameters) -> api, Kind.Singleton, Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void theSettingsStepStoresTheServersUnitsAndNotificationSettings() throws InterruptedException {
        serve(UserApi.class, "getSelfProfile", new TransformableApiResponse<>(new CommonSelfProfileResponseObj("u1", "km", "c",
                null, "Ann", null, false, null, null, "token", null, null, null, null,
                new CommonCurrencyResponseObj("EUR", "€", "", "Euro"), null)));
        serve(SettingsApi.class, "getNotificationsSettings", new TransformableApiResponse<>(new GetNotificationsSettingsResponseObj(
                3600L, null, true,
                new GetNotificationsSettingsResponseObj.NotificationsPreferencesObj("basic", true),
                new GetNotificationsSettingsResponseObj.NotificationsPreferencesObj("all", false))));

        UpdateUserSettingsRequest step = koin.get(Reflection.getOrCreateKotlinClass(UpdateUserSettingsRequest.class), null, null);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> step.invoke(c));
        assertTrue(String.valueOf(result), result instanceof RequestResult.Success);

        GetUserSettingsUseCase settings = koin.get(Reflection.getOrCreateKotlinClass(GetUserSettingsUseCase.class), null, null);
        Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.first((Flow<?>) settings.invoke((Continuation) c), c));
        UserSettingsInfo stored = (UserSettingsInfo) ((RequestResult.Success<?>) first).getValue();
        assertTrue(stored.getPreferredDistance() instanceof MeasureUnit.DistanceUnit.Km);
        assertTrue(stored.getPreferredTemperature() instanceof MeasureUnit.TemperatureUnit.Celsius);
        assertEquals("EUR", stored.getPreferredCurrencyInfo().getCode());
        UserNotificationsSettingsInfo notifications = stored.getUserNotificationsSettingsInfo();
        assertEquals(NotificationReminder.Companion.fromSeconds(3600L), notifications.getFirstReminder());
        assertEquals(NotificationReminder.None.INSTANCE, notifications.getSecondReminder());
        assertTrue(notifications.getNotifyCompensations());
        assertEquals(new NotificationsPreferences(NotificationsPreferences.NotificationsType.Basic.INSTANCE, true, false),
                notifications.getSelfNotificationPreferences());
        assertEquals(NotificationsPreferences.NotificationsType.All.INSTANCE,
                notifications.getFriendsNotificationPreferences().getNotificationsType());
    }
}
