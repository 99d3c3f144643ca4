package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationChannelSetupTest {

    /**
     * The workers create the channels before posting to them: every channel that a notification
     * names exists afterwards, and only the flight status channel is loud (high importance, badge,
     * vibration, sound); the background sync channel is the quietest.
     */
    @Test
    public void createsEveryChannelWithOnlyFlightStatusLoud() {
        Context context = RuntimeEnvironment.getApplication();
        new NotificationChannelSetup(context, new AppResources(context)).createNotificationChannels();
        NotificationManager manager = context.getSystemService(NotificationManager.class);

        assertEquals(ChannelType.getEntries().size(), manager.getNotificationChannels().size());

        NotificationChannel status = manager.getNotificationChannel("ChannelId");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, status.getImportance());
        assertTrue(status.canShowBadge());
        assertTrue(status.shouldVibrate());
        assertNotNull(status.getSound());
        assertEquals(context.getString(com.norraren.android.R.string.notifications_channel_flight_status_title), status.getName().toString());

        NotificationChannel background = manager.getNotificationChannel("BackgroundSyncChannelId");
        assertEquals(NotificationManager.IMPORTANCE_MIN, background.getImportance());
        assertFalse(background.canShowBadge());
        assertFalse(background.shouldVibrate());
        assertNull(background.getSound());
    }
}
