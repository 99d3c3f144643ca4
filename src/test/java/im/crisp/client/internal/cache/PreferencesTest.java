package im.crisp.client.internal.cache;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void notificationChannelVersionsPersistPerChannelType() {
        Context context = RuntimeEnvironment.getApplication();
        Preferences preferences = Preferences.getInstance(context);
        assertEquals(0, preferences.getNotificationChannelVersion("chat"));

        preferences.setNotificationChannelVersion("chat", 3);

        assertEquals(3, preferences.getNotificationChannelVersion("chat"));
        assertEquals(0, preferences.getNotificationChannelVersion("helpdesk"));
        assertEquals(3, context.getSharedPreferences("im.crisp.client.internal.cache.Preferences", Context.MODE_PRIVATE)
                .getInt("im.crisp.client.internal.cache.Preferences.NOTIFICATION_CHANNEL_VERSION_PREFERENCE_chat", 0));
    }
}
