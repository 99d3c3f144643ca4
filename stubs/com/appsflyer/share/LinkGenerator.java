// Stand-in for AppsFlyer's SDK (com.appsflyer), which no registry serves: an invite link's
// parameters. Making the link is the attribution service's work, which is not here, so every
// request answers through onResponseError.
package com.appsflyer.share;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkGenerator {
    public interface ResponseListener {
        void onResponse(String link);

        void onResponseError(String error);
    }

    private final Map<String, String> parameters = new LinkedHashMap<>();

    public LinkGenerator addParameter(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public void generateLink(Context context, ResponseListener listener) {
        listener.onResponseError("no link service: AppsFlyer is not part of this build");
    }
}
