// Stand-in for AppsFlyer's SDK (com.appsflyer), which no registry serves: only the members that the
// app calls. It sends nothing anywhere: no attribution service answers here, so it keeps what the
// app sets and finds no deep link in an intent.
package com.appsflyer;

import android.content.Context;
import android.content.Intent;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String appInviteOneLink;
    private String customerUserId;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setAppInviteOneLink(String oneLinkId) {
        appInviteOneLink = oneLinkId;
    }

    public void setCustomerIdAndLogSession(String id, Context context) {
        customerUserId = id;
    }

    public void performOnDeepLinking(Intent intent, Context context) {
    }
}
