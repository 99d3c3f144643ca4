// Stand-in for the Firebase analytics hook (com.google.firebase.analytics.connector) that the launcher
// attaches its activity to; Firebase is not served by any registry. Only the member that the app calls:
// no analytics service runs here, so attaching an activity reports nothing anywhere.
package com.google.firebase.analytics.connector;

import android.app.Activity;

public final class ActivityHooks {
    private ActivityHooks() {
    }

    public static void attach(Activity activity) {
    }
}
