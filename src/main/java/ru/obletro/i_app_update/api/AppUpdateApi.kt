/*
 * Retrofit declaration of a suspending GET to the UrlGetAppVersion path, typed as
 * TransformableApiResponse of Int and GetAppVersionResponseObj.
 */
package ru.obletro.i_app_update.api

import ru.obletro.i_app_update.api.response.GetAppVersionResponseObj
import ru.obletro.network.response.TransformableApiResponse
import retrofit2.http.GET

interface AppUpdateApi {

    @GET(UrlGetAppVersion)
    suspend fun getAppVersion(): TransformableApiResponse<
            Int,
            GetAppVersionResponseObj
            >
}
