/*
 * Static helpers for connectivity, the HTTP client and the website ID. At most one
 * ConnectivityManager callback is registered at a time, and it forwards network availability and
 * loss to a synchronized list of ConnectivityListener objects. sendRequest takes an OkHttp
 * interceptor chain and fails the call with an IOException when no cellular, Wi-Fi or Ethernet
 * network is active; otherwise it proceeds, letting checked exceptions pass through undeclared.
 * getWebsiteId derives the ID from the stored website value and caches it until that value
 * changes.
 */
package im.crisp.client.internal.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.annotation.NonNull;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.exception.SdkError;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.UserAgentInterceptor;

/**
 * Network-related helpers.
 */
public final class NetworkUtils {
    // ----------------------------------------
    // --- Static variables and listeners -----
    // ----------------------------------------

    private static final ArrayList<ConnectivityListener> listeners = new ArrayList<>();

    // ---------------------------------------
    // --- Fetch the WebsiteID associated ----
    // ---------------------------------------

    private static final String WEBSITE_URL = "https://crisp.chat/";

    /**
     * Null means no callback is registered; both register and unregister test it, so a second
     * register call does nothing.
     */
    private static ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Register listeners to monitor network connectivity changes.
     *
     * @param context The initiating context.
     */
    public static void registerNetworkCallback(@NonNull Context context) {
        if (networkCallback == null) {
            // The request adds no constraints beyond the builder's defaults.
            NetworkRequest request = new NetworkRequest.Builder().build();

            // The system calls these per network, so losing Wi-Fi while cellular stays up still
            // fires onLost for every listener.
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    onNetworkAvailable();
                }

                @Override
                public void onLost(@NonNull Network network) {
                    onNetworkLost();
                }
            };

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }
    }

    /**
     * Clearing the field lets a later register call create and register a fresh callback; this
     * does nothing when none is registered.
     */
    public static void unregisterNetworkCallback(@NonNull Context context) {
        if (networkCallback != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }

    /**
     * Passing null makes isNetworkAvailable fall back to the globally held application context.
     */
    public static boolean hasNetworkConnection() {
        return isNetworkAvailable(null);
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        // With no context given and none held globally, the answer is false.
        if (context == null) {
            context = Crisp.getAppContext();
        }

        if (context == null) {
            return false;
        }

        // A SecurityException, such as one caused by missing network-state permission, is
        // swallowed and reported as no connection.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // On API 29 and later, only the active network's transports decide: cellular, Wi-Fi or
            // Ethernet count, so a network with only another transport such as Bluetooth yields
            // false, and no active network yields null capabilities and false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (capabilities != null) {
                    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                }
            } else {
                // Older versions use the deprecated NetworkInfo, where a network that is still
                // connecting already counts as available.
                NetworkInfo info = cm.getActiveNetworkInfo();
                return info != null && info.isConnectedOrConnecting();
            }
        } catch (SecurityException ignore) {
            // NoOp
        }

        return false;
    }

    /**
     * rethrow never returns; the throw keyword only satisfies the compiler, while the original
     * throwable, an IOException included, reaches OkHttp unwrapped.
     */
    public static Response sendRequest(Interceptor.Chain request) {
        try {
            return sendRequestOrThrow(request);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static Response sendRequestOrThrow(Interceptor.Chain request) throws IOException {
        // Failing before proceed means no request reaches the chain while offline.
        if (!hasNetworkConnection()) {
            throw new IOException("No network connectivity");
        }

        Request httpRequest = request.request();
        return request.proceed(httpRequest);
    }

    /**
     * Public entry also called by the system network callback; it fans out to registered
     * listeners.
     */
    public static void onNetworkAvailable() {
        notifyListenersAvailable();
    }

    public static void onNetworkLost() {
        notifyListenersLost();
    }

    /**
     * Creates the HTTP client, with request logging when enabled.
     */
    public static OkHttpClient createHttpClient() {
        // Added as a network interceptor, it sees every network request, redirects included; the
        // logging interceptor is an application interceptor, so it logs once per call and does not
        // see headers added at network level.
        UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor();

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.addNetworkInterceptor(userAgentInterceptor);
        // The SDK log level maps to an HTTP logging level; NONE leaves the logging interceptor out
        // entirely.
        HttpLoggingInterceptor.Level httpLogLevel = Crisp.getLogLevel().toHttpLevel();
        if (httpLogLevel != HttpLoggingInterceptor.Level.NONE) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Nothing is redacted: every query parameter and header is written to the log at the
            // chosen level.
            loggingInterceptor.level(httpLogLevel);
            client.addInterceptor(loggingInterceptor);
        }

        return client.build();
    }

    public static void log(String msg) {
        logMessage(msg);
    }

    private static void logMessage(String msg) {
        Crisp.log(Logger.Level.INFO, "Crisp", msg);
    }

    /**
     * This cached pair is recomputed only when the stored website value differs from the one the
     * ID came from.
     */
    private static String cachedWebsiteUrl;
    private static String websiteId;

    public static String getWebsiteId() throws SdkError {
        String websiteUrl = SessionManager.getInstance(Crisp.getAppContext()).loadWebsite();
        if (websiteId == null || !websiteUrl.equals(cachedWebsiteUrl)) {
            try {
                // For a stored value "a/b", the path "/a/b" splits into "", "a" and "b", so the ID
                // is "b"; the URI constructor quotes illegal characters, so a space becomes %20.
                URL url = new URL(WEBSITE_URL + websiteUrl);
                // Re-encode the path through URI, then keep its last segment
                String[] segments = new URI(
                        url.getProtocol(),
                        url.getHost(),
                        url.getPath(),
                        null
                ).toURL().getPath().split("/");
                // An empty value gives path "/", which splits into an empty array; index -1 then
                // throws and becomes an SdkError.
                websiteId = segments[segments.length - 1];
                cachedWebsiteUrl = websiteUrl;
            } catch (MalformedURLException | URISyntaxException | ArrayIndexOutOfBoundsException e) {
                throw new SdkError("Invalid WebsiteID", e);
            }
        }
        return websiteId;
    }

    // -------------------------------------
    // --- Connectivity listeners ----------
    // -------------------------------------

    public static synchronized boolean addListener(ConnectivityListener listener) {
        // Duplicates are found by equals and rejected; the result tells whether the list changed.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            return true;
        }
        return false;
    }

    /**
     * Returns false when the listener was not registered.
     */
    public static synchronized boolean removeListener(ConnectivityListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
            return true;
        }
        return false;
    }

    private static synchronized void notifyListenersLost() {
        // Listeners are called in registration order while the class lock is held, so add and
        // remove calls from other threads wait until every listener has run.
        for (ConnectivityListener listener : listeners) {
            listener.onLost();
        }
    }

    private static synchronized void notifyListenersAvailable() {
        for (ConnectivityListener listener : listeners) {
            listener.onAvailable();
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so nothing is
        // checked at runtime; the return type only allows callers to write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Notified through onNetworkAvailable and onNetworkLost, whether triggered by the system
     * callback or called directly.
     */
    public interface ConnectivityListener {
        void onAvailable();

        void onLost();
    }
}
