/*
 * Login handler that tries to authorize by launching a native proxy auth intent built with an
 * InstagramAuthConfig. tryAuthorize collects the request's settings and asks NativeIntents for the
 * intent. It keeps the intent only if it resolves to an activity whose package passes
 * SignatureValidator, and any throwable in that step goes to CrashShieldReporter, leaving the
 * intent null. The e2e value is then recorded as a logging extra, and the method returns 1 when
 * tryIntent accepts the intent, otherwise 0. Both constructors set the same login name and target
 * app.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class InstagramLoginHandler extends AppLoginHandler {

    /**
     * Android reads this static CREATOR field to rebuild the handler from a Parcel through the
     * Parcel constructor.
     */
    @NotNull
    public static final Parcelable.Creator<InstagramLoginHandler> CREATOR = new MultiParcelCreator(28);

    public final String loginName;
    public final TargetApp targetApp;

    public InstagramLoginHandler(LoginFlowClient loginClient) {
        super(loginClient, 0);
        loginName = "instagram_login";
        targetApp = TargetApp.INSTAGRAM_APPLICATION_WEB;
    }

    public InstagramLoginHandler(Parcel source) {
        super(source, 0);
        loginName = "instagram_login";
        targetApp = TargetApp.INSTAGRAM_APPLICATION_WEB;
    }

    @Override
    public final String getLoginName() {
        return loginName;
    }

    @Override
    public final TargetApp getTargetApp() {
        return targetApp;
    }

    @Override
    public final int tryAuthorize(LoginRequest request) {
        String e2e = BaseValue.createE2e();
        Context context = this.getLoginClient().getActivity();
        // Falls back to the application context when the login client has no activity, so the
        // package manager lookup below still has a context.
        if (context == null) {
            context = AppContextProvider.getApplicationContext();
        }
        String applicationId = request.applicationId;
        HashSet permissions = request.permissions;
        boolean hasPublishPermission = request.hasPublishPermission();
        int defaultAudience = request.defaultAudience;
        // A default audience of 0 is replaced with 1 before the intent is built; any other value
        // is passed through.
        if (defaultAudience == 0) {
            defaultAudience = 1;
        }
        String clientState = getClientState(request.authId);
        String authType = request.authType;
        String messengerPageId = request.messengerPageId;
        boolean resetMessengerState = request.resetMessengerState;
        boolean isFamilyLogin = request.isFamilyLogin;
        boolean shouldSkipAccountDeduplication = request.shouldSkipAccountDeduplication;
        NativeIntents nativeIntents = NativeIntents.INSTANCE;
        Set crashingObjects = CrashShieldReporter.crashingObjects;
        Intent intent = null;
        // Once CrashShieldReporter lists NativeIntents as crashing, intent building is skipped and
        // intent stays null.
        if (!crashingObjects.contains(NativeIntents.class)) {
            try {
                // The request's permissions, audience, auth type and messenger settings, the e2e
                // value and the client state are passed through; the remaining arguments are
                // fixed.
                Intent proxyIntent = NativeIntents.createProxyAuthIntent(new InstagramAuthConfig(), applicationId, permissions, e2e, hasPublishPermission, defaultAudience, clientState, authType, false, messengerPageId, resetMessengerState, 2, isFamilyLogin, shouldSkipAccountDeduplication, "", null, null, false, null, 0x380000);
                // Only use the intent when it resolves to a trusted app
                if (!crashingObjects.contains(NativeIntents.class) && proxyIntent != null) {
                    try {
                        ResolveInfo info = context.getPackageManager().resolveActivity(proxyIntent, 0);
                        // A null ResolveInfo means no activity handles the intent, so intent stays
                        // null.
                        if (info != null && SignatureValidator.validateSignature(context, info.activityInfo.packageName)) {
                            intent = proxyIntent;
                        }
                    } catch (Throwable throwable) {
                        // A throwable from resolving or checking the signature is reported, not
                        // rethrown, so authorization continues with a null intent.
                        CrashShieldReporter.reportCrash(NativeIntents.class, throwable);
                    }
                }
            } catch (Throwable throwable) {
                CrashShieldReporter.reportCrash(NativeIntents.class, throwable);
            }
        }
        // The e2e value is logged whether or not an intent was found.
        addLoggingExtra("e2e", e2e);
        AppContextProvider sdk = AppContextProvider.INSTANCE;
        SdkChecks.verify();
        return tryIntent(intent) ? 1 : 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
