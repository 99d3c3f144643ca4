/*
 * Runs one login attempt by binding to a platform token service and turning the service's reply
 * bundle into a login result. startLogin builds a TokenServiceClient, requests the bind, shows the
 * progress bar and only then attaches a TokenResultListener. handleNativeResult turns a reply
 * bundle into a success or error result and reports it to loginClient. cancel detaches the
 * listener and forgets the client. Only startLogin and cancel set platformServiceClient, so cancel
 * does nothing until startLogin has run.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import com.facebook.FacebookSdk

/**
 * This Login Method Handler encapsulates authorizing via Platform Apps.
 *
 */
class PlatformServiceLoginMethodHandler : LoginMethodHandler {
    /** Gets the client used for the token request.  */
    var platformServiceClient: TokenServiceClient? = null
        /**
         * Private so that only startLogin can assign a client and only cancel can clear it.
         */
        private set
    private val loggingName: String = "get_token"

    constructor(request: LoginClient) : super(request)

    @Suppress("RedundantVisibilityModifier")
    public override fun getNameForLogging(): String = loggingName

    public override fun cancel() {
        // Reads the property once so the null check and the three writes all act on the same
        // client; a second call finds null and does nothing.
        val client = platformServiceClient
        if (client != null) {
            client.running = false
            client.listener = null
            platformServiceClient = null
        }
    }

    @Suppress("RedundantVisibilityModifier")
    public override fun describeContents(): Int = 0

    @Suppress("RedundantVisibilityModifier")
    public override fun startLogin(request: LoginClient.Request): Int {
        val applicationId = request.applicationId
        val context = loginClient.activity ?: FacebookSdk.getApplicationContext()
        val client = TokenServiceClient(context, applicationId, request.authId.toString(), request.nonce)
        platformServiceClient = client
        // binds to the platform service unless the client is already running
        val started = synchronized(client) {
            // Checking and setting running inside the lock keeps two starts on the same client
            // from binding twice; -1 means no protocol version is available. The boolean that
            // bindService returns is not checked, so started is true once the bind is requested.
            if (!client.running &&
                PlatformProtocol.getLatestAvailableProtocolVersionForService(client.protocolVersion) != -1) {
                val intent = PlatformProtocol.createPlatformServiceIntent(client.context)
                if (intent == null) {
                    false
                } else {
                    client.running = true
                    client.context.bindService(intent, client, Context.BIND_AUTO_CREATE)
                    true
                }
            } else {
                false
            }
        }
        // On this path platformServiceClient stays set but has no listener.
        if (!started) return 0
        val listener = loginClient.backgroundListener
        if (listener != null) {
            listener.outer.progressBar.visibility = View.VISIBLE
        }
        val callback = TokenResultListener(this, request)
        platformServiceClient?.listener = callback
        return 1
    }

    fun handleNativeResult(request: LoginClient.Request, result: Bundle) {
        // Either branch assigns outcome, so loginClient.complete runs exactly once per call.
        val outcome: LoginClient.Result
        try {
            val token =
                LoginMethodHandler.createAccessTokenFromNativeLogin(
                    result, AccessTokenSource.FACEBOOK_APPLICATION_SERVICE, request.applicationId)
            val idToken = LoginMethodHandler.createAuthenticationTokenFromNativeLogin(
                result, request.nonce)
            outcome =
                LoginClient.Result.createCompositeTokenResult(request, token, idToken)
        } catch (ex: LoginException) {
            // The error result is built for loginClient.pendingRequest, not for the request passed
            // in.
            outcome = LoginClient.Result.createErrorResult(loginClient.pendingRequest, null, ex.message, null)
        }

        loginClient.complete(outcome)
    }

    /**
     * Restores only what the superclass reads, so platformServiceClient is null after
     * unparcelling.
     */
    internal constructor(source: Parcel) : super(source)

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PlatformServiceLoginMethodHandler> {
            override fun createFromParcel(source: Parcel): PlatformServiceLoginMethodHandler? = PlatformServiceLoginMethodHandler(source)

            override fun newArray(size: Int): Array<PlatformServiceLoginMethodHandler?>? = arrayOfNulls(size)
        }
    }
}
