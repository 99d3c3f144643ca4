package ru.obletro.byair.features.settings_tab.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.i_banners.data.AppBannersStorage;
import ru.obletro.i_banners.use_case.AppBannersUseCase;
import unnamed.ConnectionKind;
import unnamed.GetProfileBannerSlotUseCase;
import unnamed.AppBanner;
import unnamed.DismissProfileBannerUseCase;
import unnamed.ReferralProfileBanner;
import unnamed.RemoteConfigProvider;
import unnamed.RequestResult;

/** The settings tab's profile banner, loaded and dismissed from the tab and remembered by the app's banners. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabsProfileBannerCommandHandlersTest {

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void aDismissedBannerOfOneKindIsNotShownAgainAndTheOtherKindStillIs() throws InterruptedException {
        AppBannersUseCase banners = new AppBannersUseCase(new AppBannersStorage(RuntimeEnvironment.getApplication()));
        SettingsTabsDismissProfileBannerCommandHandler handler =
                new SettingsTabsDismissProfileBannerCommandHandler(new DismissProfileBannerUseCase(banners));

        Flow<?> dismissal = (Flow<?>) run((scope, c) -> handler.doWork(
                new SettingsTabsStoreCommand.DismissProfileBanner(ConnectionKind.Referral), c));
        assertEquals("nothing is stored until the flow runs",
                new RequestResult.Success<>(true), run((scope, c) -> banners.invoke(new AppBannersUseCase.Params(AppBanner.ProfileReferral), c)));
        run((scope, c) -> FlowKt.toList(dismissal, new java.util.ArrayList<>(), c));

        assertEquals(new RequestResult.Success<>(false),
                run((scope, c) -> banners.invoke(new AppBannersUseCase.Params(AppBanner.ProfileReferral), c)));
        assertEquals(new RequestResult.Success<>(true),
                run((scope, c) -> banners.invoke(new AppBannersUseCase.Params(AppBanner.ProfileConnections), c)));
    }

    /** The remote configuration with referral_enabled set to the given value. */
    private static RemoteConfigProvider referralFlag(boolean on) {
        return new RemoteConfigProvider() {
            @Override public Object getBoolean(String key, kotlin.coroutines.Continuation<? super RequestResult<Boolean>> c) {
                return new RequestResult.Success<>(on);
            }
            @Override public Object getInt(String key, kotlin.coroutines.Continuation<? super RequestResult<Integer>> c) {
                return new RequestResult.Failure(new IllegalStateException(key));
            }
            @Override public Object getString(String key, kotlin.coroutines.Continuation<? super RequestResult<String>> c) {
                return new RequestResult.Failure(new IllegalStateException(key));
            }
        };
    }

    private static Object loadBanner(AppBannersUseCase banners, boolean referralEnabled) throws InterruptedException {
        SettingsTabsLoadProfileBannerCommandHandler handler = new SettingsTabsLoadProfileBannerCommandHandler(
                new GetProfileBannerSlotUseCase(banners, referralFlag(referralEnabled)));
        Flow<?> results = (Flow<?>) run((scope, c) -> handler.doWork(new SettingsTabsStoreCommand.LoadProfileBanner(), c));
        java.util.List<?> list = (java.util.List<?>) run((scope, c) -> FlowKt.toList(results, new java.util.ArrayList<>(), c));
        assertEquals(1, list.size());
        RequestResult<?> result = ((unnamed.ProfileBannerSlotLoaded) list.get(0)).getResult();
        return ((RequestResult.Success<?>) result).getValue();
    }

    @Test
    public void afterTheConnectionsBannerTheReferralBannerShowsWhileItsFlagIsOnThenNone() throws InterruptedException {
        AppBannersUseCase banners = new AppBannersUseCase(new AppBannersStorage(RuntimeEnvironment.getApplication()));
        run((scope, c) -> banners.markBannerDismissed(new AppBannersUseCase.Params(AppBanner.ProfileConnections), c));

        assertTrue(loadBanner(banners, true) instanceof ReferralProfileBanner);
        assertNull("the referral banner waits on its remote flag", loadBanner(banners, false));

        run((scope, c) -> banners.markBannerDismissed(new AppBannersUseCase.Params(AppBanner.ProfileReferral), c));
        assertNull(loadBanner(banners, true));
    }
}
