/*
 * Loads a website's chat settings with two chained asynchronous HTTP requests. loadSettings
 * resolves the website id and requests the prelude. When the prelude returns a socket URL, its
 * buster value drives the settings request, and the parsed SettingsEvent receives the website id
 * and socket URL before it is passed to SettingsCallback.onSettings. A failure at any step goes to
 * onError as a GenericError, ParserError or ServerError, depending on where it happens. The
 * Retrofit service is shared static state built on first use.
 */
package im.crisp.client.internal.settings;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.network.NetworkUtils;
import im.crisp.client.internal.exception.GenericError;
import im.crisp.client.internal.exception.ParserError;
import im.crisp.client.internal.exception.SdkError;
import im.crisp.client.internal.exception.ServerError;
import im.crisp.client.internal.model2.SocketConfig;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.serialization.GsonProvider;
import im.crisp.client.internal.theme.UserAgentProvider;

import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SettingsRestClient {

    private static final String TAG = "CrispSettingsREST";
    /**
     * The trailing slash is needed because the endpoint paths are resolved relative to it;
     * Retrofit rejects a base URL that lacks one.
     */
    private static final String BASE_URL = "https://settings.crisp.chat/client/website/";
    /**
     * Created lazily by getApi and reused for all later requests.
     */
    private static SettingsApi api;

    /**
     * Skips the prelude step; the given socket URL is only stored on the resulting settings event.
     */
    public static void requestSettings(String websiteId, long cacheBuster, URL socketUrl, SettingsCallback callback) {
        fetchSettings(websiteId, cacheBuster, socketUrl, callback);
    }

    /**
     * Builds the Retrofit service on first use with the shared HTTP client and
     * GsonProvider.getGson(), so transient fields are excluded when responses are parsed.
     */
    private static SettingsApi getApi() {
        if (api == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // The JVM setting crisp.settings.url points the client at another server (the chat's stand-in).
            builder.baseUrl(System.getProperty("crisp.settings.url", BASE_URL));
            OkHttpClient httpClient = NetworkUtils.createHttpClient();
            Objects.requireNonNull(httpClient, "client == null");
            builder.client(httpClient);
            Gson gson = GsonProvider.getGson();
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
            builder.addConverterFactory(gsonConverterFactory);
            api = (SettingsApi) builder.build().create(SettingsApi.class);
        }
        return api;
    }

    /**
     * Entry point: resolves the website id and starts the prelude request; the result arrives
     * later through callback.
     */
    public static void loadSettings(@NonNull SettingsCallback callback) {
        try {
            String websiteId = NetworkUtils.getWebsiteId();
            fetchPrelude(websiteId, callback);
        } catch (SdkError error) {
            callback.onError(error);
        }
    }

    private static void fetchPrelude(String websiteId, SettingsCallback callback) {
        Crisp.log(Logger.Level.DEBUG, TAG, "Loading prelude.");
        // Sent as a query value with the prelude request.
        String timestamp = UserAgentProvider.formatTimestamp();
        Call<SocketConfig> call = getApi().getPrelude(websiteId, timestamp);
        call.enqueue(new Callback<SocketConfig>() {
            @Override
            public void onFailure(Call<SocketConfig> call, Throwable error) {
                callback.onError(new ServerError(error));
            }

            @Override
            public void onResponse(Call<SocketConfig> call, Response<SocketConfig> response) {
                // A non-2xx status, a null body or a body without a socket URL is each reported as
                // GenericError "Socket disabled"; only a usable socket URL continues to the
                // settings request.
                if (!response.isSuccessful()) {
                    callback.onError(new GenericError("Socket disabled"));
                } else {
                    SocketConfig socketConfig = response.body();
                    if (socketConfig != null) {
                        URL socketUrl = socketConfig.getSocketUrl();
                        if (socketUrl != null) {
                            // The prelude's buster becomes the cache-busting query of the settings
                            // request, which chains the two calls.
                            SettingsRestClient.requestSettings(websiteId, socketConfig.getBuster(), socketUrl, callback);
                        } else {
                            callback.onError(new GenericError("Socket disabled"));
                        }
                    } else {
                        callback.onError(new GenericError("Socket disabled"));
                    }
                }
            }
        });
    }

    private static void fetchSettings(String websiteId, long cacheBuster, @NonNull URL socketUrl, SettingsCallback callback) {
        Crisp.log(Logger.Level.DEBUG, TAG, "Loading settings.");
        Call<SettingsEvent> call = getApi().getSettings(websiteId, cacheBuster);
        call.enqueue(new Callback<SettingsEvent>() {
            @Override
            public void onResponse(Call<SettingsEvent> call, Response<SettingsEvent> response) {
                // In this step, a non-2xx status and a null body both become ParserError "Empty
                // response".
                if (!response.isSuccessful()) {
                    callback.onError(new ParserError("Empty response"));
                } else {
                    SettingsEvent settingsEvent = response.body();
                    if (settingsEvent != null) {
                        // The settings response does not carry the website id or the socket URL,
                        // so both are copied onto the event before it is handed over.
                        settingsEvent.setWebsiteId(websiteId);
                        settingsEvent.setSocketUrl(socketUrl);
                        settingsEvent.clearSettingsFlag();
                        callback.onSettings(settingsEvent);
                    } else {
                        callback.onError(new ParserError("Empty response"));
                    }
                }
            }

            @Override
            public void onFailure(Call<SettingsEvent> call, Throwable error) {
                // Transport failures in either step arrive as a ServerError wrapping the Retrofit
                // throwable.
                callback.onError(new ServerError(error));
            }
        });
    }

    /**
     * Receives either the completed settings event or the error that ended the chain; the requests
     * are enqueued, so these methods run on the thread Retrofit delivers callbacks on, not on the
     * caller's thread.
     */
    public interface SettingsCallback {
        void onSettings(SettingsEvent settingsEvent);

        void onError(Throwable error);
    }

}
