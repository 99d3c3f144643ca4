/*
 * Retrofit description of the two GET endpoints the settings client calls, each addressed by
 * website id under the client's base URL.
 */
package im.crisp.client.internal.settings;

import im.crisp.client.internal.model2.SocketConfig;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SettingsApi {

    @GET("{WEBSITE_ID}/prelude/")
    Call<SocketConfig> getPrelude(@Path("WEBSITE_ID") String websiteId, @Query("") String timestamp);

    @GET("{WEBSITE_ID}/")
    Call<SettingsEvent> getSettings(@Path("WEBSITE_ID") String websiteId, @Query("") long cacheBuster);

}
