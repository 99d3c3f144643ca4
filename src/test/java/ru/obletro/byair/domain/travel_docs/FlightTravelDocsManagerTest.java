package ru.obletro.byair.domain.travel_docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.i_auth.data.token.AuthTokenPreferencesDTO;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.api.response.GetAllFlightsTravelDocsResponseObj;
import ru.obletro.i_flights.repository.flight_docs.LocalFlightDocsMapDTO;
import ru.obletro.i_flights.repository.flight_docs.LocalFlightDocsStorage;
import ru.obletro.i_flights.use_case.DeleteFlightTravelDocsUseCase;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.RequestResult;

/**
 * The travel documents' sync manager as the app's Koin gives it: a document that the travel
 * documents screen deletes (the delete use case, after the server took the delete) leaves the
 * phone's stored documents; the flight's other documents and other flights' stay. The sync worker
 * queues the download of a document that the server lists into the travel documents' folder.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightTravelDocsManagerTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private <T> T get(Class<T> type) {
        return koin.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** The server takes every delete; any other call of the flights API fails. */
    private void serveDeletes() {
        Module module = new Module(false);
        Object api = Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("deleteFlightTravelDocs")) return Unit.INSTANCE;
                    throw new IOException("not served");
                });
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FlightsApi.class), null, (scope, parameters) -> api, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    @After
    public void clearTheStoredDocs() throws InterruptedException {
        LocalFlightDocsStorage storage = get(LocalFlightDocsStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clearAll(c));
    }

    private static LocalFlightDocsMapDTO.ItemDTO doc(long id) {
        return new LocalFlightDocsMapDTO.ItemDTO(id, "file:///docs/" + id + ".pdf", "https://docs.example/" + id);
    }

    private static Map<Long, List<LocalFlightDocsMapDTO.ItemDTO>> stored(LocalFlightDocsStorage storage) {
        try {
            LocalFlightDocsMapDTO docs = (LocalFlightDocsMapDTO) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> storage.get("", c));
            return docs.getDocumentsMap();
        } catch (Exception e) {
            return Map.of();
        }
    }

    private static void await(String what, Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(what, condition.get());
    }

    @Test
    public void aDeletedDocumentLeavesThePhonesStoredDocuments() throws InterruptedException {
        serveDeletes();
        LocalFlightDocsStorage storage = get(LocalFlightDocsStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("",
                new LocalFlightDocsMapDTO(Map.of(5L, List.of(doc(1), doc(2)), 6L, List.of(doc(1)))), c));

        DeleteFlightTravelDocsUseCase delete = get(DeleteFlightTravelDocsUseCase.class);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> delete.invoke(new DeleteFlightTravelDocsUseCase.Params(5L, List.of(1L)), c));
        assertTrue(String.valueOf(result), result instanceof RequestResult.Success);

        await("the deleted document is gone", () -> stored(storage).getOrDefault(5L, List.of()).size() == 1);
        assertEquals(2L, stored(storage).get(5L).get(0).getId());
        assertEquals(List.of(doc(1)), stored(storage).get(6L));
    }

    /** The server lists one document of flight 5, at a URL as the backend gives it (a key, no file name). */
    private void serveTheDocumentsList() {
        Module module = new Module(false);
        Object api = Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getAllFlightsTravelDocs")) return new TransformableApiResponse<>(new GetAllFlightsTravelDocsResponseObj(
                            List.of(new GetAllFlightsTravelDocsResponseObj.Item(1L, 5L, "https://api.service.example/files/7f3c9a"))));
                    throw new IOException("not served");
                });
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FlightsApi.class), null, (scope, parameters) -> api, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    @Test
    public void theSyncDownloadsAListedDocumentIntoTheTravelDocsFolder() throws InterruptedException {
        serveTheDocumentsList();
        AuthTokenPreferencesStorage tokens = get(AuthTokenPreferencesStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tokens.set(new AuthTokenPreferencesDTO("t0k3n"), c));
        Context context = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(context, new Configuration.Builder()
                .setDefaultProcessName(android.app.Application.getProcessName())
                .setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build()));
        try {
            WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(FlightTravelDocsSyncWorker.class));
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            ShadowDownloadManager downloads = Shadows.shadowOf(manager);
            await("the document's download is queued", () -> downloads.getRequestCount() == 1);
            long id;
            try (Cursor queued = manager.query(new DownloadManager.Query())) {
                queued.moveToFirst();
                id = queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID));
            }
            File file = new File(Shadows.shadowOf(downloads.getRequest(id)).getDestination().getPath());
            assertEquals("travel_docs", file.getParentFile().getName());
            assertTrue(file.getName(), file.getName().matches("5_1_\\d+\\.pdf"));
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tokens.clear(c));
            WorkManagerImpl.setDelegate(null);
        }
    }
}
