package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntentActionsManagerTest {

    private Application app;
    private IntentActionsManager manager;
    private final List<Throwable> errors = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = new IntentActionsManager(app);
        shadowOf(app).checkActivities(true);
    }

    private Unit record(Throwable t) {
        errors.add(t);
        return Unit.INSTANCE;
    }

    @Test
    public void theStorePageOpensOnTheSiteWhenNoStoreAppHandlesIt() {
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("browser", "browser.Main"));
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("browser", "browser.Main"), web);

        manager.openAppInStore(this::record);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue(errors.isEmpty());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()), started.getData());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aLinkNoAppCanOpenIsReportedInsteadOfThrown() {
        manager.openUrl("https://example.org/faq", this::record);

        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof ActivityNotFoundException);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void sharedTextGoesThroughTheChooser() {
        shadowOf(app).checkActivities(false);

        manager.shareText("Join me", null, this::record);

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Join me", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(errors.isEmpty());
    }
}
