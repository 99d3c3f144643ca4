package ru.obletro.byair.features.settings_tab.store.commands;

import static org.junit.Assert.assertEquals;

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
import unnamed.OnboardingItem;
import unnamed.ProfileConnectionsLoader;
import unnamed.RequestResult;

/** The settings tab's profile banner, dismissed from the tab and remembered by the app's banners. */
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
                new SettingsTabsDismissProfileBannerCommandHandler(new ProfileConnectionsLoader(banners));

        Flow<?> dismissal = (Flow<?>) run((scope, c) -> handler.doWork(
                new SettingsTabsStoreCommand.DismissProfileBanner(ConnectionKind.Referral), c));
        assertEquals("nothing is stored until the flow runs",
                new RequestResult.Success<>(true), run((scope, c) -> banners.invoke(new AppBannersUseCase.Params(OnboardingItem.ProfileReferral), c)));
        run((scope, c) -> FlowKt.toList(dismissal, new java.util.ArrayList<>(), c));

        assertEquals(new RequestResult.Success<>(false),
                run((scope, c) -> banners.invoke(new AppBannersUseCase.Params(OnboardingItem.ProfileReferral), c)));
        assertEquals(new RequestResult.Success<>(true),
                run((scope, c) -> banners.invoke(new AppBannersUseCase.Params(OnboardingItem.ProfileConnections), c)));
    }
}
