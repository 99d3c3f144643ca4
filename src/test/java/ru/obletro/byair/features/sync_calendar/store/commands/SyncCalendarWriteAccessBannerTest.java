package ru.obletro.byair.features.sync_calendar.store.commands;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.obletro.i_banners.data.AppBannersStorage;
import ru.obletro.i_banners.use_case.AppBannersUseCase;
import unnamed.NotificationPermissionChecker;
import unnamed.ResumedState;
import unnamed.ScreenLifecycleObserver;
import unnamed.ScreenOpenedMarker;
import unnamed.WriteAccessChanged;
import unnamed.WriteAccessState;

/** The calendar write access banner: once dismissed, the opened screen reads it as dismissed. */
@RunWith(RobolectricTestRunner.class)
public class SyncCalendarWriteAccessBannerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppBannersStorage storage = new AppBannersStorage(context);

    @After
    public void clearBanners() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> storage.clear(c));
    }

    @Test
    public void aDismissedBannerReadsDismissedWhenTheScreenOpens() throws InterruptedException {
        AppBannersUseCase banners = new AppBannersUseCase(storage);
        NotificationPermissionChecker permissions = new NotificationPermissionChecker(context);
        ScreenLifecycleObserver screen = new ScreenLifecycleObserver();
        screen.setInsets(ResumedState.INSTANCE);
        screen.setListener(ScreenOpenedMarker.INSTANCE);
        SyncCalendarSubscribeToCalendarWriteAccessCommandHandler access =
                new SyncCalendarSubscribeToCalendarWriteAccessCommandHandler(screen, permissions, banners);
        SyncCalendarDismissCalendarWriteAccessBannerCommandHandler dismiss =
                new SyncCalendarDismissCalendarWriteAccessBannerCommandHandler(permissions, banners);

        assertFalse(readAccess(access).isBannerDismissed());

        Flow<?> dismissed = (Flow<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> dismiss.doWork(new SyncCalendarStoreCommand.DismissCalendarWriteAccessBanner(), c));
        WriteAccessChanged changed = (WriteAccessChanged) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(dismissed, c));
        assertTrue(changed.getDismiss());

        assertTrue(readAccess(access).isBannerDismissed());
    }

    private static WriteAccessState readAccess(SyncCalendarSubscribeToCalendarWriteAccessCommandHandler access)
            throws InterruptedException {
        Flow<?> states = (Flow<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> access.doWork(new SyncCalendarStoreCommand.SubscribeToCalendarWriteAccess(), c));
        return (WriteAccessState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(states, c));
    }
}
