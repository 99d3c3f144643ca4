package ru.obletro.domain.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import kotlinx.serialization.json.Json;

public class NotificationsPreferencesTest {

    @Test
    public void theLevelTravelsAsItsTypeStringUnderTypeAndAnUnknownOneReadsAsNone() {
        NotificationsPreferences basic = Json.Default.decodeFromString(NotificationsPreferences.Companion.serializer(),
                "{\"type\":\"basic\",\"liveUpdatesEnabled\":true}");
        NotificationsPreferences unknown = Json.Default.decodeFromString(NotificationsPreferences.Companion.serializer(),
                "{\"type\":\"loud\"}");

        assertSame(NotificationsPreferences.NotificationsType.Basic.INSTANCE, basic.getNotificationsType());
        assertFalse("missing fields take their defaults", basic.getShowInWidget());
        assertSame(NotificationsPreferences.NotificationsType.None.INSTANCE, unknown.getNotificationsType());
        assertEquals("{\"type\":\"all\"}", Json.Default.encodeToString(NotificationsPreferences.Companion.serializer(),
                new NotificationsPreferences(NotificationsPreferences.NotificationsType.All.INSTANCE, false, false)));
    }
}
