/*
 * Resets sign-in state for a context: reset clears everything the app component holder keeps,
 * walks TrackedClient.ALL_CLIENTS, and then reports sign-out through ApiManager. logger carries
 * its tag and no extra prefixes.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;

public abstract class GoogleSignInCommon {
    public static final TaggedLogger2 logger = new TaggedLogger2("GoogleSignInCommon", new String[0]);

    public static void reset(Context context) {
        AppComponentHolder.getInstance(context).clearAll();
        Set clients = TrackedClient.ALL_CLIENTS;
        synchronized (clients) {}
        Iterator iterator = clients.iterator();
        if (iterator.hasNext()) {
            ((TrackedClient) iterator.next()).getClass();
            throw new UnsupportedOperationException();
        }
        ApiManager.reportSignOut();
    }
}
