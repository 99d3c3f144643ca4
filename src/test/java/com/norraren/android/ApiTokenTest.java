package com.norraren.android;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.i_app_update.use_case.CheckNeedForceUpdateUseCase;
import ru.obletro.i_auth.api.UpdateAuthTokenInterceptor;
import ru.obletro.i_auth.use_case.GetUserAuthTokenUseCase;
import unnamed.RequestResult;

/**
 * The app's API client as App.kt joins it, pointed (-Dapi.base.url) at a server of the test's own that refuses a
 * request without the token it gave: a first start's first request (the start's version check) is refused, the
 * anonymous token is fetched and stored, and the request goes again with it; later requests carry it from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiTokenTest {

    private static HttpServer server;
    private static String baseUrl;
    private static final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    @BeforeClass
    public static void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            requests.add(exchange.getRequestMethod() + " " + path + " " + auth);
            int code = 401;
            String body = "{\"text\":\"Unauthorized\",\"payload\":null}";
            if (path.equals("/v3/user/anon_auth")) {
                code = 200;
                body = "{\"payload\":{\"authToken\":\"anon-1\"}}";
            } else if ("Bearer anon-1".equals(auth)) {
                code = 200;
                body = "{\"payload\":{\"android\":0}}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        baseUrl = System.getProperty("api.base.url");
        System.setProperty("api.base.url", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        if (baseUrl == null) System.clearProperty("api.base.url");
        else System.setProperty("api.base.url", baseUrl);
        server.stop(0);
    }

    @Before
    public void forgetRequests() {
        requests.clear();
    }

    private static <T> T koin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Test
    public void aFirstStartStoresTheAnonymousTokenAndEachRequestCarriesIt() throws InterruptedException {
        CheckNeedForceUpdateUseCase versionCheck = koin(CheckNeedForceUpdateUseCase.class);

        Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> versionCheck.invoke(c));
        Object stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> koin(GetUserAuthTokenUseCase.class).invoke(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> versionCheck.invoke(c));

        assertEquals(false, ((RequestResult.Success<?>) first).getValue());
        assertEquals("anon-1", ((RequestResult.Success<?>) stored).getValue());
        assertEquals(List.of(
                "GET /v4/min_versions null",
                "POST /v3/user/anon_auth null",
                "GET /v4/min_versions Bearer anon-1",
                "GET /v4/min_versions Bearer anon-1"), requests);
    }

    @Test
    public void sixRequestsRefusedAtOnceAllGoAgainWithTheNewToken() throws Exception {
        CheckNeedForceUpdateUseCase versionCheck = koin(CheckNeedForceUpdateUseCase.class);
        ExecutorService pool = Executors.newFixedThreadPool(6);
        List<Future<Object>> answers = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            answers.add(pool.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> versionCheck.invoke(c))));
        }
        for (Future<Object> answer : answers) {
            assertEquals(false, ((RequestResult.Success<?>) answer.get(20, TimeUnit.SECONDS)).getValue());
        }
        pool.shutdown();
    }

    @Test
    public void aRequestRefusedWithATokenAlreadyReplacedGoesAgainWithoutAnotherRefresh() throws IOException {
        AtomicInteger refreshes = new AtomicInteger();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new UpdateAuthTokenInterceptor(
                c -> {
                    refreshes.incrementAndGet();
                    return Unit.INSTANCE;
                }, c -> "anon-1")).build();
        Request request = new Request.Builder().url(System.getProperty("api.base.url") + "v4/min_versions")
                .header("Authorization", "Bearer anon-0").build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        assertEquals(0, refreshes.get());
    }
}
