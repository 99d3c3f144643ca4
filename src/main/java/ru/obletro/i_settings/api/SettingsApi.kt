package ru.obletro.i_settings.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.obletro.domain.notifications.NotificationsPreferences
import ru.obletro.domain.notifications.UserNotificationsSettingsInfo
import ru.obletro.i_settings.api.request.UpdateFlightNotificationsSettingsRequest
import ru.obletro.i_settings.api.request.UpdateNotificationsSettingsRequest
import ru.obletro.i_settings.api.request.UpdateUnitsRequest
import ru.obletro.i_settings.api.response.GetFlightNotificationsSettingsResponseObj
import ru.obletro.i_settings.api.response.GetNotificationsSettingsResponseObj
import ru.obletro.network.response.TransformableApiResponse

/**
 * The user's notification settings, one flight's notification settings and the user's units, as the
 * i_settings use cases call them. No file holds this interface or its paths (Urls.kt): it is
 * written from its callers; the updates of the user's settings answer nothing.
 */
interface SettingsApi {

    @GET(UrlGetNotificationsSettings)
    suspend fun getNotificationsSettings(): TransformableApiResponse<UserNotificationsSettingsInfo, GetNotificationsSettingsResponseObj>

    @PUT(UrlUpdateNotificationsSettings)
    suspend fun updateNotificationsSettings(@Body request: UpdateNotificationsSettingsRequest)

    @GET(UrlGetFlightNotificationsSettings)
    suspend fun getFlightNotificationsSettings(
        @Path("id") id: Long,
    ): TransformableApiResponse<NotificationsPreferences, GetFlightNotificationsSettingsResponseObj>

    /** Answers the flight's settings as they are stored after the update. */
    @PUT(UrlUpdateFlightNotificationsSettings)
    suspend fun updateFlightNotificationsSettings(
        @Path("id") id: Long,
        @Body request: UpdateFlightNotificationsSettingsRequest,
    ): TransformableApiResponse<NotificationsPreferences, GetFlightNotificationsSettingsResponseObj>

    @PUT(UrlUpdateUnits)
    suspend fun updateUnits(@Body request: UpdateUnitsRequest)
}
