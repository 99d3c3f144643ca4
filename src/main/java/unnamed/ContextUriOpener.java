/*
 * Opens a URI string by starting a VIEW intent from the held context, and turns a missing handler
 * activity into an IllegalArgumentException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ContextUriOpener implements UriOpener {
    public final Context context;

    public ContextUriOpener(Context context) {
        this.context = context;
    }

    @Override
    public final void openUri(String str) {
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (ActivityNotFoundException e) {
            // The ActivityNotFoundException is kept as the cause, so the trace still shows that no
            // activity matched.
            throw new IllegalArgumentException(StringUtils.concatWithChar('.', "Can't open ", str), e);
        }
    }
}
