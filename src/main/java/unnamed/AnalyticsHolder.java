/*
 * Holds the FirebaseAnalytics instance obtained once for the given context at construction.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public final FirebaseAnalytics analytics;

    public AnalyticsHolder(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
    }
}
