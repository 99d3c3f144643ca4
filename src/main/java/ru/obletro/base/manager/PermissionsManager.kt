package ru.obletro.base.manager

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Answers whether the app holds a runtime permission.
 */
class PermissionsManager(private val context: Context) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * The camera permission was refused where a photo was to be taken.
     */
    class CameraPermissionIsRequiredError : Throwable()
}
