/*
 * Builds urgent Wearable Data Layer put requests for five paths and reads the token, the deeplink
 * and the subscriber flag back out of received data events. Every builder also writes the current
 * time under "time", so a request whose payload repeats an earlier one still changes the data
 * item. The Data Layer only reports items whose content changed, so without this the repeat would
 * not reach the other device. The readers check the event's path first and return null or false
 * for any other path. Only then do they parse the item as a DataMap.
 */
package ru.obletro.i_wear.data

import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.DataEvent as MessageEvent
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.PutDataRequest
import unnamed.AppLogger

/**
 * The same key is used by createUpdateDataRequest to write and by fetchTokenOrNull to read, so
 * changing it affects both sides at once.
 */
private const val TokenKey = "token"

private const val SubscriberKey = "isSubscriber"

private const val DeeplinkKey = "deeplink"

fun createUpdateDataRequest(
    token: String,
    isSubscriber: Boolean
): PutDataRequest {
    // This path must match the checks in fetchTokenOrNull and fetchIsSubscriber, or those readers
    // return null or false.
    return PutDataMapRequest.create("/update_by_air_data")
        .apply {
            dataMap.apply {
                putString(TokenKey, token)
                putBoolean(SubscriberKey, isSubscriber)
                // The timestamp makes each update distinct even when the token and flag are
                // unchanged.
                putLong("time", System.currentTimeMillis())
            }
        }
        .asPutDataRequest()
        .apply { setUrgent() }
}

fun createUpdateFlightsRequest(): PutDataRequest {
    return PutDataMapRequest.create("/request_update_by_air_flights_list")
        .apply {
            dataMap.apply {
                putLong("time", System.currentTimeMillis())
            }
        }
        .asPutDataRequest()
        .apply { setUrgent() }
}

fun createRequestUpdateDataRequest(): PutDataRequest {
    return PutDataMapRequest.create("/request_update_by_air_data")
        .apply {
            dataMap.putLong("time", System.currentTimeMillis())
        }
        .asPutDataRequest()
        .apply { setUrgent() }
}

fun createOpenSearchFlightsRequest(deeplink: String): PutDataRequest {
    return PutDataMapRequest.create("/request_open_search_flights")
        .apply {
            dataMap.apply {
                putString(DeeplinkKey, deeplink)
                putLong("time", System.currentTimeMillis())
            }
        }
        .asPutDataRequest()
        .apply { setUrgent() }
}

fun createLaunchPhoneAppRequest(): PutDataRequest {
    return PutDataMapRequest.create("/request_launch_phone_app")
        .apply { dataMap.putLong("time", System.currentTimeMillis()) }
        .asPutDataRequest()
        .apply { setUrgent() }
}

fun MessageEvent.fetchTokenOrNull(): String? {
    // Events on other paths yield null. A matching event without a token also yields null.
    if (dataItem.uri.path != "/update_by_air_data") return null

    val dataMap = DataMapItem
        .fromDataItem(dataItem)
        .dataMap

    return dataMap.getString(TokenKey)
}

fun MessageEvent.fetchDeeplinkOrNull(): String? {
    // Only open-search events carry a deeplink. All others yield null.
    if (dataItem.uri.path != "/request_open_search_flights") return null

    val dataMap = DataMapItem
        .fromDataItem(dataItem)
        .dataMap

    return dataMap.getString(DeeplinkKey)
}

fun MessageEvent.fetchIsSubscriber(): Boolean {
    if (dataItem.uri.path != "/update_by_air_data") return false

    val dataMap = DataMapItem
        .fromDataItem(dataItem)
        .dataMap

    // A missing or non-boolean value counts as not subscribed
    val value = dataMap.get<Any?>(SubscriberKey) ?: return false
    // A value stored under the key with another type is logged and treated as false instead of
    // throwing.
    return try {
        value as Boolean
    } catch (e: ClassCastException) {
        AppLogger.log("DataMap key $SubscriberKey expected Boolean but value was ${value.javaClass.name}: $e")
        false
    }
}
