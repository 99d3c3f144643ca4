package ru.obletro.byair.features.rate_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norraren.android.App;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import ru.obletro.byair.features.rate_app.data.RateAppViewOutEvent;
import ru.obletro.byair.features.rate_app.store.commands.RateAppStoreCommand;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.i_rate_app.feature_request.ShowRateAppSoftPromptRequest;
import unnamed.CommandHandler;
import unnamed.NavigationController;
import unnamed.RateAppReducer;
import unnamed.RateAppEffect;
import unnamed.RateAppInitEvent;
import unnamed.RateAppReviewFlowResult;
import unnamed.RateAppStateBuilder;
import unnamed.RateAppStore;
import unnamed.RequestResult;

/**
 * The app review manager's soft prompt, over the app's modules: it opens the rate-app sheet with
 * its source, whose view model comes from RateAppModule; and the sheet's rate button, whose review
 * flow falls back to the store page when it cannot start.
 */
@RunWith(RobolectricTestRunner.class)
public class RateAppSoftPromptTest {

    @Test
    public void theSoftPromptOpensTheRateSheetWithItsSourceAndLaterClosesIt() throws InterruptedException {
        KoinApplication application = KoinApplication.Companion.init();
        KoinExtKt.androidContext(application, RuntimeEnvironment.getApplication());
        List<Module> modules = new ArrayList<>(App.Companion.getAppModules());
        modules.add(App.Companion.getAppModule());
        application.modules(modules);
        Koin koin = application.getKoin();
        NavigationController navigator = (NavigationController) koin.get(
                Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        ShowRateAppSoftPromptRequest request = (ShowRateAppSoftPromptRequest) koin.get(
                Reflection.getOrCreateKotlinClass(ShowRateAppSoftPromptRequest.class), null, null);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> request.invoke(ShowRateAppSoftPromptRequest.From.QuickScanFlightAdded, continuation));

        assertEquals(1, navigator.getStateFlow().getValue().getOverlays().size());
        RateAppRoute route = (RateAppRoute) navigator.getStateFlow().getValue().getOverlays().get(0).getDestination();
        assertEquals(RateAppInitEvent.RateAppEvent.QuickScanFlightAdded, route.getParams().getSource());

        KClass<RateAppVm> vmClass = Reflection.getOrCreateKotlinClass(RateAppVm.class);
        RateAppVm vm = (RateAppVm) koin.getOrCreateScope(route.key(), new TypeQualifier(vmClass), null)
                .get(vmClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs()));
        ShadowLooper.idleMainLooper();
        vm.onViewEvent(new RateAppViewOutEvent.LaterClicked());
        ShadowLooper.idleMainLooper();

        assertTrue(navigator.getStateFlow().getValue().getOverlays().isEmpty());
    }

    /** Answers the review flow's launch with the given outcome. */
    static final class ReviewHandler extends CommandHandler<RateAppStoreCommand.LaunchReviewFlow> {
        final RequestResult<kotlin.Unit> answer;

        ReviewHandler(RequestResult<kotlin.Unit> answer) {
            super(JvmClassMappingKt.getKotlinClass(RateAppStoreCommand.LaunchReviewFlow.class));
            this.answer = answer;
        }

        @Override
        public Object doWork(@NotNull RateAppStoreCommand.LaunchReviewFlow command, @NotNull Continuation<? super Flow<?>> continuation) {
            return FlowKt.flowOf(new RateAppReviewFlowResult(answer));
        }
    }

    private static List<Object> newsAfterRate(RequestResult<kotlin.Unit> answer, int count) throws InterruptedException {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        RateAppStateBuilder builder = new RateAppStateBuilder();
        RateAppStore store = new RateAppStore(builder,
                new RateAppReducer(scope, new AnalyticsTrackerUseCase(false, Collections.emptyList()),
                        RateAppInitEvent.RateAppEvent.TripCreated),
                Collections.singletonList(new ReviewHandler(answer)));
        store.bind(scope);
        store.dispatch(new RateAppViewOutEvent.RateClicked());
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.toList(FlowKt.take(store.observeNews(), count), new ArrayList<>(), c));
    }

    @Test
    public void aReviewFlowThatCannotStartOpensTheStorePageBeforeClosing() throws InterruptedException {
        List<Object> failed = newsAfterRate(new RequestResult.Failure(new IllegalStateException("activity is null")), 2);
        assertTrue(failed.get(0) instanceof RateAppEffect.OpenStore);
        assertTrue(failed.get(1) instanceof RateAppEffect.Close);

        List<Object> done = newsAfterRate(new RequestResult.Success<>(kotlin.Unit.INSTANCE), 1);
        assertTrue(done.get(0) instanceof RateAppEffect.Close);
    }
}
