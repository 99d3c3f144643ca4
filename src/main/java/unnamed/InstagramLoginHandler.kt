/*
 * Login handler that builds an Instagram authorization intent from an auth request, launches it,
 * and can be written to and rebuilt from a Parcel. tryAuthorize gathers the request's permissions,
 * audience, state, nonce and code verifier, records e2e as an extra, and reports whether the
 * intent started.
 */
package unnamed

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

internal class InstagramLoginHandler : AppLoginHandler {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramLoginHandler> =
            object : Parcelable.Creator<InstagramLoginHandler> {
                override fun createFromParcel(source: Parcel): InstagramLoginHandler {
                    return InstagramLoginHandler(source)
                }

                override fun newArray(size: Int): Array<InstagramLoginHandler?> {
                    return arrayOfNulls(size)
                }
            }
    }

    internal constructor(source: Parcel) : super(source)

    constructor(loginClient: AuthClient) : super(loginClient)

    /**
     * 0 means the parcel content holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getNameKey(): String = "instagram_login"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun tryAuthorize(request: AuthClient.Request): Int {
        val e2e = AuthClient.e2E

        // Falls back to the application context when the login client has no activity.
        val activity: Context = getLoginClient().getActivity() ?: SdkContext.getApplicationContext()

        val permissions = request.permissions
        val isRerequest = request.isRerequest
        val defaultAudience = request.defaultAudience
        val clientState = getClientState(request.authId)

        // Set true at the first publish permission found; the loop stops there since one is
        // enough.
        var isPublishPermission = false
        for (p in permissions) {
            if (LoginPermissions.isPublishPermission(p)) {
                isPublishPermission = true
                break
            }
        }

        // A null default audience is passed as AudienceLevel.NONE.
        val intent = AppIntents.createInstagramIntent(
            activity,
            request.applicationId,
            permissions,
            e2e,
            isRerequest,
            isPublishPermission,
            defaultAudience ?: AudienceLevel.NONE,
            clientState,
            request.authType,
            request.nonce,
            request.codeVerifier,
            request.isMessengerPageIdAndTokenForChatHead,
            request.isReauthorize
        )

        addExtra("e2e", e2e)
        AuthClient.loginRequestCode
        // Returns 1 when tryIntent reports the intent was started, otherwise 0.
        return if (tryIntent(intent)) 1 else 0
    }

    override fun getApplicationType(): TokenSource = TokenSource.INSTAGRAM_APPLICATION_WEB
}
