package ru.obletro.byair.features.media_viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.core.R;
import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteRoute;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import unnamed.AppDeps;
import unnamed.BackStackEntry;
import unnamed.DownloadFileToCacheUseCase;
import unnamed.IntentActionsManager;
import unnamed.MediaViewerArgs;
import unnamed.MediaViewerViewState;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.OpenRouteCommand;
import unnamed.ResultLauncherImpl;
import unnamed.ScreenLoadingState;
import unnamed.ViewerEvent;

/** The media viewer as a flight's travel documents open it. */
@RunWith(RobolectricTestRunner.class)
public class MediaViewerVmTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final MessageController messages = new MessageController();
    private final NavigationController navigator = new NavigationController(KoinApplication.Companion.init().getKoin());

    private MediaViewerVm viewer(MediaViewerRoute.MediaViewerParams params) {
        AppDeps deps = new AppDeps(app.getResources(),
                new ResultLauncherImpl(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)),
                new AnalyticsTrackerUseCase(false, Collections.emptyList()), new NowDispatchers(), messages,
                () -> {}, new StateHolder() {}, navigator);
        return new MediaViewerVm(deps, new MediaViewerArgs(params), params, new IntentActionsManager(app),
                new DownloadFileToCacheUseCase(app));
    }

    private static MediaViewerRoute.MediaViewerParams onePdf(String path, MediaViewerRoute.ViewMode mode) {
        List<MediaViewerRoute.MediaEntry> items = Collections.singletonList(
                new MediaViewerRoute.MediaEntry.VideoEntry(new MediaViewerRoute.MediaSource.PlainSource(path)));
        return new MediaViewerRoute.MediaViewerParams(items, 0, mode);
    }

    @Test
    public void closingASingleDocumentClosesTheViewerRoute() {
        MediaViewerRoute.MediaViewerParams params = onePdf("https://example.invalid/ticket.pdf",
                new MediaViewerRoute.ViewMode.SingleViewMode());
        navigator.execute(new OpenRouteCommand(new AddFlightNoteRoute(
                new AddFlightNoteRoute.AddFlightNoteParams("", 7L, "RequestKeyUpdateFlightNote"))));
        navigator.execute(new OpenRouteCommand(new MediaViewerRoute(params)));
        MediaViewerVm vm = viewer(params);

        vm.onViewEvent(ViewerEvent.Close.INSTANCE);

        List<BackStackEntry> backStack = navigator.getStateFlow().getValue().getBackStack();
        assertEquals(1, backStack.size());
        assertFalse(backStack.get(0).getKey().equals("MediaViewerRoute"));
    }

    @Test
    public void aFailedDownloadHidesTheLoaderAndShowsTheError() throws InterruptedException {
        List<String> shown = Collections.synchronizedList(new ArrayList<>());
        messages.attach(message -> shown.add(message.getText()));
        MediaViewerVm vm = viewer(onePdf("file:///nowhere/boarding-pass.pdf", new MediaViewerRoute.ViewMode.MultiViewMode()));

        vm.onViewEvent(new ViewerEvent.Share(0));

        long deadline = System.currentTimeMillis() + 5000;
        while (shown.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(Collections.singletonList(app.getString(R.string.error_loading)), shown);
        assertSame(ScreenLoadingState.IdleLoadingState.INSTANCE, ((MediaViewerViewState) vm.getState().getValue()).getLoadingState());
    }
}
