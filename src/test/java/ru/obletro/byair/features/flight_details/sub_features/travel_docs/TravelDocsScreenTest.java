package ru.obletro.byair.features.flight_details.sub_features.travel_docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.ZonedDateTime;
import java.util.concurrent.atomic.AtomicReference;
import java.util.Collections;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import ru.obletro.byair.features.common_edit_name.CommonEditNameRoute;
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsFileValidator;
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsGetFileNameCommandHandler;
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsStoreCommand;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.api.response.GetFlightDocsResponseObj;
import ru.obletro.i_flights.api.response.TravelDocumentResponseObj;
import ru.obletro.byair.features.media_viewer.MediaViewerRoute;
import ru.obletro.i_flights.api.response.UploadFlightDocResponseObj;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.AddFileItem;
import unnamed.BackStackEntry;
import unnamed.DocumentTypes;
import unnamed.ImageStore;
import unnamed.NavigationController;
import unnamed.PictureProvider;
import unnamed.RequestResult;
import unnamed.TravelDocsViewState;
import org.koin.core.registry.ScopeRegistry;
import unnamed.TimestampedFileProvider;
import unnamed.TravelDocsEvent;
import unnamed.TravelDocsViewEvent;

/**
 * The travel documents screen that the flight page opens, through its view model from the app's modules
 * (the route's arguments): a picture the camera took is proposed for upload under its file name, once
 * named it is uploaded and listed under the add row, a listed document opens in the media viewer, which loads the served picture, and a file of another format is refused. (The screen isn't drawn here: its empty state's placeholder animation
 * runs for ever, and Robolectric's frames then never let the main looper go idle.)
 */
