/*
 * Relative path used by AppUpdateApi.getAppVersion; it is const so the @GET annotation can take
 * it.
 */
package ru.obletro.i_app_update.api

const val UrlGetAppVersion = "/v4/min_versions"
