/*
 * Builds the static "Wearable.API" descriptor once, at class load, from a ServiceClientFactory and
 * an AppHelpers key.
 */
package unnamed;

public abstract class WearableApiHolder {
    public static final StringAndValue WEARABLE_API;

    static {
        AppHelpers clientKey = new AppHelpers(8);
        ServiceClientFactory clientFactory = new ServiceClientFactory(6);
        WEARABLE_API = new StringAndValue("Wearable.API", clientFactory, clientKey);
    }
}
