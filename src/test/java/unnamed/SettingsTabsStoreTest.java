package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsStoreCommand;
import ru.obletro.domain.settings.UserSettingsInfo;
import ru.obletro.domain.user.UserFullInfo;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;

/** The settings tab's store: its reducer SettingsTabsStore behind SettingsTabsStoreWrapper. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabsStoreTest {

    /** The export that the server refuses. */
    static final class RefusedExport extends CommandHandler<SettingsTabsStoreCommand.ExportUserData> {
        final List<String> emails = new ArrayList<>();
        final IllegalStateException refusal = new IllegalStateException("export refused");

        RefusedExport() {
            super(JvmClassMappingKt.getKotlinClass(SettingsTabsStoreCommand.ExportUserData.class));
        }

        @Override
        public Object doWork(SettingsTabsStoreCommand.ExportUserData command, Continuation continuation) {
            emails.add(command.getEmail());
            return FlowKt.flowOf(new ExportResult(new RequestResult.Failure(refusal)));
        }
    }

    /** Hands on the profile banner's dismissal it is told. */
    static final class DismissedBanners extends CommandHandler<SettingsTabsStoreCommand.DismissProfileBanner> {
        final List<ConnectionKind> dismissed = new ArrayList<>();

        DismissedBanners() {
            super(JvmClassMappingKt.getKotlinClass(SettingsTabsStoreCommand.DismissProfileBanner.class));
        }

        @Override
        public Object doWork(SettingsTabsStoreCommand.DismissProfileBanner command, Continuation continuation) {
            dismissed.add(command.getType());
            return FlowKt.emptyFlow();
        }
    }

    private static SettingsTabsStoreWrapper store(List<?> handlers) {
        Context context = RuntimeEnvironment.getApplication();
        SettingsScreenFactory factory = new SettingsScreenFactory();
        SettingsTabsStore reducer = new SettingsTabsStore(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                new AnalyticsTrackerUseCase(false, Collections.emptyList()), factory, context.getResources(),
                new NotificationPermissionChecker(context));
        SettingsTabsStoreWrapper store = new SettingsTabsStoreWrapper(factory, handlers, reducer);
        store.bind(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        return store;
    }

    private static SettingsState state(SettingsTabsStoreWrapper store) {
        return store.getState().getValue();
    }

    /** The next news, or null when none comes. */
    private static Object news(SettingsTabsStoreWrapper store) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TimeoutKt.withTimeoutOrNull(200L, (s2, c2) -> FlowKt.first(store.observeNews(), c2), c));
    }

    private static ProfileDataResult profile(UserFullInfo.AuthType auth) {
        UserInfo user = new UserInfo("u1", false, "Ann", null, null, null, auth, UserFullInfo.TravelStatus.None);
        return new ProfileDataResult(user, new UserSettingsInfo(), false, null, null);
    }

    @Test
    public void anExportShowsProgressUntilItsRefusalComesBackAsAnError() throws InterruptedException {
        RefusedExport export = new RefusedExport();
        SettingsTabsStoreWrapper store = store(Collections.singletonList(export));
        assertFalse(state(store).isExportInProgress());

        store.dispatch(new ExportUserDataIntent("traveller@example.com"));

        assertEquals(Collections.singletonList("traveller@example.com"), export.emails);
        // The handler answered at once: the progress was shown, then cleared with the refusal.
        assertFalse(state(store).isExportInProgress());
        Object news = news(store);
        assertTrue(String.valueOf(news), news instanceof ShowErrorEffect);
        assertSame(export.refusal, ((ShowErrorEffect) news).getError());
    }

    @Test
    public void aSignedOutUserGetsThePaywallForTheAccountAndProfileAndNoProfileYetMeansProfileStatsAreShared()
            throws InterruptedException {
        SettingsTabsStoreWrapper store = store(Collections.emptyList());

        // Before the profile loads: the profile toggle needs a signed-in profile, the stats share does not.
        store.dispatch(new ToggleProfileIntent());
        assertTrue(news(store) instanceof ShowPaywallEffect);
        store.dispatch(new ShareProfileStatsIntent());
        assertTrue(news(store) instanceof OpenStatsEffect);

        store.dispatch(profile(UserFullInfo.AuthType.None.INSTANCE));
        assertEquals("Ann", state(store).getUserInfo().getName());
        store.dispatch(new SettingsItemIntent(SettingsItemId.Account));
        assertTrue(news(store) instanceof ShowPaywallEffect);
        store.dispatch(new ShareProfileStatsIntent());
        assertTrue(news(store) instanceof ShowPaywallEffect);

        store.dispatch(profile(new UserFullInfo.AuthType.Email("ann@example.com")));
        store.dispatch(new SettingsItemIntent(SettingsItemId.Account));
        assertTrue(news(store) instanceof OpenAccountEffect);
        store.dispatch(new ToggleProfileIntent());
        assertTrue(news(store) instanceof ShowProfileEffect);
    }

    @Test
    public void aDismissedBannerIsPersistedByItsKindAndLaterAlertsDoNotBringItBack() {
        DismissedBanners dismissals = new DismissedBanners();
        SettingsTabsStoreWrapper store = store(Collections.singletonList(dismissals));

        store.dispatch(new DismissBannerIntent());
        assertTrue("no banner, nothing to dismiss", dismissals.dismissed.isEmpty());

        ProfileRef banner = new ProfileRef();
        store.dispatch(new ProfileBannerSlotLoaded(new RequestResult.Success(banner)));
        assertSame(banner, state(store).getProfileBanner());

        store.dispatch(new DismissBannerIntent());
        assertNull(state(store).getProfileBanner());
        assertEquals(Collections.singletonList(ConnectionKind.Connections), dismissals.dismissed);

        store.dispatch(new ProfileBannerSlotLoaded(new RequestResult.Success(new ProfileRef())));
        assertNull(state(store).getProfileBanner());
    }
}
