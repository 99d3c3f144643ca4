/*
 * Checks the running app's own integrity through the Android package manager. verifyIntegrity
 * combines a signing-certificate check with a debugger check. checkSignature hashes each signer
 * certificate with SHA-256 as lowercase hex, compares the result with two fixed digests and
 * returns false if anything throws before a match. hasNoRiskyPermissions separately reports
 * whether the package requests none of five package- and process-management permissions, and it
 * also returns false if the lookup throws.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Debug
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class IntegrityChecker(val context: Context, val logger: DebugLogger) {

    // Valid only when the APK is signed with a known certificate and no debugger is attached
    fun verifyIntegrity(): IntegrityResult {
        val signatureValid = checkSignature()
        // waitingForDebugger also covers a process that is paused for a debugger that has not
        // attached yet.
        val isDebugger = (Debug.isDebuggerConnected() || Debug.waitingForDebugger())

        return IntegrityResult(signatureValid, isDebugger, signatureValid && !isDebugger)
    }

    private fun checkSignature(): Boolean {
        var signatureMatches = false
        try {
            // On API 28 and up the signing certificates are read through SigningInfo; older
            // versions use the deprecated signatures flag and field.
            val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager
                    .getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            } else {
                context.packageManager
                    .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            }
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.getSigningInfo()?.apkContentsSigners
            } else {
                packageInfo.signatures
            }
            signatures?.forEach {
                var currentHash = ""
                try {
                    val md: MessageDigest = MessageDigest.getInstance("SHA-256")
                    md.update(it.toByteArray())
                    // Each byte becomes two lowercase hex digits, so the digest is a 64-character
                    // string in the same form as the listed values.
                    currentHash = md.digest().joinToString("") { byte -> "%02x".format(byte) }
                } catch (e: NoSuchAlgorithmException) {
                    // an empty hash matches no known signature
                }
                DebugLogger.logInfo(
                    logger,
                    "IntegrityChecker. currentHash=$currentHash",
                )
                signatureMatches = listOf(
                    "6cb9e7189c98df8443fb0c6340bf345e9eee70d01a091ce047ef97f70a830e72",
                    "034fcd3f3b26b096282a2b973be69a5ebd5eb3e6590e4b0972af64955b307b83",
                ).contains(currentHash)
                // Returning on the first match means one matching signer is enough; a later signer
                // that does not match cannot reset the result.
                if (signatureMatches) {
                    return true
                }
            }
            return signatureMatches
        } catch (ex: Throwable) {
            return signatureMatches
        }
    }

    fun hasNoRiskyPermissions(): Boolean {
        return try {
            val riskyPermissions = listOf(
                "android.permission.INSTALL_PACKAGES",
                "android.permission.DELETE_PACKAGES",
                "android.permission.CLEAR_APP_USER_DATA",
                "android.permission.RESTART_PACKAGES",
                "android.permission.KILL_BACKGROUND_PROCESSES",
            )
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_ACTIVITIES or PackageManager.GET_PERMISSIONS,
            )

            when {
                // A package that requests no permissions has a null array and passes.
                packageInfo.requestedPermissions == null -> return true
                riskyPermissions.intersect(packageInfo.requestedPermissions!!.toList()).isNotEmpty() -> false
                else -> true
            }
        } catch (e: Throwable) {
            false
        }
    }
}
