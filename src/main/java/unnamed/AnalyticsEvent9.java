/*
 * Builds analytics events that are sent as an event key plus a parameter map. Each constructor
 * stores an integer kind in type and fills params once through a MapBuilder, and getKey later
 * turns that kind into the event name, so both are fixed at construction. Constructors with a
 * trailing int let the caller choose the kind, while the others hard-code it. Nullable ids are
 * added only when present. The constructors that take comeFrom read its value field, so a null
 * origin throws NullPointerException.
 */
package unnamed;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class AnalyticsEvent9 implements RequestKey {

    /**
     * Kind index read by getKey, which also decides the event name.
     */
    public final int type;
    /**
     * Built once in the constructor and returned by getParams.
     */
    public final MapBuilder params;

    /**
     * Kind 6 event. Despite its name, the String argument is stored under channel. flight_id is
     * always present because flightId is a primitive long.
     */
    public AnalyticsEvent9(long flightId, Long codeshareId, FlightShareOrigin comeFrom, String type) {
        this.type = 6;
        MapBuilder linkedHashMap = new MapBuilder();
        linkedHashMap.put("flight_id", flightId);
        if (codeshareId != null) {
            linkedHashMap.put("codeshare_id", codeshareId);
        }
        linkedHashMap.put("from", comeFrom.value);
        linkedHashMap.put("channel", type);
        this.params = linkedHashMap.build();
    }

    @Override
    public final String getKey() {
        // Only kinds 0 to 13 are listed. Any other number passed to an int constructor, or the 14
        // set by the trip constructor, falls through to trip_layover_open.
        switch (this.type) {
            case 0:
                return "Flight_share_variant_changed";
            case 1:
                return "Flight_share_family_share_contact_add";
            case 2:
                return "Flight_share_family_share_contact_remove";
            case 3:
                return "Flight_share_family_share_contact_toggle";
            case 4:
                return "Flight_share_family_guest_add";
            case 5:
                return "Flight_share_family_guest_promote";
            case 6:
                return "Flight_share_family_guest_remove";
            case 7:
                return "Flight_share_with_family_page_open";
            case 8:
                return "Flight_share_family_rename";
            case 9:
                return "Flight_share_with_family_telegram_share";
            case 10:
                return "Travel_docs_doc_open";
            case 11:
                return "Travel_docs_upload_completed";
            case 12:
                return "Travel_docs_upload_error";
            case 13:
                return "User_stats_share_change_period";
            default:
                return "trip_layover_open";
        }
    }

    @Override
    public final Map getParams() {
        // Returns the field itself, the same map on every call.
        return this.params;
    }

    /**
     * The kind comes from the caller. Both switch branches build the same map with flight_id, an
     * optional codeshare_id, from, channel and language, so i changes only the event name.
     */
    public AnalyticsEvent9(long flightId, Long codeshareId, FlightShareOrigin comeFrom, String defaultRouteData, String language, int i) {
        this.type = i;
        switch (i) {
            case 5:
                MapBuilder linkedHashMap = new MapBuilder();
                linkedHashMap.put("flight_id", flightId);
                if (codeshareId != null) {
                    linkedHashMap.put("codeshare_id", codeshareId);
                }
                linkedHashMap.put("from", comeFrom.value);
                linkedHashMap.put("channel", defaultRouteData);
                linkedHashMap.put("language", language);
                this.params = linkedHashMap.build();
                return;
            default:
                MapBuilder linkedHashMap2 = new MapBuilder();
                linkedHashMap2.put("flight_id", flightId);
                if (codeshareId != null) {
                    linkedHashMap2.put("codeshare_id", codeshareId);
                }
                linkedHashMap2.put("from", comeFrom.value);
                linkedHashMap2.put("channel", defaultRouteData);
                linkedHashMap2.put("language", language);
                this.params = linkedHashMap2.build();
                return;
        }
    }

    /**
     * Works like the constructor above but has no channel or language. flightId is boxed here, so
     * it is skipped when null. Both branches again build identical maps.
     */
    public AnalyticsEvent9(Long flightId, Long codeshareId, FlightShareOrigin comeFrom, int i) {
        this.type = i;
        switch (i) {
            case 9:
                MapBuilder linkedHashMap = new MapBuilder();
                if (flightId != null) {
                    linkedHashMap.put("flight_id", flightId);
                }
                if (codeshareId != null) {
                    linkedHashMap.put("codeshare_id", codeshareId);
                }
                linkedHashMap.put("from", comeFrom.value);
                this.params = linkedHashMap.build();
                return;
            default:
                MapBuilder linkedHashMap2 = new MapBuilder();
                if (flightId != null) {
                    linkedHashMap2.put("flight_id", flightId);
                }
                if (codeshareId != null) {
                    linkedHashMap2.put("codeshare_id", codeshareId);
                }
                linkedHashMap2.put("from", comeFrom.value);
                this.params = linkedHashMap2.build();
                return;
        }
    }

    /**
     * Kind 2 event with nullable ids and a channel taken from the String argument.
     */
    public AnalyticsEvent9(Long flightId, Long codeshareId, FlightShareOrigin comeFrom, String type) {
        this.type = 2;
        MapBuilder linkedHashMap = new MapBuilder();
        if (flightId != null) {
            linkedHashMap.put("flight_id", flightId);
        }
        if (codeshareId != null) {
            linkedHashMap.put("codeshare_id", codeshareId);
        }
        linkedHashMap.put("from", comeFrom.value);
        linkedHashMap.put("channel", type);
        this.params = linkedHashMap.build();
    }

    /**
     * The meaning of the two strings depends on i. For kind 8, key goes under type and
     * channelOrLanguage under channel. For any other kind, key goes under channel and
     * channelOrLanguage under language. Example: key "x" and channelOrLanguage "y" give type=x,
     * channel=y when i is 8, and channel=x, language=y when i is 5.
     */
    public AnalyticsEvent9(Long flightId, Long codeshareId, FlightShareOrigin comeFrom, String key, String channelOrLanguage, int i) {
        this.type = i;
        switch (i) {
            case 8:
                MapBuilder linkedHashMap = new MapBuilder();
                if (flightId != null) {
                    linkedHashMap.put("flight_id", flightId);
                }
                if (codeshareId != null) {
                    linkedHashMap.put("codeshare_id", codeshareId);
                }
                linkedHashMap.put("from", comeFrom.value);
                linkedHashMap.put("type", key);
                linkedHashMap.put("channel", channelOrLanguage);
                this.params = linkedHashMap.build();
                return;
            default:
                MapBuilder linkedHashMap2 = new MapBuilder();
                if (flightId != null) {
                    linkedHashMap2.put("flight_id", flightId);
                }
                if (codeshareId != null) {
                    linkedHashMap2.put("codeshare_id", codeshareId);
                }
                linkedHashMap2.put("from", comeFrom.value);
                linkedHashMap2.put("channel", key);
                linkedHashMap2.put("language", channelOrLanguage);
                this.params = linkedHashMap2.build();
                return;
        }
    }

    /**
     * Kind 3 event.
     */
    public AnalyticsEvent9(Long flightId, Long codeshareId, FlightShareOrigin comeFrom, String channel, boolean enabled) {
        this.type = 3;
        MapBuilder linkedHashMap = new MapBuilder();
        if (flightId != null) {
            linkedHashMap.put("flight_id", flightId);
        }
        if (codeshareId != null) {
            linkedHashMap.put("codeshare_id", codeshareId);
        }
        linkedHashMap.put("from", comeFrom.value);
        linkedHashMap.put("channel", channel);
        // The boolean is sent as an integer: true becomes 1 and false becomes 0.
        linkedHashMap.put("enabled", enabled ? 1 : 0);
        this.params = linkedHashMap.build();
    }

    /**
     * The kind is chosen by the caller. Both branches put flight_id, from and upload_source, and
     * add typeName under type only when type is non-null.
     */
    public AnalyticsEvent9(long flightId, ScreenTab comeFrom, UploadSource source, TypeInfo type, int i) {
        this.type = i;
        switch (i) {
            case 12:
                MapBuilder linkedHashMap = new MapBuilder();
                linkedHashMap.put("flight_id", flightId);
                linkedHashMap.put("from", comeFrom.value);
                linkedHashMap.put("upload_source", source.sourceName);
                if (type != null) {
                    linkedHashMap.put("type", type.typeName);
                }
                this.params = linkedHashMap.build();
                return;
            default:
                MapBuilder linkedHashMap2 = new MapBuilder();
                linkedHashMap2.put("flight_id", flightId);
                linkedHashMap2.put("from", comeFrom.value);
                linkedHashMap2.put("upload_source", source.sourceName);
                if (type != null) {
                    linkedHashMap2.put("type", type.typeName);
                }
                this.params = linkedHashMap2.build();
                return;
        }
    }

    /**
     * Kind 10 event with the same fields as above, minus upload_source.
     */
    public AnalyticsEvent9(long flightId, ScreenTab comeFrom, TypeInfo type) {
        this.type = 10;
        MapBuilder linkedHashMap = new MapBuilder();
        linkedHashMap.put("flight_id", flightId);
        linkedHashMap.put("from", comeFrom.value);
        if (type != null) {
            linkedHashMap.put("type", type.typeName);
        }
        this.params = linkedHashMap.build();
    }

    /**
     * Kind 0 event.
     */
    public AnalyticsEvent9(long flightId, Long codeshareId, ShareOrigin comeFrom, FlightShareType shareType) {
        String str;
        this.type = 0;
        MapBuilder linkedHashMap = new MapBuilder();
        linkedHashMap.put("flight_id", flightId);
        if (codeshareId != null) {
            linkedHashMap.put("codeshare_id", codeshareId);
        }
        linkedHashMap.put("from", comeFrom.value);
        // Switching on ordinal ties this mapping to FlightShareType's declaration order, so
        // reordering or adding constants changes the result. Example: ordinal 2 sends
        // variant=boarding_pass.
        switch (shareType.ordinal()) {
            case 0:
                str = "live_tracking";
                break;
            case 1:
                str = "flight_map";
                break;
            case 2:
                str = "boarding_pass";
                break;
            case 3:
                str = "text";
                break;
            case 4:
                str = "family";
                break;
            case 5:
                str = "byair_friends";
                break;
            // An ordinal above 5 has no branch, so construction fails with
            // NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
        linkedHashMap.put("variant", str);
        this.params = linkedHashMap.build();
    }

    public AnalyticsEvent9(StatsPeriod statsPeriod) {
        this.type = 13;
        // Kind 13 event whose whole map comes from ComposeUtils4.toQueryParams instead of a
        // MapBuilder.
        this.params = ComposeUtils4.toQueryParams(statsPeriod);
    }

    /**
     * Kind 14 is not listed in getKey, so this event takes the default name.
     */
    public AnalyticsEvent9(Long tripId, int flightsCount, FlightScope tripSource) {
        this.type = 14;
        MapBuilder linkedHashMap = new MapBuilder();
        if (tripId != null) {
            linkedHashMap.put("trip_id", tripId);
        }
        // flights_count is always sent, even when it is zero, while trip_id is dropped when null.
        linkedHashMap.put("flights_count", flightsCount);
        linkedHashMap.put("trip_source", tripSource.key);
        this.params = linkedHashMap.build();
    }
}
