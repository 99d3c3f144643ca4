// Stand-in for AppsFlyer's SDK (com.appsflyer), which no registry serves: a deep link's values by
// name.
package com.appsflyer.deeplink;

import java.util.Map;

public class DeepLink {
    private final Map<String, String> values;

    public DeepLink(Map<String, String> values) {
        this.values = values;
    }

    public String getStringValue(String key) {
        return values.get(key);
    }

    @Override
    public String toString() {
        return "DeepLink" + values;
    }
}
