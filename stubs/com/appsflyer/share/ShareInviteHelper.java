// Stand-in for AppsFlyer's SDK (com.appsflyer), which no registry serves: where invite links start.
package com.appsflyer.share;

import android.content.Context;

public class ShareInviteHelper {
    public static LinkGenerator generateInviteUrl(Context context) {
        return new LinkGenerator();
    }
}
