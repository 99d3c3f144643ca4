package im.crisp.client.internal.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import im.crisp.client.external.Crisp
import im.crisp.client.external.Logger
import im.crisp.client.internal.exception.InternalException
import im.crisp.client.internal.storage.LocalStorage
import java.io.IOException
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import unnamed.HttpClient
import unnamed.HttpInterceptor
import unnamed.HttpLogger
import unnamed.HttpResponse
import unnamed.LoggingInterceptor
import unnamed.RequestChain
import unnamed.RequestInterceptor

/**
 *  Network connection utils
 */
public object NetworkUtils {
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /** List of active registered listeners */
    private val listeners = ArrayList<NetworkStateListener>()

    /** Stores the saved site URL part the cached Website ID was computed from */
    private var lastSiteUrlPart: String? = null

    /** Stores cached version of Website ID */
    private var websiteId: String? = null

    private const val CRISP_URL = "https://crisp.chat/"

    /**
     * Register network callback object
     */
    @JvmStatic
    public fun registerNetworkCallback(context: Context) {
        // Registering twice would leave one callback that unregister could not reach; the null
        // check keeps at most one.
        if (networkCallback == null) {
            val connectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE,
            ) as ConnectivityManager

            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    onNetworkAvailable()
                }

                override fun onLost(network: Network) {
                    onNetworkLost()
                }
            }.also {
                // An empty request matches any network, so every network gained or lost fires the
                // listeners, not only the active one.
                connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), it)
            }
        }
    }

    @JvmStatic
    public fun unregisterNetworkCallback(context: Context) {
        networkCallback?.also {
            val connectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE,
            ) as ConnectivityManager

            connectivityManager.unregisterNetworkCallback(it)
            // Cleared after unregistering so a later register call installs a fresh callback.
            networkCallback = null
        }
    }

    /**
     * Determine whether there is an active network connection.
     *
     * @return `true` if there is an active network connection, `false`
     * otherwise.
     */
    @JvmStatic
    public fun isOnline(): Boolean {
        return hasActiveConnection(null)
    }

    /**
     *  Called when network is available
     */
    @JvmStatic
    public fun onNetworkAvailable() {
        notifyListenersAvailable()
    }

    /**
     *  Called when network is lost
     */
    @JvmStatic
    public fun onNetworkLost() {
        notifyListenersLost()
    }

    /**
     *  Notify registered listeners network is available
     */
    private fun notifyListenersAvailable() {
        // The same lock as the synchronized add and remove, so the list cannot change during
        // iteration; a listener that adds or removes itself from within its callback still breaks
        // the loop.
        synchronized(NetworkUtils::class.java) {
            for (listener in listeners) {
                listener.onAvailable()
            }
        }
    }

    /**
     *  Notify registered listeners network is lost
     */
    private fun notifyListenersLost() {
        synchronized(NetworkUtils::class.java) {
            for (listener in listeners) {
                listener.onLost()
            }
        }
    }

    /**
     * Proceed with the chain's request only if the device is online
     */
    @Throws(IOException::class)
    private fun executeIfOnline(request: HttpInterceptor.Chain): HttpResponse {
        // Fails fast before any socket is opened; callers see this as an ordinary IO failure.
        if (!isOnline()) {
            throw IOException("No network connectivity")
        }
        return request.proceed(request.request())
    }

    /**
     * Determine whether there is an active network connection.
     * The context passed as a parameter is used, or the one from [Crisp.getContext]
     * if none is given.
     * If no context instance is available, the result is `false`.
     *
     * @param context The context to access Android system services.
     * @return `true` if there is an active network connection, `false` otherwise.
     */
    @JvmStatic
    public fun hasActiveConnection(context: Context?): Boolean {
        // With no context passed and none set on Crisp, the result is offline.
        val crispContext = context ?: Crisp.getContext()

        if (crispContext == null) {
            return false
        }

        return try {
            val connectivityManager = crispContext.getSystemService(
                Context.CONNECTIVITY_SERVICE,
            ) as ConnectivityManager

            // From Q on, only cellular, Wi-Fi and Ethernet transports count; VPN-only or other
            // transports report offline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(
                    connectivityManager.activeNetwork,
                )
                networkCapabilities != null &&
                    (
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        )
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo

                // The pre-Q path also counts a network that is still connecting as online.
                if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                    return true
                }
                return false
            }
        } catch (e: SecurityException) {
            false
        }
    }

    /**
     *  Add listener to be notified when network status changes
     */
    @JvmStatic
    @Synchronized
    public fun addListener(listener: NetworkStateListener): Boolean {
        // Duplicates are refused so a listener is never notified twice per event.
        if (listeners.contains(listener)) {
            return false
        }

        listeners.add(listener)
        return true
    }

    /**
     *  Remove Listener
     */
    @JvmStatic
    @Synchronized
    public fun removeListener(listener: NetworkStateListener): Boolean {
        if (!listeners.contains(listener)) {
            return false
        }

        listeners.remove(listener)
        return true
    }

    /**
     * Listener interface for network change detection
     */
    public interface NetworkStateListener {
        public fun onAvailable()

        public fun onLost()
    }

    /**
     * Executes the provided request and returns the response.
     *
     * @param request The request to be executed.
     * @return The response from the request.
     */
    @JvmStatic
    public fun executeRequest(request: RequestChain): HttpResponse {
        // The cast throws if the chain is not an interceptor chain.
        return executeIfOnline(request as HttpInterceptor.Chain)
    }

    /**
     * Logs an informational message through the Crisp logger.
     *
     * @param message The message to be logged.
     */
    @JvmStatic
    public fun logMessage(message: String) {
        logInfo(message)
    }

    private fun logInfo(message: String) {
        Crisp.log(Logger.Level.INFO, "Crisp", message)
    }

    /**
     * Create HTTP client
     *   Injects HTTP interceptors
     *
     * @return HTTP Client
     */
    @JvmStatic
    public fun createHttpClient(): HttpClient {
        val builder = HttpClient.Builder()

        // Added first so it runs before the logging interceptor added below.
        builder.interceptors.add(RequestInterceptor())

        val crispHttpLogLevel = Crisp.getLogLevel().toHttpLevel()

        // Wrap logging interceptor only if HTTP logging is enabled
        if (crispHttpLogLevel != LoggingInterceptor.Level.NONE) {
            val autoLogger = HttpLogger()

            val logInterceptor = LoggingInterceptor(autoLogger)

            logInterceptor.level = crispHttpLogLevel

            builder.addInterceptor(logInterceptor)
        }

        return HttpClient(builder)
    }

    /**
     * Retrieve Website ID from saved Site URL
     *
     * e.g.: https://crisp.chat/your_website_id website ID is your_website_id
     *
     */
    @JvmStatic
    @Throws(InternalException::class)
    public fun getWebsiteId(): String? {
        val savedSiteUrlPart = LocalStorage.getInstance().getStoredWebsiteId()

        // Recomputed when nothing is cached or the stored part changed since the last parse;
        // otherwise the cached ID is returned without touching the URL.
        if (websiteId == null || savedSiteUrlPart != lastSiteUrlPart) {
            try {
                val crispUrl = URL(CRISP_URL + savedSiteUrlPart)
                // Rebuilding from protocol, host and path alone drops any query and fragment, so
                // "abc?x=1" still yields "abc".
                val normalizedUrl =
                    URI(crispUrl.protocol, crispUrl.host, crispUrl.path, null).toURL()

                // Trailing empty parts are dropped, as String.split in Java does
                val urlParts = normalizedUrl.path.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                // A stored part that is null or empty leaves the path "/", which splits to no
                // parts at all; indexing the last part then fails.
                websiteId = urlParts[urlParts.size - 1]

                // Saved only after a successful parse, so a failing value is parsed again on the
                // next call.
                lastSiteUrlPart = savedSiteUrlPart
            } catch (e: MalformedURLException) {
                throw InternalException("Invalid WebsiteID", e)
            } catch (e: URISyntaxException) {
                throw InternalException("Invalid WebsiteID", e)
            } catch (e: IndexOutOfBoundsException) {
                throw InternalException("Invalid WebsiteID", e)
            }
        }

        return websiteId
    }
}
