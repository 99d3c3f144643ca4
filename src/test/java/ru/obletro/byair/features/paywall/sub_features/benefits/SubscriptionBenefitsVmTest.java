package ru.obletro.byair.features.paywall.sub_features.benefits;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.norraren.android.R;
import ru.obletro.byair.features.paywall.sub_features.benefits.data.SubscriptionBenefitsViewOutEvent;
import ru.obletro.domain.subscriptions.AvailablePackageSlideInfo;
import ru.obletro.domain.subscriptions.AvailablePackageSlideType;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import ru.obletro.uikit.TextSource;
import unnamed.AppDeps;
import unnamed.BenefitItem;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.OpenRouteCommand;
import unnamed.RequestResultData;
import unnamed.ResultLauncherImpl;

/** The paywall's benefits screen as the paywall opens it. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionBenefitsVmTest {

    @Test
    public void itListsThisVersionsSlidesAndContinueGoesBackUnderTheRequestKeyAndCloses() {
        MutableSharedFlow<RequestResultData> results = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        NavigationController navigator = new NavigationController(KoinApplication.Companion.init().getKoin());
        RouteToSubscriptionsBenefits.Params params = new RouteToSubscriptionsBenefits.Params("RequestKeySubscriptionBenefits", 1, List.of(
                new AvailablePackageSlideInfo(AvailablePackageSlideType.CheckIn),
                new AvailablePackageSlideInfo(AvailablePackageSlideType.AcrossDevices),
                new AvailablePackageSlideInfo(AvailablePackageSlideType.QuickScan)));
        navigator.execute(new OpenRouteCommand(new RouteToSubscriptionsBenefits(params)));
        navigator.execute(new OpenRouteCommand(new RouteToSubscriptionsBenefits(params)));
        int opened = navigator.getStateFlow().getValue().getBackStack().size();
        AppDeps deps = new AppDeps(RuntimeEnvironment.getApplication().getResources(), new ResultLauncherImpl(results),
                new AnalyticsTrackerUseCase(false, Collections.emptyList()), new NowDispatchers(), new MessageController(),
                () -> {}, new StateHolder() {}, navigator);

        SubscriptionBenefitsVm vm = new SubscriptionBenefitsVm(deps, params);

        // the across-devices slide has no row; the others keep their order, each with its own icon and texts
        List<BenefitItem> rows = vm.getState().getValue().getBenefits();
        assertEquals(2, rows.size());
        assertEquals(R.drawable.ic_svg_finger_touch, rows.get(0).getIcon());
        assertEquals(R.string.subscription_purchase_feature_title_check_in,
                ((TextSource.ResourceIdSource) rows.get(0).getTitle()).getText());
        assertEquals(R.string.subscription_purchase_subtitle_quick_scan,
                ((TextSource.ResourceIdSource) rows.get(1).getDescription()).getText());

        vm.onViewEvent(SubscriptionBenefitsViewOutEvent.ContinueClicked.INSTANCE);

        RequestResultData result = results.getReplayCache().get(0);
        assertEquals("RequestKeySubscriptionBenefits", result.getKey());
        assertSame(RouteToSubscriptionsBenefits.Result.Continue.INSTANCE, result.getData());
        assertEquals(opened - 1, navigator.getStateFlow().getValue().getBackStack().size());
    }
}
