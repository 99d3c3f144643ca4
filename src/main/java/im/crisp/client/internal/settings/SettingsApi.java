package im.crisp.client.internal.settings;

import im.crisp.client.internal.model2.SocketConfig;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;

import unnamed.ApiCall;
import unnamed.GET;
import unnamed.Path;
import unnamed.Query;

/**
 * Paths are relative to the client's base URL. getPrelude must run first because it supplies
 * getSettings' cache buster.
 */
public interface SettingsApi {

    @GET("{WEBSITE_ID}/prelude/")
    ApiCall<SocketConfig> getPrelude(@Path("WEBSITE_ID") String websiteId, @Query("") String timestamp);

    @GET("{WEBSITE_ID}/")
    ApiCall<SettingsEvent> getSettings(@Path("WEBSITE_ID") String websiteId, @Query("") long cacheBuster);

}
