package ru.obletro.byair.core.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.core.R;
import ru.obletro.domain.errors.ApiError;
import ru.obletro.domain.errors.NoInternetError;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import unnamed.AppDeps;
import unnamed.DispatcherProvider;
import unnamed.ViewModelEvent;
import unnamed.MessageController;
import unnamed.NavigationController;
import org.koin.core.KoinApplication;
import unnamed.ResultLauncherImpl;
import unnamed.ServerException;
import unnamed.SnackHandler;
import unnamed.ViewState;

@RunWith(RobolectricTestRunner.class)
public class BaseAppVmErrorMessageTest {

    /** The rule is read through the plainest view model. */
    static final class ProbeVm extends BaseAppVm<ProbeVm.Probe, ViewModelEvent> {
        static final class Probe implements ViewState {}

        ProbeVm(AppDeps deps) {
            super(new Probe(), deps);
        }

        void fail(Throwable error) {
            handleError(error);
        }
    }

    /** Runs every coroutine at once on the calling thread. */
    public static final class NowDispatchers implements DispatcherProvider {
        public CoroutineDispatcher main() { return Dispatchers.getUnconfined(); }
        public CoroutineDispatcher io() { return Dispatchers.getUnconfined(); }
        public CoroutineDispatcher background() { return Dispatchers.getUnconfined(); }
        public CoroutineDispatcher dispatcher() { return Dispatchers.getUnconfined(); }
        public CoroutineDispatcher vmDispatcher() { return Dispatchers.getUnconfined(); }
        public CoroutineContext context() { return Dispatchers.getUnconfined(); }
    }

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    private final MessageController messages = new MessageController();

    private ProbeVm vm() {
        AppDeps deps = new AppDeps(
                resources,
                new ResultLauncherImpl(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)),
                new AnalyticsTrackerUseCase(false, Collections.emptyList()),
                new NowDispatchers(),
                messages,
                () -> {},
                new StateHolder() {},
                new NavigationController(KoinApplication.Companion.init().getKoin()));
        return new ProbeVm(deps);
    }

    @Test
    public void eachNetworkFailureGetsItsMessage() {
        ProbeVm vm = vm();
        String loading = resources.getString(R.string.error_loading);

        assertEquals(resources.getString(R.string.error_500), vm.errorMessage(new ServerException()));
        assertEquals(loading, vm.errorMessage(new NoInternetError()));
        assertEquals(resources.getString(R.string.error_response_timeout), vm.errorMessage(new SocketTimeoutException()));
        assertEquals("Flight not found", vm.errorMessage(new ApiError(404, null, "Flight not found")));
        // A server message left empty, and any other failure, read as a loading error.
        assertEquals(loading, vm.errorMessage(new ApiError(400, null, "")));
        assertEquals(loading, vm.errorMessage(new IllegalStateException("boom")));
    }

    @Test
    public void aFailureIsShownButASilentServerErrorIsNot() {
        ProbeVm vm = vm();
        List<String> shown = new ArrayList<>();
        messages.attach(new SnackHandler() {
            @Override
            public void show(MessageController.Message message) {
                shown.add(message.getText());
            }
        });

        vm.fail(new ServerException(true));
        assertTrue(shown.isEmpty());

        vm.fail(new NoInternetError());
        assertEquals(Collections.singletonList(resources.getString(R.string.error_loading)), shown);
    }
}
