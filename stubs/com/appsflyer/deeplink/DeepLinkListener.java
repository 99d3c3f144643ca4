// Stand-in for AppsFlyer's SDK (com.appsflyer), which no registry serves: the deep link callback
// that the app implements.
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
