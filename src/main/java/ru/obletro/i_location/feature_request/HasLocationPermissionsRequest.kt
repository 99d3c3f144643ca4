package ru.obletro.i_location.feature_request

/**
 * True when the app holds the location permission.
 */
interface HasLocationPermissionsRequest {

    operator fun invoke(): Boolean
}
