package ru.obletro.i_settings.api

// No file gives the settings API's paths: these are chosen in the style of the other APIs' paths
// (v3, under the user or the flight), and the backend's stand-in serves them.

const val UrlGetNotificationsSettings = "v3/user/settings/notifications"

/** The same path as UrlGetNotificationsSettings; PUT tells the update apart. */
const val UrlUpdateNotificationsSettings = "v3/user/settings/notifications"

const val UrlGetFlightNotificationsSettings = "v3/flight/{id}/settings/notifications"

/** The same path as UrlGetFlightNotificationsSettings; PUT tells the update apart. */
const val UrlUpdateFlightNotificationsSettings = "v3/flight/{id}/settings/notifications"

const val UrlUpdateUnits = "v3/user/settings/units"
