/*
 * Opens a link string or Uri in whichever app handles ACTION_VIEW and shows a failure toast when
 * it can't. openLink parses and normalizes the string, then hands it to openUri, which returns
 * whether an activity was started.
 */
package im.crisp.client.internal.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.widget.Toast;

import androidx.annotation.NonNull;

public final class LinkOpener {

    public static boolean openLink(@NonNull Context context, @NonNull String url) {
        Uri uri = Uri.parse(url).normalizeScheme();
        return openUri(context, uri);
    }

    public static boolean openUri(@NonNull Context context, @NonNull Uri uri) {
        boolean uriHandled = false;
        // file URIs are not sent to other apps; they fall through to the failure toast and a false
        // result.
        if (!"file".equals(uri.getScheme())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Tells a browser which app sent the link, so it can reuse a tab opened for that app.
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                context.startActivity(intent);
                uriHandled = true;
            } catch (ActivityNotFoundException | SecurityException ignore) {
            }
        }

        // Covers both a refused file scheme and a launch that threw.
        if (!uriHandled) {
            Toast.makeText(context, ResourceUtils.getStringResourceId(context, "crisp_link_open_failure"), Toast.LENGTH_LONG).show();
        }

        return uriHandled;
    }

}
