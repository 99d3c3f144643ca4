/*
 * Checks with the permissions manager whether coarse location permission has been granted.
 */
package ru.obletro.byair.domain.mediator.location

import android.Manifest
import ru.obletro.i_location.feature_request.HasLocationPermissionsRequest
import ru.obletro.base.manager.PermissionsManager

class HasLocationPermissionsRequestImpl(
    private val permissionsManager: PermissionsManager,
) : HasLocationPermissionsRequest {

    override fun invoke(): Boolean {
        // Only the coarse permission is checked, so fine location need not be granted for true.
        return permissionsManager.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
