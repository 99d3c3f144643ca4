/*
 * Relative endpoint paths; subscribe and unsubscribe share one path.
 */
package ru.obletro.i_notifications.api

const val UrlSubscribeToFlight = "v3/flight/subscription"

const val UrlUnsubscribeFlight = "v3/flight/subscription"

const val UrlUpdateFcmToken = "v3/user/device/fcm"
