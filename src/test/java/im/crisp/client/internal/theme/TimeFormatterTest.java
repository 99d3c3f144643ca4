package im.crisp.client.internal.theme;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.DateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TimeFormatterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void durationTakesTheLargestUnitFromTheLibraryResources() {
        assertEquals("a few seconds", TimeFormatter.formatDuration(context, 15_000));
        assertEquals("under a minute", TimeFormatter.formatDuration(context, 16_000));
        assertEquals("1 minute", TimeFormatter.formatDuration(context, 90_000));
        assertEquals("2 hours", TimeFormatter.formatDuration(context, 2 * 3_600_000 + 59 * 60_000));
        assertEquals("a day or more", TimeFormatter.formatDuration(context, 24 * 3_600_000));
    }

    @Test
    public void timeAgoShowsTheDateFromOneDayOn() {
        Date twoDaysAgo = new Date(System.currentTimeMillis() - 48 * 3_600_000L);
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(twoDaysAgo),
                TimeFormatter.formatTimeAgo(context, twoDaysAgo));
        assertEquals("just now", TimeFormatter.formatTimeAgo(context, new Date(System.currentTimeMillis() + 60_000)));
    }
}
