package ru.obletro.byair.features.quick_scan;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.base.manager.PermissionsManager;
import ru.obletro.byair.features.common_alert.CommonAlertRoute;
import ru.obletro.byair.features.common_options.CommonOptionsRoute;
import ru.obletro.byair.features.pick_date_and_time.PickDateAndTimeRoute;
import ru.obletro.byair.features.paywallv3.PaywallV3Route;
import ru.obletro.domain.user.UserFullInfo;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import unnamed.ActivityResultRouter;
import unnamed.BaseRoute;
import unnamed.AppDeps;
import unnamed.BackStackEntry;
import unnamed.ImageStore;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.ProfileLoadedEvent;
import unnamed.QuickScanReducer;
import unnamed.QuickScanStateBuilder;
import unnamed.QuickScanStore;
import unnamed.QuickScanStoreDeps;
import unnamed.RequestResult;
import unnamed.ResultLauncherImpl;
import unnamed.ServiceOptions;
import unnamed.UserInfo;

/** The quick scan screen's scan button, for a subscriber and for a user without a subscription. */
@RunWith(RobolectricTestRunner.class)
public class QuickScanVmTest {

    /** No pro banner; the camera's file goes by its path. */
    static final class NoBannerDeps implements QuickScanStoreDeps {
        @Override
        public Object submitQuickScan(@NotNull Continuation continuation) {
            return FlowKt.emptyFlow();
        }

        @NotNull
        @Override
        public Uri photoUri(@NotNull File file) {
            return Uri.fromFile(file);
        }

        @NotNull
        @Override
        public BaseRoute confirm(String title, String text, String positiveText, String negativeText, String requestKey, boolean allowCancel) {
            return new CommonAlertRoute(new CommonAlertRoute.AlertParams(title, text, positiveText, negativeText, requestKey));
        }

        @NotNull
        @Override
        public BaseRoute dateSelection(LocalDate date) {
            return new PickDateAndTimeRoute(new PickDateAndTimeRoute.PickParams("RequestSelectDate", new PickDateAndTimeRoute.PickerMode.DateRangeMode(null, null, date)));
        }

        @NotNull
        @Override
        public BaseRoute photoOptions(@NotNull List<CommonOptionsRoute.Option> options) {
            return new CommonOptionsRoute(new CommonOptionsRoute.OptionsParams("RequestKeyPhotoOptions", options, null));
        }
    }

    private final NavigationController navigator = new NavigationController(KoinApplication.Companion.init().getKoin());

    private QuickScanVm scan(boolean subscriber) {
        Context context = RuntimeEnvironment.getApplication();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        AnalyticsTrackerUseCase tracker = new AnalyticsTrackerUseCase(false, Collections.emptyList());
        AppDeps deps = new AppDeps(context.getResources(),
                new ResultLauncherImpl(SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)),
                tracker, new NowDispatchers(), new MessageController(), () -> {}, new StateHolder() {}, navigator);
        QuickScanRoute.QuickScanParams params = new QuickScanRoute.QuickScanParams(null, QuickScanRoute.QuickScanMode.Other);
        QuickScanStateBuilder builder = new QuickScanStateBuilder();
        QuickScanReducer reducer = new QuickScanReducer(scope, tracker, params, context.getResources(), builder, new ImageStore(context));
        QuickScanStore store = new QuickScanStore(params, builder, reducer, Collections.emptyList());
        QuickScanVm vm = new QuickScanVm(deps, store, builder, new PermissionsManager(context), new NoBannerDeps(), new ActivityResultRouter());
        UserInfo user = new UserInfo("u1", subscriber, "Ann", null, null, null, UserFullInfo.AuthType.None.INSTANCE,
                UserFullInfo.TravelStatus.None);
        store.dispatch(new ProfileLoadedEvent(new RequestResult.Success<>(user), null));
        return vm;
    }

    private List<BackStackEntry> opened() {
        List<BackStackEntry> all = new java.util.ArrayList<>(navigator.getStateFlow().getValue().getBackStack());
        all.addAll(navigator.getStateFlow().getValue().getOverlays());
        return all;
    }

    @Test
    public void withoutASubscriptionTheScanButtonOpensThePaywallAndNoScanOptions() {
        QuickScanVm vm = scan(false);

        vm.onViewEvent(new ServiceOptions());

        assertTrue(opened().stream().anyMatch(entry -> entry.getDestination() instanceof PaywallV3Route));
        assertTrue(opened().stream().noneMatch(entry -> entry.getDestination() instanceof CommonOptionsRoute));
    }

    @Test
    public void aSubscriberChoosesHowToScan() {
        QuickScanVm vm = scan(true);

        vm.onViewEvent(new ServiceOptions());

        assertTrue(opened().stream().anyMatch(entry -> entry.getDestination() instanceof CommonOptionsRoute));
        assertTrue(opened().stream().noneMatch(entry -> entry.getDestination() instanceof PaywallV3Route));
    }
}
