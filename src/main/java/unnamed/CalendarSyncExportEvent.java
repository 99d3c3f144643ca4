/*
 * Request event that records which calendar provider group was selected for export. The
 * constructor maps the provider group subtype to one of six fixed provider strings and stores it
 * as the only parameter, under provider_type. getKey returns a fixed event name, and the parameter
 * map is built once and cannot be modified.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import unnamed.CalendarProviders.ProviderGroup;

public final class CalendarSyncExportEvent
    implements RequestKey {

    public static final String PROVIDER_TYPE_KEY = "provider_type";

    public static final String PROVIDER_EXCHANGE = "exchange";
    public static final String PROVIDER_GOOGLE   = "google";
    public static final String PROVIDER_ICLOUD   = "icloud";
    public static final String PROVIDER_OUTLOOK  = "outlook";
    public static final String PROVIDER_LOCAL    = "local";
    public static final String PROVIDER_OTHER    = "other";

    private final Map<String, String> params;

    public CalendarSyncExportEvent(ProviderGroup providerGroup) {
        String provider;
        if (providerGroup instanceof ProviderGroup.Exchange) {
            provider = PROVIDER_EXCHANGE;
        } else if (providerGroup instanceof ProviderGroup.Google) {
            provider = PROVIDER_GOOGLE;
        } else if (providerGroup instanceof ProviderGroup.ICloud) {
            provider = PROVIDER_ICLOUD;
        } else if (providerGroup instanceof ProviderGroup.Outlook) {
            provider = PROVIDER_OUTLOOK;
        } else if (providerGroup instanceof ProviderGroup.Local) {
            provider = PROVIDER_LOCAL;
        } else if (providerGroup instanceof ProviderGroup.NamedProviderGroup
                || providerGroup instanceof ProviderGroup.Other) {
            provider = PROVIDER_OTHER;
        } else {
            // Reached for null or any subtype not listed above, so a new ProviderGroup subtype
            // must be handled here or construction throws.
            throw new NoWhenBranchMatchedException();
        }
        // singletonMap is immutable, so callers of getParams cannot change it; a Google group
        // yields {provider_type=google}.
        this.params = Collections.singletonMap(PROVIDER_TYPE_KEY, provider);
    }

    @Override
    public String getKey() {
        return "Calendar_sync_export_calendar_selected";
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