@RunWith(RobolectricTestRunner.class)
public class TravelDocsScreenTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    /** The server is not reached: every call of the flights API fails. */
    private void serveNoServer() {
        serve((method, args) -> {
            throw new IOException("not served");
        });
    }

    private interface Server {
        Object answer(java.lang.reflect.Method method, Object[] args) throws Throwable;
    }

    private void serve(Server server) {
        Module module = new Module(false);
        Object api = Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> server.answer(method, args));
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FlightsApi.class), null, (scope, parameters) -> api, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    private static TravelDocsRoute route(long flightId) {
        return new TravelDocsRoute(new TravelDocsRoute.TravelDocsParams(flightId, "RequestKeyOpenTravelDocs",
                DocumentTypes.DocumentType.FlightPage));
    }

    private TravelDocsVm openScreen(String scopeId, long flightId) {
        TravelDocsRoute route = route(flightId);
        KClass<TravelDocsVm> kClass = Reflection.getOrCreateKotlinClass(TravelDocsVm.class);
        return koin.getOrCreateScope(scopeId, new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs()));
    }

    @Test
    public void theCamerasPictureIsProposedUnderItsFileName() throws InterruptedException {
        serveNoServer();
        TravelDocsVm vm = openScreen("travel-docs-camera", 8L);
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);

        // Permission granted: the camera gets a new file; the camera answers it took the picture.
        vm.dispatch(new TravelDocsEvent.LoadingChanged(true));
        vm.dispatch(new TravelDocsEvent.ExpandedChanged(true));

        String hint = null;
        for (int i = 0; i < 100 && hint == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (BackStackEntry entry : router.getStateFlow().getValue().getOverlays()) {
                if (entry.getDestination() instanceof CommonEditNameRoute dialog) hint = dialog.getParams().getHint();
            }
            if (hint == null) Thread.sleep(20);
        }
        assertTrue(String.valueOf(hint), hint != null && hint.startsWith("image_") && hint.endsWith(".jpg"));
    }

    @Test
    public void theNamedPictureIsUploadedAndListed() throws InterruptedException {
        AtomicReference<Long> uploadedFor = new AtomicReference<>();
        AtomicReference<String> uploadedAs = new AtomicReference<>();
        serve((method, args) -> {
            if (!method.getName().equals("uploadFlightDoc")) throw new IOException("not served");
            uploadedFor.set((Long) args[0]);
            uploadedAs.set(((okhttp3.MultipartBody) args[1]).part(0).headers().get("Content-Disposition"));
            return new TransformableApiResponse<>(new UploadFlightDocResponseObj(new TravelDocumentResponseObj(42L,
                    "Boarding pass", null, "https://docs.test/42.jpg", "image", null, null, ZonedDateTime.now())));
        });
        TravelDocsVm vm = openScreen("travel-docs-upload", 9L);
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);

        // The camera takes a picture; once its name is proposed, the user keeps "Boarding pass".
        vm.dispatch(new TravelDocsEvent.LoadingChanged(true));
        vm.dispatch(new TravelDocsEvent.ExpandedChanged(true));
        boolean named = false;
        for (int i = 0; i < 100 && !named; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (BackStackEntry entry : router.getStateFlow().getValue().getOverlays()) {
                if (entry.getDestination() instanceof CommonEditNameRoute) named = true;
            }
            if (!named) Thread.sleep(20);
        }
        assertTrue(named);
        vm.sendResult("RequestKeySetDocumentName", new CommonEditNameRoute.SubmitResult("Boarding pass"));

        Object state = null;
        for (int i = 0; i < 100 && !(state instanceof TravelDocsViewState.Data); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            state = vm.getState().getValue();
            if (!(state instanceof TravelDocsViewState.Data)) Thread.sleep(20);
        }
        assertEquals(Long.valueOf(9L), uploadedFor.get());
        // The file goes up under the name the user gave it.
        assertTrue(String.valueOf(uploadedAs.get()), String.valueOf(uploadedAs.get()).contains("filename=\"Boarding pass\""));
        assertTrue(String.valueOf(state), state instanceof TravelDocsViewState.Data data
                && data.getItems().size() == 2 && ((AddFileItem.DocumentItem) data.getItems().get(1)).getId() == 42L);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aListedDocumentOpensInTheMediaViewerWhichLoadsTheServedPicture() throws Exception {
        // The server serves the document's picture at its URL.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 5, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        com.sun.net.httpserver.HttpServer files = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("localhost", 0), 0);
        files.createContext("/files/42", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        files.start();
        String url = "http://localhost:" + files.getAddress().getPort() + "/files/42";
        serve((method, args) -> {
            if (!method.getName().equals("getFlightDocs")) throw new IOException("not served");
            return new TransformableApiResponse<>(new GetFlightDocsResponseObj(Collections.singletonList(new TravelDocumentResponseObj(42L,
                    "Visa", null, url, "image", null, null, ZonedDateTime.now())), 10));
        });
        TravelDocsVm vm = openScreen("travel-docs-open", 12L);
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);

        Object state = null;
        for (int i = 0; i < 100 && !(state instanceof TravelDocsViewState.Data); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            state = vm.getState().getValue();
            if (!(state instanceof TravelDocsViewState.Data)) Thread.sleep(20);
        }
        // The list's add row, then the document's.
        java.util.List<AddFileItem> items = ((TravelDocsViewState.Data) state).getItems();
        assertTrue(items.get(0) instanceof AddFileItem.ActionItem);
        AddFileItem.DocumentItem row = (AddFileItem.DocumentItem) items.get(1);
        assertEquals("Visa", row.getName());
        vm.onViewEvent(new TravelDocsViewEvent.DocumentClick(row.getId()));

        MediaViewerRoute viewer = null;
        for (int i = 0; i < 100 && viewer == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (BackStackEntry entry : router.getStateFlow().getValue().getBackStack()) {
                if (entry.getDestination() instanceof MediaViewerRoute route) viewer = route;
            }
            if (viewer == null) Thread.sleep(20);
        }
        assertTrue(viewer != null);
        String source = viewer.getParams().getItems().get(0).getType().getPath();
        assertEquals(url, source);

        // The viewer's picture (its AsyncImage) is loaded by the app's image loader from the server.
        kotlinx.coroutines.Deferred<coil3.request.ImageResult> load = coil3.SingletonImageLoader.get(RuntimeEnvironment.getApplication())
                .enqueue(new coil3.request.ImageRequest.Builder(RuntimeEnvironment.getApplication()).data(source).build()).getJob();
        for (int i = 0; i < 250 && !load.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        files.stop(0);
        assertTrue(String.valueOf(load.isCompleted() ? load.getCompleted() : null), load.isCompleted() && load.getCompleted() instanceof coil3.request.SuccessResult);
    }

    @Test
    public void aFileOfAnotherFormatIsRefused() throws Exception {
        File file = File.createTempFile("notes", ".txt");
        PictureProvider pictureProvider = new PictureProvider(RuntimeEnvironment.getApplication(),
                new TimestampedFileProvider(RuntimeEnvironment.getApplication()), new ImageStore(RuntimeEnvironment.getApplication()));
        TravelDocsGetFileNameCommandHandler handler = new TravelDocsGetFileNameCommandHandler(new TravelDocsFileValidator(pictureProvider));

        Object answer = BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, continuation) ->
                handler.doWork(new TravelDocsStoreCommand.GetFileName(null, file), (kotlin.coroutines.Continuation) continuation));
        Object event = BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, continuation) ->
                FlowKt.first((kotlinx.coroutines.flow.Flow<Object>) answer, (kotlin.coroutines.Continuation) continuation));

        RequestResult<String> result = ((TravelDocsEvent.Internal.UploadPrepared) event).getResult();
        assertTrue(result.toString(), result instanceof RequestResult.Failure failure
                && failure.getError() instanceof TravelDocsFileValidator.Error.FileExtDoesntMatch);
    }
}
