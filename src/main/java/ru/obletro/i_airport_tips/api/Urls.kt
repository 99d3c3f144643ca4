/*
 * Compile-time constants, so the AirportTipsApi annotations can reference them; braces mark path
 * placeholders.
 */
package ru.obletro.i_airport_tips.api

const val UrlCreateAirportTip = "/v3/airport/{id}/tip"

const val UrlGetAirportTips = "/v3/airport/{id}/tips"

const val UrlRateTip = "/v3/airport/tip/{tipId}/rating"

const val UrlGetUserTips = "/v3/user/tips"

const val UrlDeleteUserTip = "/v3/user/tip/{id}"
