/*
 * Keeps only the application-wide Context of the given Context, after rejecting null with an
 * IllegalArgumentException.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Preconditions;

import java.util.concurrent.ConcurrentHashMap;

public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context) {
        new ConcurrentHashMap<>();
        Preconditions.checkArgument(context != null, "Context cannot be null");
        this.appContext = context.getApplicationContext();
    }
}
